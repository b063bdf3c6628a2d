/*
 * Builds the navigation request that opens a More menu web page in a custom tab. The mode picks
 * the page path, and every mode except 5 first logs a More menu screen view to AnalyticsTracker
 * with the matching menu item. The URL joins the state store's web base URL, the language and the
 * path, and ends with webview=true.
 */
package app.more

import app.navigation3.AnalyticsTracker
import app.navigation3.MoreMenuAbout
import app.navigation3.MoreMenuPhotoAlbums
import app.navigation3.MoreMenuPrivacyPolicy
import app.navigation3.MoreMenuRegulations
import app.navigation3.MoreMenuSponsors
import app.navigation3.MoreMenuTermsAndConditions
import app.navigation3.MoreMenuVideo
import app.navigation3.MoreMenuWhereToWatch
import com.drametor.spl.more.screens.MoreViewModel

class WebLinkBuilder(
    private val model: MoreViewModel,
    private val lang: String,
    private val mode: Int,
) : () -> NavigationRequest {
    /**
     * The base URL is read on each call rather than when the builder is made, so the value at
     * invoke time is used.
     */
    override fun invoke(): NavigationRequest = buildWebLink()

    private fun buildWebLink(): NavigationRequest =
        when (mode) {
            0 -> {
                // The analytics event is sent as soon as the request is built, whether or not the
                // page is ever opened.
                AnalyticsTracker.sendMoreMenuScreenView(model.sessionStore, MoreMenuAbout.INSTANCE)
                val base = model.stateStore.webBaseUrl()
                // With lang "en" and base B this gives B/en/about?webview=true; the parts are
                // joined as they are.
                GoToCustomTabsWebView("$base/$lang/about?webview=true")
            }
            1 -> {
                AnalyticsTracker.sendMoreMenuScreenView(model.sessionStore, MoreMenuRegulations.INSTANCE)
                val base = model.stateStore.webBaseUrl()
                GoToCustomTabsWebView("$base/$lang/regulations?webview=true")
            }
            2 -> {
                AnalyticsTracker.sendMoreMenuScreenView(model.sessionStore, MoreMenuPrivacyPolicy.INSTANCE)
                val base = model.stateStore.webBaseUrl()
                GoToCustomTabsWebView("$base/$lang/privacy-policy?webview=true")
            }
            3 -> {
                AnalyticsTracker.sendMoreMenuScreenView(model.sessionStore, MoreMenuTermsAndConditions.INSTANCE)
                val base = model.stateStore.webBaseUrl()
                GoToCustomTabsWebView("$base/$lang/terms-and-conditions?webview=true")
            }
            4 -> {
                AnalyticsTracker.sendMoreMenuScreenView(model.sessionStore, MoreMenuVideo.INSTANCE)
                val base = model.stateStore.webBaseUrl()
                GoToCustomTabsWebView("$base/$lang/video?webview=true")
            }
            // The teams page is the only one built without an analytics event.
            5 -> {
                val base = model.stateStore.webBaseUrl()
                GoToCustomTabsWebView("$base/$lang/teams?webview=true")
            }
            6 -> {
                AnalyticsTracker.sendMoreMenuScreenView(model.sessionStore, MoreMenuPhotoAlbums.INSTANCE)
                val base = model.stateStore.webBaseUrl()
                GoToCustomTabsWebView("$base/$lang/galleries?webview=true")
            }
            7 -> {
                AnalyticsTracker.sendMoreMenuScreenView(model.sessionStore, MoreMenuSponsors.INSTANCE)
                val base = model.stateStore.webBaseUrl()
                GoToCustomTabsWebView("$base/$lang/sponsors?webview=true")
            }
            else -> {
                // Any mode above 7, or below 0, opens the broadcasters page, logged as
                // MoreMenuWhereToWatch.
                AnalyticsTracker.sendMoreMenuScreenView(model.sessionStore, MoreMenuWhereToWatch.INSTANCE)
                val base = model.stateStore.webBaseUrl()
                GoToCustomTabsWebView("$base/$lang/broadcasters?webview=true")
            }
        }
}
