package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.ixsafen.blazesdk.core.first_time_slide.ui.FirstTimeSlideCustomView;
import com.drametor.spl.R;

import core.RootViewProvider;
import util.ViewFinder;

/**
 * Typed references into the moment player's fragment layout (blaze_layout_fragment_moment_player):
 * the pager of moments, the close, sound and cast buttons and the first-time slide. The Kotlin
 * fragment reads the views by their layout-id names (blazeMomentsViewPager, ...); the sound button
 * is also muteIcon, as MuteButtonUpdateCoroutine reads it.
 */
public final class FragmentMomentPlayerBinding implements RootViewProvider {
    public final ConstraintLayout rootLayout;
    public final ViewPager2 blazeMomentsViewPager;
    public final ImageView blazeMomentsCloseButton;
    public final ImageView muteIcon;
    public final FrameLayout castButton;
    public final FirstTimeSlideCustomView blazeMomentsFirstTimeSlide;

    public FragmentMomentPlayerBinding(
            ConstraintLayout rootLayout,
            ViewPager2 blazeMomentsViewPager,
            ImageView blazeMomentsCloseButton,
            ImageView muteIcon,
            FrameLayout castButton,
            FirstTimeSlideCustomView blazeMomentsFirstTimeSlide
    ) {
        this.rootLayout = rootLayout;
        this.blazeMomentsViewPager = blazeMomentsViewPager;
        this.blazeMomentsCloseButton = blazeMomentsCloseButton;
        this.muteIcon = muteIcon;
        this.castButton = castButton;
        this.blazeMomentsFirstTimeSlide = blazeMomentsFirstTimeSlide;
    }

    /** The sound (mute) button by its layout id (blaze_momentsSoundButton), as the fragment names it. */
    public final ImageView getBlazeMomentsSoundButton() {
        return muteIcon;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

    /** Inflates the layout (attachToParent false lets the parent supply layout params) and binds it. */
    public static FragmentMomentPlayerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.blaze_layout_fragment_moment_player, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Every view is required; the first missing one throws with its resource name. */
    public static FragmentMomentPlayerBinding bind(View view) {
        int id = R.id.blaze_momentsViewPager;
        ViewPager2 viewPager = ViewFinder.findChildViewById(view, id);
        if (viewPager != null) {
            id = R.id.blaze_momentsCloseButton;
            ImageView closeButton = ViewFinder.findChildViewById(view, id);
            if (closeButton != null) {
                id = R.id.blaze_momentsSoundButton;
                ImageView soundButton = ViewFinder.findChildViewById(view, id);
                if (soundButton != null) {
                    id = R.id.blaze_castButton;
                    FrameLayout castButton = ViewFinder.findChildViewById(view, id);
                    if (castButton != null) {
                        id = R.id.blaze_momentsFirstTimeSlide;
                        FirstTimeSlideCustomView firstTimeSlide = ViewFinder.findChildViewById(view, id);
                        if (firstTimeSlide != null) {
                            return new FragmentMomentPlayerBinding((ConstraintLayout) view, viewPager, closeButton,
                                    soundButton, castButton, firstTimeSlide);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
