/*
 * Tells IntroActivity when the tab of the last slide gets selected; the unselect and reselect
 * events are ignored.
 */
package app.quiz.handlers;

import com.welredex.quiz.Activities.IntroActivity;

import java.util.ArrayList;
import java.util.List;

import indicator.IndicatorListener;
import indicator.IndicatorTab;
import models.IntroSlide;

/**
 * Notifies the intro screen when the last slide's tab gets selected.
 */
public final class IntroPageListener implements IndicatorListener {

	public final List<IntroSlide> pageSlides;
	public final IntroActivity activity;

	public IntroPageListener(IntroActivity activity, ArrayList<IntroSlide> pageSlides) {
		this.activity = activity;
		this.pageSlides = pageSlides;
	}

	@Override
	public final void onTabSelected(IndicatorTab tab) {
		// With 4 slides, only the tab at position 3 triggers onLastSlide.
		if (tab.position == pageSlides.size() - 1) {
			IntroActivity.onLastSlide(activity);
		}
	}

	@Override
	public final void onTabUnselected() {
	}

	@Override
	public final void onTabReselected() {
	}
}
