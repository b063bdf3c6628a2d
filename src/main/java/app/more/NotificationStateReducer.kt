package app.more

import com.drametor.spl.more.screens.NotificationPreferencesViewModel

class NotificationStateReducer(
    private val model: NotificationPreferencesViewModel,
    private val mode: Int,
) : (NotificationPreferencesState) -> NotificationPreferencesState {
    override fun invoke(state: NotificationPreferencesState): NotificationPreferencesState = applyNotificationState(state)

    /**
     * Builds from model.currentState, not the passed state. A toggle is on only when its stored
     * flag and its matching channel are both enabled.
     */
    private fun applyNotificationState(state: NotificationPreferencesState): NotificationPreferencesState =
        when (mode) {
            0 ->
                model.currentState.copy(
                    pushEnabled = model.preferences.getFlag("general_notifications") && model.settingsStore.isChannelEnabled("GENERAL"),
                    fantasyEnabled = model.preferences.getFlag("fantasy_notifications") && model.settingsStore.isChannelEnabled("FANTASY"),
                )
            // Mode 1 only closes the dialog. Other modes besides 0 recompute both toggles and also
            // close it.
            1 -> model.currentState.copy(showSystemNotificationDialog = false)
            else ->
                model.currentState.copy(
                    pushEnabled = model.preferences.getFlag("general_notifications") && model.settingsStore.isChannelEnabled("GENERAL"),
                    fantasyEnabled = model.preferences.getFlag("fantasy_notifications") && model.settingsStore.isChannelEnabled("FANTASY"),
                    showSystemNotificationDialog = false,
                )
        }
}
