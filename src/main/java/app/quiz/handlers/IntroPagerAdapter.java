/*
 * Supplies the pages of a ViewPager. The constructor that is used fixes the kind. The source field
 * holds either the splash screen, whose layouts array gives the pages, or the slide list. The
 * context field holds the Context for slides, and in kind 0 it is overwritten with a
 * LayoutInflater. Each page view is added to the container and also returned as its key object,
 * which isViewFromObject and destroyItem rely on.
 */
package app.quiz.handlers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welredex.quiz.Activities.Main_SplashScreen;
import com.welredex.quiz.R;

import models.IntroSlide;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter for the splash screen layouts (kind 0) or the intro slides
 * (kind 1).
 */
public final class IntroPagerAdapter extends PagerAdapter {

	public final int kind;
	public final Object source;
	public Object context;

	public IntroPagerAdapter(Main_SplashScreen screen) {
		kind = 0;
		source = screen;
	}

	public IntroPagerAdapter(Context context, ArrayList<IntroSlide> slides) {
		kind = 1;
		this.context = context;
		source = slides;
	}

	@Override
	public final int getCount() {
		switch (kind) {
			case 0:
				// The page count is the length of the screen's layouts array, so each entry
				// becomes one page.
				return ((Main_SplashScreen) source).layouts.length;
			default:
				return ((List<IntroSlide>) source).size();
		}
	}

	@Override
	public final boolean isViewFromObject(View view, Object obj) {
		switch (kind) {
			case 0:
				// The key object is the view itself, so an identity check is enough.
				return view == obj;
			default:
				return view == obj;
		}
	}

	@Override
	public final Object instantiateItem(ViewGroup viewGroup, int i) {
		switch (kind) {
			case 0: {
				LayoutInflater layoutInflater = (LayoutInflater) ((Main_SplashScreen) source).getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				// Only kind 0 writes here. Kind 1 still reads its Context from this field.
				this.context = layoutInflater;
				// Inflated with attachToRoot false and added on the next line, so the view is
				// added exactly once.
				View inflate = layoutInflater.inflate(((Main_SplashScreen) source).layouts[i], viewGroup, false);
				viewGroup.addView(inflate);
				return inflate;
			}
			default: {
				// With a null parent, the layout params of the XML root are not applied.
				View inflate = ((LayoutInflater) ((Context) context).getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_screen, null);
				ImageView image = inflate.findViewById(R.id.intro_img);
				TextView title = inflate.findViewById(R.id.intro_title);
				TextView description = inflate.findViewById(R.id.intro_description);
				title.setText(((List<IntroSlide>) source).get(i).title);
				// Each slide gets this same description text. Only the title and image come from
				// the IntroSlide.
				description.setText("Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua, consectetur  consectetur adipiscing elit");
				image.setImageResource(((List<IntroSlide>) source).get(i).imageRes);
				viewGroup.addView(inflate);
				return inflate;
			}
		}
	}

	@Override
	public final void destroyItem(ViewGroup viewGroup, int i, Object obj) {
		switch (kind) {
			case 0:
				// Removes the view that instantiateItem returned for this position.
				viewGroup.removeView((View) obj);
				break;
			default:
				viewGroup.removeView((View) obj);
				break;
		}
	}
}
