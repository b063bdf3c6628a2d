package app.more

class RouteFactory(private val mode: Int) : () -> Any {
    private fun createRoute(): NavigationRequest =
        when (mode) {
            0 -> GoToAccountDetails
            1 -> GoToNotificationsScreen
            2 -> GoToBaseUrlsScreen
            3 -> GoBackFromMore
            4 -> GoToSignUp
            else -> GoToSignUp
        }

    /**
     * Modes 0–4 go through createRoute, whose else branch also yields GoToSignUp. Mode 5 and
     * anything else are resolved here.
     */
    override fun invoke(): Any =
        when (mode) {
            0, 1, 2, 3, 4 -> createRoute()
            5 -> GoBack
            else -> NavigateToSystemNotificationScreen
        }

    /**
     * These are shared instances, and each mode picks one route.
     */
    companion object {
        val GO_TO_ACCOUNT_DETAILS = RouteFactory(0)
        val GO_TO_NOTIFICATIONS_SCREEN = RouteFactory(1)
        val GO_TO_BASE_URLS_SCREEN = RouteFactory(2)
        val GO_BACK_FROM_MORE = RouteFactory(3)
        val GO_TO_SIGN_UP = RouteFactory(4)
        val GO_BACK = RouteFactory(5)
        val NAVIGATE_TO_SYSTEM_NOTIFICATION_SCREEN = RouteFactory(6)
    }
}
