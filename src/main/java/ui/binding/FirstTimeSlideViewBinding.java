package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsafen.blazesdk.core.ui.BlazeTextView;

import core.RootViewProvider;

import app.nav.BlazeDeferredAction;

/**
 * The first-time slide's own content (FirstTimeSlideCustomView's binding on blaze_layout_fragment_first_time_slide):
 * main title, subtitle, the list of gesture instructions and the CTA text in its card. Not the stories fragment's
 * binding (that is FirstTimeSlideBinding: the pager under this slide).
 */
public final class FirstTimeSlideViewBinding implements RootViewProvider {
    public final ConstraintLayout rootLayout;
    public final BlazeTextView ctaButton;
    public final CardView ctaContainer;
    public final RecyclerView recyclerView;
    public final BlazeTextView titleView;
    public final BlazeTextView subtitleView;

    public FirstTimeSlideViewBinding(ConstraintLayout rootLayout, BlazeTextView ctaButton, CardView ctaContainer,
            RecyclerView recyclerView, BlazeTextView titleView, BlazeTextView subtitleView) {
        this.rootLayout = rootLayout;
        this.ctaButton = ctaButton;
        this.ctaContainer = ctaContainer;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

    /**
     * Inflates the slide's layout into parent (a FirstTimeSlideCustomView) and binds its children, as
     * app.nav.BlazeDeferredAction mode 18 does: a missing child throws a NullPointerException naming its resource.
     */
    public static FirstTimeSlideViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return (FirstTimeSlideViewBinding) new BlazeDeferredAction(inflater.getContext(), 18, parent).invoke();
    }
}
