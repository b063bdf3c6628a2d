package app.more

import com.drametor.spl.more.screens.NotificationPreferencesViewModel

class NotificationToggleReducer(
    private val model: NotificationPreferencesViewModel,
    private val enabled: Boolean,
    private val mode: Int,
) : (NotificationPreferencesState) -> NotificationPreferencesState {
    override fun invoke(state: NotificationPreferencesState): NotificationPreferencesState = applyNotificationToggle(state)

    /**
     * The system dialog appears only when enabling a toggle whose channel is disabled. Turning a
     * toggle off never shows it.
     */
    private fun applyNotificationToggle(state: NotificationPreferencesState): NotificationPreferencesState =
        when (mode) {
            // Mode 0 changes the fantasy toggle, and every other mode changes the general push
            // toggle.
            0 ->
                model.currentState.copy(
                    showSystemNotificationDialog =
                        enabled &&
                            !model.settingsStore.isChannelEnabled("FANTASY"),
                    fantasyEnabled = enabled,
                )
            else ->
                model.currentState.copy(
                    pushEnabled = enabled,
                    showSystemNotificationDialog =
                        enabled &&
                            !model.settingsStore.isChannelEnabled("GENERAL"),
                )
        }
}
