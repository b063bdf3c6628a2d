/*
 * Captures every argument of one call to uq.h0_2.g and replays that call whenever Compose invokes
 * it with a composer. The constructor fixes the arguments once, and invoke adds only the composer
 * and the adjusted change masks, so each replay uses the same inputs.
 */
package app.lambda

/**
 * Composable lambda that re-invokes the lazy list composable with the captured arguments.
 */
public class ComposeInvoker(
    @JvmField public val modifier: androidx.compose.ui.Modifier?,
    @JvmField public val state: l0.i0_2?,
    @JvmField public val contentPadding: androidx.compose.foundation.layout.PaddingValues?,
    @JvmField public val reverseLayout: Boolean,
    @JvmField public val isVertical: Boolean,
    @JvmField public val flingBehavior: h0.x0_2?,
    @JvmField public val userScrollEnabled: Boolean,
    @JvmField public val beyondBoundsItemCount: Int,
    @JvmField public val horizontalAlignment: l1.c_2?,
    @JvmField public val verticalArrangement: k0.g_2?,
    @JvmField public val verticalAlignment: l1.d_2?,
    @JvmField public val horizontalArrangement: k0.e_2?,
    @JvmField public val content: Function1<*, *>?,
    @JvmField public val changed: Int,
    @JvmField public val changed1: Int,
    @JvmField public val defaults: Int,
) : kotlin.jvm.internal.Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * The flags are only cast and their value is not used, so a non-Number value throws
     * ClassCastException before anything runs.
     */
    public override operator fun invoke(composer: Any?, flags: Any?): Any? {
        val currentComposer = composer as androidx.compose.runtime.Composer?
        (flags as Number).toInt()
        // Only the first change mask gets its low bit set before updateChangedFlags. changed1 goes
        // through updateChangedFlags as it is, and defaults passes through unchanged.
        uq.h0_2.g(
            modifier,
            state,
            contentPadding,
            reverseLayout,
            isVertical,
            flingBehavior,
            userScrollEnabled,
            beyondBoundsItemCount,
            horizontalAlignment,
            verticalArrangement,
            verticalAlignment,
            horizontalArrangement,
            content,
            currentComposer,
            androidx.compose.runtime.updateChangedFlags(changed or 1),
            androidx.compose.runtime.updateChangedFlags(changed1),
            defaults,
        )
        return Unit
    }
}
