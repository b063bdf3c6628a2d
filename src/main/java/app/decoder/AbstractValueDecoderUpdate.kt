package app.decoder

import material.MoreStateUpdate
import app.compose.ComposeBridges as PageRepository
import androidx.compose.runtime.Composer as UiComposer
import androidx.compose.runtime.Composer as UiComposerImpl
import app.ui.ScreenLambda
import androidx.compose.ui.window.DialogProperties
import app.update.AppStore as ForcedUpdateState
import app.update.ui.NoOpConsumer
import updateui.NoOpLabel
import app.update.ui.UnitSupplier

/**
 * The forced-update dialog, moved verbatim out of AbstractValueDecoderStart (from AbstractValueDecoder's
 * companion) so that the splash compiles without it.
 */
object AbstractValueDecoderUpdate {

    @JvmStatic
    fun ForcedUpdate(forcedUpdate: ForcedUpdateState, onAction: Function1<*, *>?, composer: UiComposer, changed: Int, defaults: Int) {
        val composerImpl = composer as UiComposerImpl
        composerImpl.startRestartGroup(2006790855)
        var dirty: Int
        if ((defaults and 1) != 0) {
            dirty = changed or 6
        } else if ((changed and 0xe) == 0) {
            dirty = changed or (if (composerImpl.changed(forcedUpdate)) 4 else 2)
        } else {
            dirty = changed
        }
        val actionDefaulted = defaults and 2
        var action: Function1<*, *>?
        if (actionDefaulted != 0) {
            dirty = dirty or 0x30
            action = onAction
        } else if ((changed and 0x70) == 0) {
            action = onAction
            dirty = dirty or (if (composerImpl.changedInstance(onAction)) 32 else 16)
        } else {
            action = onAction
        }
        // Each parameter takes three bits of dirty: 2 means unchanged, 4 changed, 6 static.
        // Mask 0x5b drops each slot's static bit, so 18 means both slots are unchanged or
        // static, and only then may the body be skipped.
        if ((dirty and 0x5b) == 18 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            if (actionDefaulted != 0) {
                // The default action is filled in only when the body runs. On the skip branch,
                // action keeps the passed value for the restart lambda.
                action = NoOpConsumer
            }
            val properties = DialogProperties(false, false)
            MoreStateUpdate.show(
                UnitSupplier,
                PageRepository.composableLambda(composerImpl, 910793599, ScreenLambda(forcedUpdate, 15, action)),
                null, null, null, NoOpLabel.title, NoOpLabel.text, null,
                0L, 0L, 0L, 0L, 0.0f, properties, composerImpl, 1769526, 3072, 8092
            )
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            // Reruns this function with the same arguments when the scope is invalidated.
            scope.updateScope { c, _ -> ForcedUpdate(forcedUpdate, action, c, androidx.compose.runtime.updateChangedFlags(changed or 1), defaults) }
        }
    }

}
