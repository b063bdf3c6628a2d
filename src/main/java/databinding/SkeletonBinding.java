package databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixsafen.blazesdk.core.ui.BlazeTextView;

import core.RootViewProvider;

/**
 * A widget list's loading placeholder item's views (blaze_layout_skeleton, as app.nav.BlazeDeferredAction's skeleton
 * branch binds it for a SkeletonItemCustomView): the border, the thumbnail's card, the title bar and the image card.
 */
public final class SkeletonBinding implements RootViewProvider {
    public final ConstraintLayout rootLayout;
    public final View border;
    public final CardView imageContainer;
    public final BlazeTextView title;
    public final CardView widgetImage;

    public SkeletonBinding(ConstraintLayout rootLayout, View border, CardView imageContainer, BlazeTextView title,
            CardView widgetImage) {
        this.rootLayout = rootLayout;
        this.border = border;
        this.imageContainer = imageContainer;
        this.title = title;
        this.widgetImage = widgetImage;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
