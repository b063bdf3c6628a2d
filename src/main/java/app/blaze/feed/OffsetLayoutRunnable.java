/*
 * Places a web view inside a ConstraintLayout at a position and size given as fractions of the
 * layout's current height and width, then posts a completion callback. The run method reads the
 * layout's measured size, so it only gives non-zero results once the layout has been laid out.
 * Both branches do the same work and differ only in the variant passed on to InvokeRunnable.
 */
package app.blaze.feed;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixsafen.blazesdk.core.interaction_units.models.ui.InteractionModel;

import ui.webview.BlazeWebView;

import kotlin.jvm.functions.Function0;

import numbers.FloatRounding;

import ui.spacing.Spacing;

import ui.views.UiHelpers;

// Sizes and positions the view inside the layout from the model's relative offsets
public final class OffsetLayoutRunnable implements Runnable {
    /**
     * Selects the branch in run. The value 0 and every other value differ only in the
     * InvokeRunnable variant they post.
     */
    public final int variant;
    public final ConstraintLayout layout;
    public final InteractionModel model;
    /**
     * Callback that runs after the new layout params are set, through a post to the web view.
     */
    public final Function0 onDone;
    public final BlazeWebView webView;

    public OffsetLayoutRunnable(ConstraintLayout layout, InteractionModel model, BlazeWebView webView, Function0 layoutCallback, int variant) {
        this.variant = variant;
        this.layout = layout;
        this.model = model;
        this.webView = webView;
        this.onDone = layoutCallback;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0: {
                ConstraintLayout layout = this.layout;
                int height = layout.getHeight();
                int width = layout.getWidth();
                // Offsets and relative sizes are fractions of the layout size. For example, height
                // 1000 with top offset 0.25 gives a top margin of 250 pixels.
                int top = FloatRounding.roundFloatToInt(((float) height) * this.model.getTopOffset());
                int start = FloatRounding.roundFloatToInt(((float) width) * this.model.getStartOffset());
                int relativeHeight = FloatRounding.roundFloatToInt(((float) height) * this.model.getRelativeHeight());
                int relativeWidth = FloatRounding.roundFloatToInt(((float) width) * this.model.getRelativeWidth());
                // The size is clamped to the space left after the offset, so the view does not run
                // past the layout's bottom or end edge. With height 1000, top 800 and relative
                // height 300, the height becomes min(300, 200) = 200.
                int min = Math.min(relativeHeight, height - top);
                int min2 = Math.min(relativeWidth, width - start);
                View view = this.webView;
                // Anchors the top and start edges to the layout's own id, so the margins below are
                // measured from the layout's top and start.
                UiHelpers.setTopToTopAnchor(view, layout.getId());
                UiHelpers.setStartToStartAnchor(view, layout.getId());
                UiHelpers.setTopMargin(view, top);
                Spacing.setStartMargin(view, start);
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                layoutParams.height = min;
                layoutParams.width = min2;
                // Posting defers onDone until the currently running message has finished, instead
                // of calling it inside this pass.
                view.post(new InvokeRunnable(this.onDone, 0));
                return;
            }
            default: {
                ConstraintLayout layout = this.layout;
                int height = layout.getHeight();
                int width = layout.getWidth();
                int top = FloatRounding.roundFloatToInt(((float) height) * this.model.getTopOffset());
                int start = FloatRounding.roundFloatToInt(((float) width) * this.model.getStartOffset());
                int relativeHeight = FloatRounding.roundFloatToInt(((float) height) * this.model.getRelativeHeight());
                int relativeWidth = FloatRounding.roundFloatToInt(((float) width) * this.model.getRelativeWidth());
                int min = Math.min(relativeHeight, height - top);
                int min2 = Math.min(relativeWidth, width - start);
                View view = this.webView;
                UiHelpers.setTopToTopAnchor(view, layout.getId());
                UiHelpers.setStartToStartAnchor(view, layout.getId());
                UiHelpers.setTopMargin(view, top);
                Spacing.setStartMargin(view, start);
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                layoutParams.height = min;
                layoutParams.width = min2;
                view.post(new InvokeRunnable(this.onDone, 1));
                return;
            }
        }
    }
}
