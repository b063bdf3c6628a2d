package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.drametor.spl.R;
import com.ixsafen.blazesdk.core.ui.BlazeTextView;

import core.RootViewProvider;
import util.ViewFinder;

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
     * Inflates the slide's layout against parent without attaching it (so it takes the parent's layout params), adds
     * it to parent, then looks up the required children in a fixed order; the first one missing throws a
     * NullPointerException naming its resource.
     */
    public static FirstTimeSlideViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.blaze_layout_fragment_first_time_slide, parent, false);
        parent.addView(view);
        int id = R.id.blaze_firstTimeSlideCtaButton;
        BlazeTextView ctaButton = (BlazeTextView) ViewFinder.findChildViewById(view, id);
        if (ctaButton != null) {
            id = R.id.blaze_firstTimeSlideCtaCard;
            CardView ctaCard = (CardView) ViewFinder.findChildViewById(view, id);
            if (ctaCard != null) {
                id = R.id.blaze_firstTimeSlideItemsRV;
                RecyclerView itemsRv = (RecyclerView) ViewFinder.findChildViewById(view, id);
                if (itemsRv != null) {
                    id = R.id.blaze_firstTimeSlideMainTitle;
                    BlazeTextView mainTitle = (BlazeTextView) ViewFinder.findChildViewById(view, id);
                    if (mainTitle != null) {
                        id = R.id.blaze_firstTimeSlideSubTitle;
                        BlazeTextView subTitle = (BlazeTextView) ViewFinder.findChildViewById(view, id);
                        if (subTitle != null) {
                            return new FirstTimeSlideViewBinding((ConstraintLayout) view, ctaButton, ctaCard, itemsRv,
                                    mainTitle, subTitle);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
