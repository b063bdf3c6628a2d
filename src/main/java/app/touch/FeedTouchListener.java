/*
 * Touch listener whose behaviour is fixed by variant at construction. For 0 it hands the event to
 * BrazeFeedFragment.j and returns that result; for any other value it makes the touched view
 * request focus and leaves the event unconsumed.
 */
package app.touch;

import android.view.MotionEvent;
import android.view.View;

import com.braze.ui.BrazeFeedFragment;

import focus.FocusHelper;

public final class FeedTouchListener implements View.OnTouchListener {
    public final int variant;

    public FeedTouchListener(int variant) {
        this.variant = variant;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.variant) {
            case 0:
                return BrazeFeedFragment.j(view, motionEvent);
            default:
                // Static read whose value is not used
                int flags = FocusHelper.flags;
                if (!view.hasFocus()) {
                    view.requestFocus();
                }
                // Returning false leaves the event to the view's own handling after the focus
                // request.
                return false;
        }
    }
}
