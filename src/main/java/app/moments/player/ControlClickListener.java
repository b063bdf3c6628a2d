/*
 * Handles clicks on the moment player's controls: one listener class serves two buttons, told
 * apart by the action code given at construction. Action 0 animates the clicked view and passes
 * its selected state to the view model's mute update; any other code exits the player with the
 * close-button trigger. A Throwable from either path goes to the SDK's global catcher, so no click
 * throws into the view system.
 */
package app.moments.player;

import android.view.View;

import app.checks.ObjectHelpers;
import app.ui.common.UiHelpers;

import com.ixsafen.blazesdk.BlazeSDK;
import com.ixsafen.blazesdk.core.analytics.enums.EventExitTrigger;

public final class ControlClickListener implements View.OnClickListener {
    public final int action;
    public final MomentPlayerFragment owner;

    public ControlClickListener(MomentPlayerFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        MomentPlayerFragment momentPlayerFragment = this.owner;
        // Only 0 is matched; every other action value, for example 1, takes the exit branch.
        switch (i) {
            case 0:
                int marker = MomentPlayerFragment.CLASS_MARKER;
                ObjectHelpers.checkParameterNotNull("this$0", momentPlayerFragment);
                ObjectHelpers.checkNotNullValue("it", view);
                UiHelpers.animateClick(view);
                boolean isSelected = view.isSelected();
                try {
                    momentPlayerFragment.getViewModel().updateMuted(isSelected);
                    return;
                } catch (Throwable th) {
                    BlazeSDK.INSTANCE.getGlobalThrowableCatcher$blazesdk_release().invoke(th, null);
                    return;
                }
            default:
                int marker2 = MomentPlayerFragment.CLASS_MARKER;
                ObjectHelpers.checkParameterNotNull("this$0", momentPlayerFragment);
                try {
                    momentPlayerFragment.exitPlayer(EventExitTrigger.CLOSE_BUTTON);
                    return;

                } catch (Throwable th2) {
                    BlazeSDK.INSTANCE.getGlobalThrowableCatcher$blazesdk_release().invoke(th2, null);
                    return;
                }
        }
    }
}
