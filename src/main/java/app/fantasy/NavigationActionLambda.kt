/*
 * Turns a ScreenNavigator and an integer kind into a no-argument callback that opens one fixed
 * screen. openScreen holds the kind-to-screen table and invoke calls it, so the object can be
 * passed wherever a () -> Unit action handler is expected.
 */
package app.fantasy

import analytics.ScreenNavigator
import app.navigation3.AllNewsScreen.INSTANCE as AllNewsScreen
import app.navigation3.FantasyHomeScreen.INSTANCE as FantasyHomeScreen
import app.navigation3.HomeScreen.INSTANCE as HomeScreen
import app.navigation3.LeagueTableExtended.INSTANCE as LeagueTableExtended
import app.navigation3.LeagueTableForm.INSTANCE as LeagueTableForm
import app.navigation3.LeagueTableMain.INSTANCE as LeagueTableMain
import app.navigation3.LeagueTableSummary.INSTANCE as LeagueTableSummary
import app.navigation3.GarreMexCommentary.INSTANCE as GarreMexCommentary
import app.navigation3.GarreMexLineups.INSTANCE as GarreMexLineups
import app.navigation3.GarreMexMain.INSTANCE as GarreMexMain
import app.navigation3.GarreMexRelatedContent.INSTANCE as GarreMexRelatedContent
import app.navigation3.GarreMexStats.INSTANCE as GarreMexStats
import app.navigation3.GarreMexTable.INSTANCE as GarreMexTable
import app.navigation3.MoreMenuMain.INSTANCE as MoreMenuMain
import app.navigation3.NotificationsClubs.INSTANCE as NotificationsClubs
import app.navigation3.NotificationsMain.INSTANCE as NotificationsMain
import kotlin.jvm.internal.Lambda

internal class NavigationActionLambda(
    private val screenNavigator: ScreenNavigator,
    private val kind: Int,
) : Lambda<Unit>(0), () -> Unit {

    fun openScreen() {
        // Kinds 0 to 14 each map to one screen, and every other value, negative or above 14, falls
        // through to NotificationsMain. For example, kind 9 opens GarreMexTable and kind 20 opens
        // NotificationsMain.
        when (kind) {
            0 -> screenNavigator.navigate(LeagueTableMain)
            1 -> screenNavigator.navigate(LeagueTableExtended)
            2 -> screenNavigator.navigate(LeagueTableForm)
            3 -> screenNavigator.navigate(LeagueTableSummary)
            4 -> screenNavigator.navigate(GarreMexStats)
            5 -> screenNavigator.navigate(GarreMexMain)
            6 -> screenNavigator.navigate(GarreMexCommentary)
            7 -> screenNavigator.navigate(GarreMexLineups)
            8 -> screenNavigator.navigate(GarreMexRelatedContent)
            9 -> screenNavigator.navigate(GarreMexTable)
            10 -> screenNavigator.navigate(AllNewsScreen)
            11 -> screenNavigator.navigate(FantasyHomeScreen)
            12 -> screenNavigator.navigate(HomeScreen)
            13 -> screenNavigator.navigate(MoreMenuMain)
            14 -> screenNavigator.navigate(NotificationsClubs)
            else -> screenNavigator.navigate(NotificationsMain)
        }
    }

    /**
     * Calling the lambda has the same effect as calling openScreen.
     */
    override fun invoke() {
        openScreen()
    }
}
