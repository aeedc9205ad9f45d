/*
 * Handles the intro screen's buttons by moving its ViewPager, and records the position in the
 * IntroActivity's currentPosition field.
 */
package app.quiz.handlers;

import android.view.View;

import com.welredex.quiz.Activities.IntroActivity;

import java.util.ArrayList;
import java.util.List;

import models.IntroSlide;

/**
 * Intro button handler: kind 0 moves to the next slide, any other kind jumps
 * past the last slide.
 */
public final class IntroNavigationListener implements View.OnClickListener {

	public final IntroActivity activity;
	public final List<IntroSlide> slides;
	public final int kind;

	public IntroNavigationListener(IntroActivity activity, ArrayList<IntroSlide> slides, int kind) {
		this.kind = kind;
		this.activity = activity;
		this.slides = slides;
	}

	@Override
	public final void onClick(View view) {
		IntroActivity introActivity = activity;
		if (kind == 0) {
			// Reads the pager's real position first, so a swipe since the last click is taken into
			// account.
			introActivity.currentPosition = introActivity.viewPager.getCurrentItem();
			// With 3 slides at index 1, the position becomes 2, which equals size - 1, so
			// onLastSlide runs. At index 2 the position becomes 3, the pager stays on the last
			// slide, and onLastSlide does not run again.
			if (introActivity.currentPosition < slides.size()) {
				introActivity.viewPager.setCurrentItem(++introActivity.currentPosition);
			}
			if (introActivity.currentPosition == slides.size() - 1) {
				IntroActivity.onLastSlide(introActivity);
				return;
			}
			return;
		}
		// Index slides.size() is one past the last slide; ViewPager clamps it to the last slide.
		introActivity.viewPager.setCurrentItem(slides.size());
	}
}
