package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixsafen.blazesdk.core.ui.BlazeTextView;

import core.RootViewProvider;

/**
 * A widget list item's views (blaze_layout_widget, as app.nav.BlazeDeferredAction mode 22 binds it for a
 * WidgetItemCustomView): the border around the thumbnail, the thumbnail's card with its image and gradient, the status
 * indicator in its border, and the title.
 */
public final class WidgetBinding implements RootViewProvider {
    public final ConstraintLayout rootLayout;
    public final View border;
    public final CardView imageContainer;
    public final ConstraintLayout indicatorBorder;
    public final BlazeTextView title;
    public final FrameLayout widgetGradient;
    public final ImageView widgetImage;
    public final ConstraintLayout itemLayout;
    public final BlazeTextView indicator;

    public WidgetBinding(ConstraintLayout rootLayout, View border, CardView imageContainer, ConstraintLayout indicatorBorder,
            BlazeTextView title, FrameLayout widgetGradient, ImageView widgetImage, ConstraintLayout itemLayout,
            BlazeTextView indicator) {
        this.rootLayout = rootLayout;
        this.border = border;
        this.imageContainer = imageContainer;
        this.indicatorBorder = indicatorBorder;
        this.title = title;
        this.widgetGradient = widgetGradient;
        this.widgetImage = widgetImage;
        this.itemLayout = itemLayout;
        this.indicator = indicator;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
