/*
 * Supplies one throwing factory per navigation or screen dependency. Each fails with an
 * IllegalStateException whose message names what is absent.
 */
package app.navigation.locals

object MissingLocalProvider {
    /**
     * Typed as returning Nothing, so each lambda can stand as a default for a value of any type.
     */
    val MainNavController: () -> Nothing = { error("No LocalMainNavController provided") }
    val FeatureNavigator: () -> Nothing = { error("No LocalFeatureNavigator provided") }
    val IntentNavigator: () -> Nothing = { error("No LocalIntentNavigator provided") }
    val WebViewNavigator: () -> Nothing = { error("No LocalWebViewNavigator provided") }
    val ParentActivity: () -> Nothing = { error("No LocalParentActivity provided") }
    val UrlProvider: () -> Nothing = { error("No UrlProvider provided") }
    val SsoUserFlowUseCase: () -> Nothing = { error("No SSOUserFlowUseCase provided") }
    val PagerState: () -> Nothing = { error("No Pager State provided") }
}
