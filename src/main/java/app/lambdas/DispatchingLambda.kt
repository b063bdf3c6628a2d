/*
 * Runs one of several bodies chosen by mode, using target as the mode-specific object that each
 * branch casts at use. Composable modes go through renderContent, which handles 12 and 16. Mode 20
 * writes playback progress into a view model. Modes 17 and 18 set a ranked-stats path on a URL
 * builder. Any mode without a branch throws IllegalStateException, both in invoke and in
 * renderContent.
 */
package app.lambdas

import app.ui.ScreenLambda as ScreenContentLambda
import app.theme.AppTheme
import app.playback.events.PlaybackViewModel as PlayerViewModel
import com.drametor.spl.SplashActivity
import app.compose.compose
import app.navigation.routes.NavItem as BottomNavItem
import com.drametor.spl.R
import app.stats.StatType
import app.stats.TeamStatType
import io.ktor.http.path

/** Two-argument lambda bodies; [mode] selects which one runs. */
@Suppress("UNCHECKED_CAST")
class DispatchingLambda(
    val target: Any?,
    val mode: Int
) : Function2<Any?, Any?, Any?> {
    /**
     * The meaning of p1 and p2 depends on mode: a Composer and mask, two Numbers, or two
     * URLBuilders.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (mode) {
            9, 12, 13, 15, 16 -> {
                renderContent(p1 as androidx.compose.runtime.Composer, (p2 as Number).toInt())
                Unit
            }
            20 -> {
                // Both Numbers are widened to Long, so Int or Long callers work alike. For
                // example, (1500, 60000) stores Pair(1500L, 60000L).
                val position = (p1 as Number).toLong()
                val length = (p2 as Number).toLong()
                (target as PlayerViewModel).progress.value = Pair(position, length)
                Unit
            }
            17, 18 -> {
                // Only the first builder is used. buildRankedStatsUrl never reads its second
                // parameter.
                buildRankedStatsUrl(p1 as io.ktor.http.URLBuilder, p2 as io.ktor.http.URLBuilder)
                Unit
            }
            // The other kinds stand in DispatchingLambdaKinds.kt until their classes are in the build.
            else -> throw IllegalStateException("DispatchingLambda kind $mode is not in the build")
        }
    }

    /**
     * Mode 17 writes the segments stats/ranked/players/<StatType key>. Any other mode, which from
     * invoke is only 18, casts target to TeamStatType and uses teams instead.
     */
    fun buildRankedStatsUrl(builder: io.ktor.http.URLBuilder, it: io.ktor.http.URLBuilder) {
        when (mode) {
            17 -> builder.path(
                *arrayOf("stats", "ranked", "players", (target as StatType).key)
            )
            else -> builder.path(
                *arrayOf("stats", "ranked", "teams", (target as TeamStatType).key)
            )
        }
    }

    fun renderContent(composer: androidx.compose.runtime.Composer, changed: Int) {
        // This is the Modifier companion, used only by mode 16 as the base for taggedModifier.
        val modifier = androidx.compose.ui.Modifier
        when (mode) {
            12 -> {
                // The 0xb mask keeps bits 0, 1 and 3. Skipping happens only when they equal
                // exactly 2 and the composer is skipping: changed 6 gives 6 and 0xb = 2 and skips,
                // while 3 never does.
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // The nav controller is obtained before AppTheme. It is handed with the
                // SplashActivity target to the kind 12 ScreenLambda that AppTheme renders.
                val navController: androidx.navigation.NavHostController = app.compose.ComposeBridges.rememberNavController(arrayOf<androidx.navigation.Navigator<*>>(), composer)
                AppTheme(
                    false,
                    app.compose.ComposeBridges.composableLambda(composer, 17762139, ScreenContentLambda(target as SplashActivity, 12, navController)),
                    composer,
                    48,
                    1
                )
            }
            16 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // The icon comes from the BottomNavItem target's icon resource. Its modifier is
                // tagged with R.string.img_bottom_nav_bar_icon_all.
                app.compose.ComposeBridges.icon(
                    app.compose.ComposeBridges.painterResource((target as BottomNavItem).icon, composer),
                    "",
                    app.device.MatchComponentsKt.taggedModifier(R.string.img_bottom_nav_bar_icon_all, 6, composer, modifier),
                    0L,
                    composer,
                    56,
                    8
                )
            }
            else -> throw IllegalStateException("DispatchingLambda kind $mode is not in the build")
        }
    }
}
