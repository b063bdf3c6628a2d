/*
 * Turns a fixed integer code into one of a set of singleton event objects and hands it to a
 * one-argument callback. This lets a single parameterless Function0 type stand in for many click
 * and toggle handlers. The index is fixed when the object is built. Each invoke runs dispatch,
 * which picks the event and calls the callback.
 */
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
     * Calls callback exactly once per call with the event chosen by index. It keeps no state, so
     * repeated calls send the same event again.
     */
    fun dispatch() {
        when (index) {
            0 -> callback(OnCloseNotificationDialog.INSTANCE)
            1 -> callback(OnAcceptNotificationDialog.INSTANCE)
            // Index 2 sends the same close event as index 0, so two codes reach one handler.
            2 -> callback(OnCloseNotificationDialog.INSTANCE)
            3 -> callback(OnNotificationSettingsClicked.INSTANCE)
            4 -> callback(OnEnvironmentSwitcherClicked.INSTANCE)
            5 -> callback(OnBaseUrlsClicked.INSTANCE)
            6 -> callback(BackClick.INSTANCE)
            7 -> callback(OnClubsClicked.INSTANCE)
            8 -> callback(LatestSwitchToggled.INSTANCE)
            9 -> callback(FantasySwitchToggled.INSTANCE)
            10 -> callback(BackClicked.INSTANCE)
            11 -> callback(OnLoadMoreClickedTeams.INSTANCE)
            12 -> callback(OnLoadMoreClickedStats.INSTANCE)
            13 -> callback(RefreshTeams.INSTANCE)
            14 -> callback(AllFiltersButtonClickedTeams.INSTANCE)
            15 -> callback(ResetFiltersButtonClickedTeams.INSTANCE)
            16 -> callback(RefreshStats.INSTANCE)
            17 -> callback(AllFiltersButtonClicked.INSTANCE)
            18 -> callback(ResetFiltersButtonClicked.INSTANCE)
            // Index 19 and every index outside 0 to 19, including negatives, fall through to
            // Refresh, so an unknown code still triggers a refresh.
            19 -> callback(Refresh.INSTANCE)
            else -> callback(Refresh.INSTANCE)
        }
    }
    /**
     * Function0 entry point: callers pass no arguments, and the event depends on index alone.
     */
    override fun invoke() { dispatch() }
}
