/*
 * Rebuilds the notification preferences state from the view model's current state, not from the
 * state passed in. Mode 0 refreshes both switches from stored flags and channel status, mode 1
 * hides the dialog, and any other mode does both.
 */
package app.more

import app.update.state.HomeScreenState
import com.drametor.spl.more.screens.NotificationPreferencesViewModel

class NotificationStateReducer(
    private val model: NotificationPreferencesViewModel,
    private val mode: Int,
) : (HomeScreenState) -> HomeScreenState {
    override fun invoke(state: HomeScreenState): HomeScreenState = applyNotificationState(state as NotificationPreferencesState)

    private fun applyNotificationState(state: NotificationPreferencesState): NotificationPreferencesState =
        when (mode) {
            // A switch reads on only when its stored flag and its channel, GENERAL or FANTASY, are
            // both enabled; either one off gives false.
            0 ->
                model.currentState.copy(
                    areLatestNotificationsEnabled = model.preferences.getFlag("general_notifications") && model.settingsStore.isChannelEnabled("GENERAL"),
                    areFantasyNotificationsEnabled = model.preferences.getFlag("fantasy_notifications") && model.settingsStore.isChannelEnabled("FANTASY"),
                )
            1 -> model.currentState.copy(showNotificationDialog = false)
            else ->
                model.currentState.copy(
                    areLatestNotificationsEnabled = model.preferences.getFlag("general_notifications") && model.settingsStore.isChannelEnabled("GENERAL"),
                    areFantasyNotificationsEnabled = model.preferences.getFlag("fantasy_notifications") && model.settingsStore.isChannelEnabled("FANTASY"),
                    showNotificationDialog = false,
                )
        }
}
