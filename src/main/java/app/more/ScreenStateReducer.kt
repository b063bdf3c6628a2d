/*
 * Holds untyped reducers for the More and notification preferences screens, picked by mode: 0 to 2
 * cast input to MoreState, 3 returns it as a String, and higher modes cast to
 * NotificationPreferencesState. These reducers work on the state they are given.
 */
package app.more

class ScreenStateReducer(private val mode: Int) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? =
        when (mode) {
            0, 1, 2 -> reduceScreenState(input as MoreState)
            3 -> input as String
            4 -> reduceNotificationState(input as NotificationPreferencesState)
            else -> reduceNotificationState(input as NotificationPreferencesState)
        }

    private fun reduceScreenState(state: MoreState): MoreState =
        when (mode) {
            0 -> state.copy(isLoading = true)
            // Puts the current environment back as the selection, e.g. current A with selected B
            // gives selected A.
            1 -> state.copy(isLoading = false, selectedEnvironment = state.currentEnvironment)
            else -> state.copy(isLoading = false)
        }

    private fun reduceNotificationState(state: NotificationPreferencesState): NotificationPreferencesState =
        when (mode) {
            4 -> state.copy(isLoading = true)
            else -> state.copy(isLoading = false)
        }

    companion object {
        val START_LOADING = ScreenStateReducer(0)
        val RESET_ENVIRONMENT_SELECTION = ScreenStateReducer(1)
        val STOP_LOADING = ScreenStateReducer(2)
        val PASS_THROUGH = ScreenStateReducer(3)
        val START_NOTIFICATION_LOADING = ScreenStateReducer(4)
        val STOP_NOTIFICATION_LOADING = ScreenStateReducer(5)
    }
}
