/*
 * Maps a fixed mode number to a navigation object, and the companion keeps one shared instance per
 * mode. Modes 0 to 4 go through createRoute, 5 gives GoBack, and any other mode gives the system
 * notification screen.
 */
package app.more

class RouteFactory(private val mode: Int) : () -> Any {
    private fun createRoute(): NavigationRequest =
        when (mode) {
            0 -> GoToAccountDetails.INSTANCE
            1 -> GoToNotificationsScreen.INSTANCE
            2 -> GoToBaseUrlsScreen.INSTANCE
            3 -> GoBack2.INSTANCE
            4 -> GoToSignUp.INSTANCE
            else -> GoToSignUp.INSTANCE
        }

    override fun invoke(): Any =
        when (mode) {
            // Only these modes reach createRoute, so its else branch is never taken from here.
            0, 1, 2, 3, 4 -> createRoute()
            5 -> GoBack.INSTANCE
            else -> NavigateToSystemNotificationScreen.INSTANCE
        }

    companion object {
        val GO_TO_ACCOUNT_DETAILS = RouteFactory(0)
        val GO_TO_NOTIFICATIONS_SCREEN = RouteFactory(1)
        val GO_TO_BASE_URLS_SCREEN = RouteFactory(2)
        val GO_BACK_FROM_MORE = RouteFactory(3)
        val GO_TO_SIGN_UP = RouteFactory(4)
        val GO_BACK = RouteFactory(5)
        val NAVIGATE_TO_SYSTEM_NOTIFICATION_SCREEN = RouteFactory(6)

        // The names the view models use: the More screen's routes, and the notification
        // preferences screen's back and system settings.
        val MANAGE_ACCOUNT = GO_TO_ACCOUNT_DETAILS
        /**
         * Each alias is the same instance as the name it copies, so an identity comparison matches
         * either name.
         */
        val NOTIFICATION_SETTINGS = GO_TO_NOTIFICATIONS_SCREEN
        val BASE_URLS = GO_TO_BASE_URLS_SCREEN
        val BACK = GO_BACK_FROM_MORE
        val SIGN_UP = GO_TO_SIGN_UP
        val NOTIFICATION_PREFERENCES_BACK = GO_BACK
        val NOTIFICATION_DIALOG_ACCEPTED = NAVIGATE_TO_SYSTEM_NOTIFICATION_SCREEN
    }
}
