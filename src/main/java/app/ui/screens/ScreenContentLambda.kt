/*
 * Re-invokes one of eighteen screen or top bar composables with a captured target and captured
 * flags, as a two-argument lambda over a Composer and an int. invoke casts the arguments and calls
 * renderScreen. renderScreen picks the composable by kind, casts target to the type that
 * composable takes, and passes the captured changed and defaults. Kinds 0 to 16 each name one
 * call, and every other kind reaches the table screen. A target of the wrong type throws
 * ClassCastException only when the lambda runs, not when it is built.
 */
package app.ui.screens

import articlelist.ArticlesListScreens
import com.drametor.spl.fantasy.screens.FantasyViewModel
import com.drametor.spl.home.screens.ArticleDetailsViewModel
import com.drametor.spl.home.screens.ArticlesListViewModel
import com.drametor.spl.home.screens.HomeViewModel
import com.drametor.spl.main.MainViewModel
import com.drametor.spl.match_centre.screens.GarreMexViewModel
import com.drametor.spl.matches.screens.MatchesViewModel
import com.drametor.spl.more.screens.MoreViewModel
import com.drametor.spl.more.screens.NotificationPreferencesViewModel
import com.drametor.spl.screens.SplashViewModel
import com.drametor.spl.stats_hub.screens.StatsHubFilteringListViewModel
import com.drametor.spl.stats_hub.screens.StatsHubFilteringViewModel
import com.drametor.spl.stats_hub.screens.StatsHubViewModel
import com.drametor.spl.table.screens.TableViewModel
import common.CommonUi
import components.AppComponents
import content.ContentScreens
import features.FeatureScreens
import kotlin.jvm.internal.Lambda
import kotlin.Function2
import kotlin.Function3
import androidx.compose.ui.graphics.Color
import screens.MainScreens
import screens.SectionScreens
import statshub.StatsHubScreens
import kotlin.Unit
import androidx.compose.runtime.updateChangedFlags

/** Recomposes a screen or top bar composable with its captured argument and flags. */
class ScreenContentLambda(
    @JvmField val target: Any?,
    @JvmField val changed: Int,
    @JvmField val defaults: Int,
    @JvmField val kind: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Every value passed on comes from the constructor fields read into locals below. For all
     * kinds but 8, changed gets its low bit set before updateChangedFlags (6 becomes 7, and 7
     * stays 7), and defaults goes through as is.
     */
    fun renderScreen(composer: androidx.compose.runtime.Composer, flags: Int) {
        val kind = this.kind
        val defaults = this.defaults
        val changed = this.changed
        // target is cast only in the chosen branch, so one instance never checks types that other
        // kinds use.
        val target = this.target
        when (kind) {
            // Kinds 0 and 1 pass top bar content: a three-argument lambda for the logo bar and a
            // no-argument function for the navigation bar.
            0 -> CommonUi.mainLogoTopBar(target as Function3<Any?, Any?, Any?, Any?>, composer, androidx.compose.runtime.updateChangedFlags(changed or 1), defaults)
            1 -> CommonUi.navigationTopBar(target as Function0<*>, composer, androidx.compose.runtime.updateChangedFlags(changed or 1), defaults)
            // Kind 2 casts target to r1.s_2 and hands it to AppComponents.coloredBackground with
            // the same flag handling.
            2 -> AppComponents.coloredBackground(target as r1.s_2, composer, androidx.compose.runtime.updateChangedFlags(changed or 1), defaults)
            // From kind 3 on, each branch casts target to one view model type and passes it to the
            // matching screen. Only kind 8 breaks this pattern: it sets the low bit on defaults
            // instead, so defaults = 0 becomes 1 while changed goes through unchanged.
            3 -> MainScreens.fantasyScreen(target as FantasyViewModel, composer, androidx.compose.runtime.updateChangedFlags(changed or 1), defaults)
            4 -> ContentScreens.articleDetailsScreen(target as ArticleDetailsViewModel, composer, androidx.compose.runtime.updateChangedFlags(changed or 1), defaults)
            5 -> ArticlesListScreens.articlesListScreen(target as ArticlesListViewModel, composer, androidx.compose.runtime.updateChangedFlags(changed or 1), defaults)
            // Kinds 6 and 10 call into CommonUi, while the other screens live in MainScreens,
            // ContentScreens, ArticlesListScreens, FeatureScreens, SectionScreens and
            // StatsHubScreens. The owning object has to be updated together with its case.
            6 -> CommonUi.homeScreen(target as HomeViewModel, composer, androidx.compose.runtime.updateChangedFlags(changed or 1), defaults)
            7 -> MainScreens.mainScreen(target as MainViewModel, composer, androidx.compose.runtime.updateChangedFlags(changed or 1), defaults)
            // Here the first int is an argument and the second one holds the changed flags
            8 -> FeatureScreens.sectionContent(target as k0.s_2, changed, composer, androidx.compose.runtime.updateChangedFlags(defaults or 1))
            // Kinds 9 to 16 return to the usual order: changed with its low bit set, then
            // defaults.
            9 -> FeatureScreens.garreMexScreen(target as GarreMexViewModel, composer, androidx.compose.runtime.updateChangedFlags(changed or 1), defaults)
            10 -> CommonUi.matchesScreen(target as MatchesViewModel, composer, androidx.compose.runtime.updateChangedFlags(changed or 1), defaults)
            11 -> FeatureScreens.moreScreen(target as MoreViewModel, composer, androidx.compose.runtime.updateChangedFlags(changed or 1), defaults)
            12 -> FeatureScreens.notificationPreferencesScreen(target as NotificationPreferencesViewModel, composer,
                    androidx.compose.runtime.updateChangedFlags(changed or 1), defaults)
            13 -> SectionScreens.splashScreen(target as SplashViewModel, composer, androidx.compose.runtime.updateChangedFlags(changed or 1), defaults)
            14 -> SectionScreens.statsHubFilteringListScreen(target as StatsHubFilteringListViewModel, composer,
                    androidx.compose.runtime.updateChangedFlags(changed or 1), defaults)
            15 -> StatsHubScreens.statsHubFilteringScreen(target as StatsHubFilteringViewModel, composer,
                    androidx.compose.runtime.updateChangedFlags(changed or 1), defaults)
            // Kind 16 is the last explicit case, so 17, 18 or a negative kind all reach the table
            // screen in the else branch.
            16 -> ContentScreens.statsHubScreen(target as StatsHubViewModel, composer, androidx.compose.runtime.updateChangedFlags(changed or 1), defaults)
            else -> SectionScreens.tableScreen(target as TableViewModel, composer, androidx.compose.runtime.updateChangedFlags(changed or 1), defaults)
        }
    }

    /**
     * Each branch is the same cast and call, so kind only matters inside renderScreen. p1 must be
     * a Composer and p2 a Number or the casts throw, and Unit is returned.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit
        when (kind) {
            0 -> {
                renderScreen(p1 as androidx.compose.runtime.Composer, (p2 as Number).toInt())
                return unit
            }
            1 -> {
                renderScreen(p1 as androidx.compose.runtime.Composer, (p2 as Number).toInt())
                return unit
            }
            2 -> {
                renderScreen(p1 as androidx.compose.runtime.Composer, (p2 as Number).toInt())
                return unit
            }
            3 -> {
                renderScreen(p1 as androidx.compose.runtime.Composer, (p2 as Number).toInt())
                return unit
            }
            4 -> {
                renderScreen(p1 as androidx.compose.runtime.Composer, (p2 as Number).toInt())
                return unit
            }
            5 -> {
                renderScreen(p1 as androidx.compose.runtime.Composer, (p2 as Number).toInt())
                return unit
            }
            6 -> {
                renderScreen(p1 as androidx.compose.runtime.Composer, (p2 as Number).toInt())
                return unit
            }
            7 -> {
                renderScreen(p1 as androidx.compose.runtime.Composer, (p2 as Number).toInt())
                return unit
            }
            8 -> {
                renderScreen(p1 as androidx.compose.runtime.Composer, (p2 as Number).toInt())
                return unit
            }
            9 -> {
                renderScreen(p1 as androidx.compose.runtime.Composer, (p2 as Number).toInt())
                return unit
            }
            10 -> {
                renderScreen(p1 as androidx.compose.runtime.Composer, (p2 as Number).toInt())
                return unit
            }
            11 -> {
                renderScreen(p1 as androidx.compose.runtime.Composer, (p2 as Number).toInt())
                return unit
            }
            12 -> {
                renderScreen(p1 as androidx.compose.runtime.Composer, (p2 as Number).toInt())
                return unit
            }
            13 -> {
                renderScreen(p1 as androidx.compose.runtime.Composer, (p2 as Number).toInt())
                return unit
            }
            14 -> {
                renderScreen(p1 as androidx.compose.runtime.Composer, (p2 as Number).toInt())
                return unit
            }
            15 -> {
                renderScreen(p1 as androidx.compose.runtime.Composer, (p2 as Number).toInt())
                return unit
            }
            16 -> {
                renderScreen(p1 as androidx.compose.runtime.Composer, (p2 as Number).toInt())
                return unit
            }
            else -> {
                renderScreen(p1 as androidx.compose.runtime.Composer, (p2 as Number).toInt())
                return unit
            }
        }
    }
}
