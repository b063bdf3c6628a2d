package com.drametor.spl.main

import app.blaze.SdkStart
import android.content.Intent
import android.os.Bundle
import android.os.LocaleList
import androidx.activity.compose.setContent
import androidx.core.os.bundleOf
import app.decoder.AbstractValueDecoder
import app.decoder.AbstractValueDecoder.Companion.isHuaweiDevice as isHuawei
import app.decoder.AbstractValueDecoder.Companion.isPlayServicesAvailable
import app.auth2.AuthIntentFactory
import app.auth2.UserStore
import app.screen2.fetchWhenReady
import app.bridge.BridgeHolder as BridgeHost
import app.screen2.MainActivityContent
import app.navigation.DeepLinkNavigator
import app.routes.GarreMexMainRoute
import app.navigation3.AnalyticsTracker
import androidx.compose.runtime.currentComposer
import javax.inject.Inject
import ui.HiltActivity
import urls.UrlBuilder

class MainActivity : HiltActivity(1) {

    @Inject
    lateinit var uiTracker: AnalyticsTracker

    @Inject
    lateinit var ssoUserFlowUseCase: AuthIntentFactory

    @Inject
    lateinit var urlProvider: UrlBuilder

    @Inject
    lateinit var userStore: UserStore

    @Inject
    @JvmField
    var featureNavigator: DeepLinkNavigator? = null

    /**
     * Only the "match" and "article" hosts navigate. A null intent, missing data or missing host,
     * or any other host, does nothing.
     */
    fun handleIntent(intent: Intent?) {
        val uri = intent?.data ?: return
        val host = uri.host ?: return
        when (host) {
            "match" -> {
                // A URI with no path segments returns without navigating.
                val matchId = uri.pathSegments.lastOrNull() ?: return
                // With no injected navigator the deep link is dropped without error.
                featureNavigator?.openDeepLink(AbstractValueDecoder.buildDeepLink(GarreMexMainRoute(matchId)))
            }
            "article" -> {
                // A missing or non-numeric last segment returns without navigating.
                val articleId = uri.lastPathSegment?.toLongOrNull() ?: return
                val intent = Intent()
                intent.setClassName(applicationContext.packageName, "com.drametor.spl.article.ArticleActivity")
                intent.data = null
                intent.putExtra("article_id", articleId)
                // The target is named by class inside this package, so the intent stays within the
                // app.
                startActivity(intent.setPackage(packageName))
            }
        }
    }

    /** Runs once the main content is shown: refreshes the signed-in user's auth state. */
    suspend fun activityEffect() {
        fetchWhenReady(userStore, ssoUserFlowUseCase)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // A link delivered to the running activity is routed the same way as the launch intent.
        if (intent != null) {
            handleIntent(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The stories and moments SDK starts once the app's settings hold its key (app.blaze.SdkStart).
        SdkStart.start(application)

        setContent {
            MainActivityContent(this, 1).invoke(currentComposer, 0)
        }

        val tracker = uiTracker
        val isFirebaseAvailable = isPlayServicesAvailable(applicationContext)
        val isHuaweiDevice = isHuawei()
        // The first entry of the default locale list supplies both language and country.
        val appLanguage = LocaleList.getDefault().get(0)
        val language = appLanguage.language
        val country = appLanguage.country
        // Analytics collection and default event parameters are set up only when Play Services is
        // available.
        if (isFirebaseAvailable) {
            BridgeHost.broadcastDebug()
            val analytics = tracker.analyticsService
            analytics.enabled = true
            val firebaseAnalytics = analytics.firebaseAnalytics
            firebaseAnalytics.setAnalyticsCollectionEnabled(true)
            firebaseAnalytics.setDefaultEventParameters(
                bundleOf(
                    "language" to language,
                    "country" to country
                )
            )
        } else if (isHuaweiDevice) {
            BridgeHost.broadcastDebug()
        } else {
            BridgeHost.broadcastDebug()
        }

        // The launch intent is handled after the content is set, on first creation only.
        // Posted: the navigator and its graph exist only once the content is first composed and laid out.
        if (savedInstanceState == null) {
            window.decorView.post {
                handleIntent(intent)
            }
        }
    }
}
