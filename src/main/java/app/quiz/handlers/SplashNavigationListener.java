package app.quiz.handlers;

import android.view.View;

import com.welredex.quiz.Activities.Main_SplashScreen;

/**
 * Splash screen button handler: kind 0 goes straight to the home screen, any
 * other kind shows the next page or, after the last one, the home screen.
 */
public final class SplashNavigationListener implements View.OnClickListener {

	public final int kind;
	public final Main_SplashScreen screen;

	public SplashNavigationListener(Main_SplashScreen screen, int kind) {
		this.kind = kind;
		this.screen = screen;
	}

	@Override
	public final void onClick(View view) {
		// Kind 0 goes home from any page.
		if (kind == 0) {
			screen.launchHomeScreen();
			return;
		}
		// Index of the next page. With 3 layouts on index 2 this gives 3, which is not below 3, so
		// the home screen opens instead.
		int current = screen.viewPager.getCurrentItem() + 1;
		if (current < screen.layouts.length) {
			screen.viewPager.setCurrentItem(current);
		} else {
			screen.launchHomeScreen();
		}
	}
}
