/*
 * Carries out one-shot navigation effects from several screens, with kind choosing the effect type
 * that the effect is cast to: 0 match centre, 1 match list, 2 stats teams, anything else stats
 * screen. Each branch either navigates through the DeepLinkNavigator or opens a url through the
 * CustomTabsLauncher. Effects matching no branch are ignored, and the scope argument is not used.
 */
package app.garremex

import filters.StatsFilters
import app.matches.GoToGarreMex
import app.matches.GoToWebView
import app.matches.NavigationAction as MatchListEffect
import kotlinx.coroutines.CoroutineScope
import app.navigation.CustomTabsLauncher
import app.navigation.DeepLinkNavigator
import app.routes.GarreMexMainRoute
import app.routes.StatsHubFilteringRoute
import app.checks.NavigateToFilteringScreen
import app.checks.NavigateToFilteringTeams
import stats.OpenStatsScreenLink
import stats.OpenStatsTeamsLink
import stats.StatsScreenEffect
import stats.StatsTeamsEffect

class EffectHandler(
    private val viewModelRef: DeepLinkNavigator,
    private val handlerModel: CustomTabsLauncher,
    private val kind: Int,
) : (CoroutineScope, Any) -> Unit {

    /**
     * This constructor takes the launcher first and fixes kind to 1, the match list branch.
     */
    constructor(handlerModel: CustomTabsLauncher, viewModelRef: DeepLinkNavigator) : this(viewModelRef, handlerModel, 1)

    override fun invoke(scope: CoroutineScope, effect: Any) {
        when (kind) {
            0 -> {
                val garreMexEffect = effect as GarreMexEffect
                // GoBack is matched by equality as a single value, not by type.
                if (garreMexEffect == GoBack) {
                    viewModelRef.navController.popBackStack()
                } else if (garreMexEffect is GoToCustomTabsWebView) {
                    handlerModel.launchCustomTab(garreMexEffect.url)
                }
            }
            1 -> {
                val matchListEffect = effect as MatchListEffect
                if (matchListEffect is GoToWebView) {
                    handlerModel.launchCustomTab(matchListEffect.link)
                } else if (matchListEffect is GoToGarreMex) {
                    // The match id is turned into a string to build the match centre route.
                    val matchId = matchListEffect.matchId.toString()
                    viewModelRef.navigateToRoute(GarreMexMainRoute(matchId), false)
                }
            }
            2 -> {
                val teamsEffect = effect as StatsTeamsEffect
                if (teamsEffect == NavigateToFilteringTeams) {
                    val currentFilter = StatsFilters.current
                    // The filtering route gets "0" here for teams, and "1" in the stats screen
                    // branch below.
                    val apiTypeEnum = 0.toString()
                    viewModelRef.navigateToRoute(StatsHubFilteringRoute(apiTypeEnum), false)
                } else if (teamsEffect is OpenStatsTeamsLink) {
                    handlerModel.launchCustomTab(teamsEffect.url)
                }
            }
            else -> {
                val screenEffect = effect as StatsScreenEffect
                if (screenEffect == NavigateToFilteringScreen) {
                    val currentFilter = StatsFilters.current
                    val apiTypeEnum = 1.toString()
                    viewModelRef.navigateToRoute(StatsHubFilteringRoute(apiTypeEnum), false)
                } else if (screenEffect is OpenStatsScreenLink) {
                    handlerModel.launchCustomTab(screenEffect.url)
                }
            }
        }
    }
}
