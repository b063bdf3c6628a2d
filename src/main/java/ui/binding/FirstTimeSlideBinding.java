package ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.ixsafen.blazesdk.core.first_time_slide.ui.FirstTimeSlideCustomView;

import core.RootViewProvider;

/**
 * Root is the outer ConstraintLayout. The slide view and pager are stored exactly as passed, with
 * no null check here.
 */
public final class FirstTimeSlideBinding implements RootViewProvider {
    public final ConstraintLayout rootLayout;
    public final FirstTimeSlideCustomView firstTimeSlideView;
    public final ViewPager2 viewPager;

    public FirstTimeSlideBinding(ConstraintLayout rootLayout, FirstTimeSlideCustomView firstTimeSlideView, ViewPager2 viewPager) {
        this.rootLayout = rootLayout;
        this.firstTimeSlideView = firstTimeSlideView;
        this.viewPager = viewPager;
    }

    /** The first-time slide by its layout id (blaze_storiesFirstTimeSlide), as the fragment's code names it. */
    public final FirstTimeSlideCustomView getBlazeStoriesFirstTimeSlide() {
        return firstTimeSlideView;
    }

    /** The pager by its layout id (blaze_storiesViewPager), as the fragment's code names it. */
    public final ViewPager2 getBlazeStoriesViewPager() {
        return viewPager;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
