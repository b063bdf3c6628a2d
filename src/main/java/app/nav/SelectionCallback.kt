package app.nav

import app.more.BackClick
import app.more.BackClicked
import app.more.FantasySwitchToggled
import app.more.LatestSwitchToggled
import app.more.OnAcceptNotificationDialog
import app.more.OnBaseUrlsClicked
import app.more.OnCloseNotificationDialog
import app.more.OnClubsClicked
import app.more.OnEnvironmentSwitcherClicked
import app.more.OnNotificationSettingsClicked
import app.checks.AllFiltersButtonClicked
import app.checks.AllFiltersButtonClickedTeams
import app.checks.OnLoadMoreClickedStats
import app.checks.OnLoadMoreClickedTeams
import app.checks.RefreshStats
import app.checks.RefreshTeams
import app.checks.ResetFiltersButtonClicked
import app.checks.ResetFiltersButtonClickedTeams
import app.table.Refresh
import kotlin.jvm.internal.Lambda

/**
 * Passes the event chosen by [index] to [callback] when invoked.
 */
class SelectionCallback(val index: Int, val callback: kotlin.jvm.functions.Function1<Any, kotlin.Unit>): Lambda<kotlin.Unit>(0), Function0<kotlin.Unit> {
    /**
     * The number-to-event table is positional, so callers rely on these exact indices. Renumbering
     * or reordering arms changes which event each caller sends. Indices 0 and 2 both send
     * OnCloseNotificationDialog.
     */
    fun dispatch() {
        when (index) {
            0 -> callback(OnCloseNotificationDialog)
            1 -> callback(OnAcceptNotificationDialog)
            2 -> callback(OnCloseNotificationDialog)
            3 -> callback(OnNotificationSettingsClicked)
            4 -> callback(OnEnvironmentSwitcherClicked)
            5 -> callback(OnBaseUrlsClicked)
            6 -> callback(BackClick)
            7 -> callback(OnClubsClicked)
            8 -> callback(LatestSwitchToggled)
            9 -> callback(FantasySwitchToggled)
            10 -> callback(BackClicked)
            11 -> callback(OnLoadMoreClickedTeams)
            12 -> callback(OnLoadMoreClickedStats)
            13 -> callback(RefreshTeams)
            14 -> callback(AllFiltersButtonClickedTeams)
            15 -> callback(ResetFiltersButtonClickedTeams)
            16 -> callback(RefreshStats)
            17 -> callback(AllFiltersButtonClicked)
            18 -> callback(ResetFiltersButtonClicked)
            19 -> callback(Refresh)
            else -> callback(Refresh)
        }
    }
    /**
     * Invoking with no arguments always runs dispatch, which sends exactly one event.
     */
    override fun invoke() { dispatch() }
}
