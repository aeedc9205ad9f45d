/*
 * Keeps the intro's page indicator in step with the ViewPager by redrawing the dots whenever a
 * page becomes selected.
 */
package pager;

import androidx.viewpager.widget.ViewPager;

import com.welredex.quiz.Activities.Main_SplashScreen;

/**
 * Page-change listener of the first-launch intro (kind 1): the newly selected page gets the active dot.
 */
public final class PageChangeListener implements ViewPager.OnPageChangeListener {
    public final Main_SplashScreen screen;
    /**
     * Stored but not read; every instance behaves the same.
     */
    public final int kind;

    public PageChangeListener(Main_SplashScreen screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    /**
     * Scroll progress and scroll-state changes need no dot update, so these callbacks stay empty.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // position is zero-based, so the first slide passes 0.
        screen.addBottomDots(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
