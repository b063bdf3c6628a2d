/*
 * Builds the main activity's Compose content. Kind 0 creates the navigation controller and stores
 * a deep-link navigator on the activity. It starts the activity's effect and provides eight values
 * as composition locals before drawing ScreenContent: the controller, that navigator, a
 * custom-tabs launcher, an intent factory, the URL provider, a screen navigator over the UI
 * tracker, the activity and its SSO user flow use case. Any other kind wraps the kind-0 content in
 * ContentHost.renderMainContent.
 */
package app.screen2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import app.navigation.DeepLinkNavigator
import app.navigation.IntentFactory
import app.navigation.CustomTabsLauncher
import app.navigation.locals.FixtureQuery
import app.navigation.locals.PlayerQuery
import app.navigation.locals.ScoreQuery
import app.navigation.locals.SquadQueries
import app.navigation.locals.TableQuery
import com.drametor.spl.main.MainActivity
import kotlin.jvm.functions.Function2
import androidx.navigation.compose.rememberNavController
import analytics.ScreenModule
import analytics.ScreenNavigator
import host.ContentHost

@Suppress("UNCHECKED_CAST")
class MainActivityContent(private val activity: MainActivity, private val kind: Int) : Function2<Composer, Int, Unit> {

    override fun invoke(p1: Composer, p2: Int) {
        // A composable lambda is compiled to a (Composer, Int) function, so it can be driven directly.
        val content: @Composable () -> Unit = { render() }
        (content as Function2<Composer, Int, Unit>).invoke(p1, p2)
    }

    @Composable
    private fun render() {
        when (kind) {
            0 -> {
            val navProvider = rememberNavController()
            val navigator = DeepLinkNavigator(navProvider)
            // The primary SquadQueries local below reads the navigator back from
            // activity.featureNavigator, so it must be assigned first. The assignment repeats on
            // every recomposition of this branch.
            activity.featureNavigator = navigator
            val collection = Unit
            // Keying on the constant Unit runs activityEffect once when this content enters
            // composition and cancels it when the content leaves. Recompositions do not restart
            // it.
            LaunchedEffect(collection) {
                activity.activityEffect()
            }
            val provider = ScoreQuery.query.provides(navProvider)
            val scopeNavigator = SquadQueries.primary.provides(activity.featureNavigator)
            val iFLauncher = CustomTabsLauncher(activity)
            val providableCompositionLocal2 = SquadQueries.tertiary.provides(iFLauncher)
            val intentFactory = IntentFactory(activity)
            val providableCompositionLocal3 = SquadQueries.secondary.provides(intentFactory)
            val preferencesRepository = TableQuery.query.provides(activity.urlProvider)
            val uiTracker = activity.uiTracker
            val navigator2 = ScreenNavigator(uiTracker)
            val providableCompositionLocal4 = ScreenModule.screens.provides(navigator2)
            val pageRepository = FixtureQuery.query.provides(activity)
            val providableCompositionLocal5 = PlayerQuery.query.provides(activity.ssoUserFlowUseCase)
            val array4 = arrayOf(
                provider,
                scopeNavigator,
                providableCompositionLocal2,
                providableCompositionLocal3,
                preferencesRepository,
                providableCompositionLocal4,
                pageRepository,
                providableCompositionLocal5
            )
            // Only content composed inside this block sees these eight values.
            CompositionLocalProvider(*array4) {
               ScreenContent()
            }
            }
            else -> {
                 ContentHost.renderMainContent {
                // A fresh kind-0 instance draws the full provider setup inside the host's content
                // slot.
                MainActivityContent(activity, 0).render()
                }
            }
        }
    }
}
