/*
 * A shared Compose lambda that draws the splash screen.
 */
package ui

import app.decoder.AbstractValueDecoder
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer

class ComposableContent(arity: Int) : Lambda<Unit>(arity), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Masking changed with 0xb and comparing the result to 2 means no argument changed. If the
        // composer is also skipping, the group is closed without redrawing the splash screen.
        if ((changed and 0xb) == 2) {
            val composerImpl = composer as Composer
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                return
            }
        }
        AbstractValueDecoder.SplashScreen(0, 1, composer, null)
    }

    companion object {
        @JvmField
        val instance = ComposableContent(2)
    }
}
