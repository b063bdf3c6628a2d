/*
 * Applies a switch change to a copy of the view model's current notification preferences state;
 * mode 0 sets the fantasy switch, any other mode the latest switch.
 */
package app.more

import app.update.state.HomeScreenState
import com.drametor.spl.more.screens.NotificationPreferencesViewModel

class NotificationToggleReducer(
    private val model: NotificationPreferencesViewModel,
    private val enabled: Boolean,
    private val mode: Int,
) : (HomeScreenState) -> HomeScreenState {
    override fun invoke(state: HomeScreenState): HomeScreenState = applyNotificationToggle(state as NotificationPreferencesState)

    private fun applyNotificationToggle(state: NotificationPreferencesState): NotificationPreferencesState =
        when (mode) {
            // The dialog shows only when a switch is turned on while its channel is disabled, e.g.
            // enabled=true with FANTASY off gives true; enabled=false always gives false.
            0 ->
                model.currentState.copy(
                    showNotificationDialog =
                        enabled &&
                            !model.settingsStore.isChannelEnabled("FANTASY"),
                    areFantasyNotificationsEnabled = enabled,
                )
            else ->
                model.currentState.copy(
                    areLatestNotificationsEnabled = enabled,
                    showNotificationDialog =
                        enabled &&
                            !model.settingsStore.isChannelEnabled("GENERAL"),
                )
        }
}
