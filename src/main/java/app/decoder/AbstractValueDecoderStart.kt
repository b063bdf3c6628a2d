@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.decoder

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.compose
import androidx.navigation.NavHostController as g0_2

/**
 * The splash screen (its NavHost), moved verbatim out of AbstractValueDecoder's companion so that the
 * decoder and route base compiles without them.
 */
object AbstractValueDecoderStart {

    @JvmStatic
    public fun SplashScreen(changed: Int, defaults: Int, composer: androidx.compose.runtime.Composer, modifier: androidx.compose.ui.Modifier?) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(1254142410)
        val modifierDefault = defaults and 1
        var actualModifier = modifier
        val dirty = if (modifierDefault != 0) {
            changed or 6
        } else if ((changed and 0xe) == 0) {
            (if (composerImpl.changed(modifier)) 4 else 2) or changed
        } else {
            changed
        }
        if ((dirty and 0xb) == 2 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            if (modifierDefault != 0) {
                actualModifier = androidx.compose.ui.Modifier
            }
            app.compose.ComposeBridges.navHost(
                composerImpl.consume(app.navigation.locals.ScoreQuery.query) as g0_2,
                "splash_main",
                actualModifier,
                null,
                null,
                null,
                null,
                null,
                null,
                app.navigation.compose.NavHostGraphLambda,
                composerImpl,
                ((dirty shl 6) and 0x380) or 0x30000038,
                504,
            )
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope { c, _ -> SplashScreen(androidx.compose.runtime.updateChangedFlags(changed or 1), defaults, c, actualModifier) }
        }
    }
}
