package app.decoder

import android.content.SharedPreferences
import android.os.Build
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.composition.LocalHostActivity
import app.composition.LocalNavigator
import app.config.AdsConfigurations
import app.config.AppConfigurations
import app.config.Configurations
import app.config.MomentsAdsConfig
import app.config.SharingCopy
import app.config.SharingPath
import app.config.StoryAdsConfig
import app.config.UniversalLinksConfiguration
import app.navigation.RouteDestination
import app.ui.SelectableItem
import app.ui.SelectableOption
import app.ui.SelectableOptionContent
import app.ui.WebViewHost
import app.ui.common.thenIf
import app.ui.effects.CollectEffects
import app.ui.error.WebViewErrorView
import app.ui.lifecycle.LifecycleEffect
import app.ui.timeAgo
import app.webview.LoadingFinished
import app.webview.WebViewControllerState
import app.catalog.model.CustomWebViewExtras
import app.catalog.model.TransformHolder
import app.webview.settings.rememberWebViewExtras
import blaze.models.BlazePlayableItem
import blaze.models.BlazePlaylist
import blaze.models.Image
import blaze.models.Video
import blaze.stories.StoryUiModel
import blaze.stories.getBounds
import com.ixsafen.blazesdk.BlazeSDK
import com.ixsafen.blazesdk.features.appconfiguration.AdsConfigurationsDto
import com.ixsafen.blazesdk.features.appconfiguration.AppConfigurationsDto
import com.ixsafen.blazesdk.features.appconfiguration.b_2
import com.ixsafen.blazesdk.features.stories.models.ui.BaseLayerType
import com.ixsafen.blazesdk.features.stories.models.ui.StoryModel
import com.drametor.spl.common.base.webview.WebViewControllerViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job

abstract class AbstractValueDecoder : ir.c_2, ir.a_2, RouteDestination {

    companion object {

        @JvmStatic
        fun StoryModel.toStoryUiModel(): BlazePlaylist {
            val pages = g
            val playables = pages.mapNotNull { storyItem ->
                val layer = storyItem.layer
                // Pages whose layer has no first item with text are left out of the playlist
                // entirely.
                val content = layer.details.items.firstOrNull()?.text ?: return@mapNotNull null
                // Only video and image layers become playables; any other layer type drops the
                // page.
                val uiItem = when (layer.type) {
                    BaseLayerType.VIDEO -> {
                        val videoBounds = storyItem.getBounds()
                        Video(
                            content,
                            storyItem.content.source.url,
                            videoBounds?.width,
                            videoBounds?.height
                        )
                    }

                    BaseLayerType.IMAGE -> Image(content, storyItem.duration)

                    else -> return@mapNotNull null
                }
                // Falls back to the expiry date when the creation date is missing or cannot be formatted
                val createdAt =
                    storyItem.createdAt?.timeAgo() ?: storyItem.expiry?.timeAgo()

                // The index comes from the unfiltered page list, so it can differ from the item's
                // position in playables once earlier pages have been dropped.
                BlazePlayableItem(
                    storyItem.id,
                    StoryUiModel(storyItem, this),
                    uiItem,
                    title,
                    createdAt,
                    this.d,
                    storyItem.cta,
                    pages.indexOf(storyItem).takeIf { it >= 0 },
                    this.a,
                    storyItem.isSkippable,
                    storyItem.isRead,
                    this.e,
                )
            }

            // m indexes the filtered playables, not the original pages, and an out-of-range value
            // gives null instead of throwing.
            return BlazePlaylist(
                id,
                playables,
                playables.getOrNull(m),
                c,
                h,
            )
        }

        @JvmStatic
        fun AppConfigurationsDto.toAppConfigUiModel(): AppConfigurations {
            // Missing DTO values fall back to fixed defaults, given as strings except
            // allowActivitySync, which defaults to false.
            val config = Configurations(
                analyticsBatchIntervalInSeconds = configurations.analyticsBatchIntervalInSeconds
                    ?: "30",
                analyticsMaxAllowedBatchSize = configurations.analyticsMaxAllowedBatchSize
                    ?: "80",
                analyticsMinAllowedBatchSize = configurations.analyticsMinAllowedBatchSize
                    ?: "30",
                activityFetchTimeIntervalInSeconds = configurations.activityFetchTimeIntervalInSeconds
                    ?: "300",
                activitySyncMinAllowedBatchSize = configurations.activitySyncMinAllowedBatchSize
                    ?: "10",
                activitySyncTimeIntervalInSeconds = configurations.activitySyncTimeIntervalInSeconds
                    ?: "20",
                allowActivitySync = configurations.allowActivitySync
                    ?: false,
            )

            val platform = platformConfigurations

            // Any throwable raised while building ad configs is reported and replaced by empty
            // lists, so the rest of the app config is still returned. One failing entry discards
            // every ad, including those already collected.
            val adsConfig = try {
                val storyAdConfigs = mutableListOf<StoryAdsConfig>()
                val momentsAdConfigs = mutableListOf<MomentsAdsConfig>()

                // An entry is kept only when isActive is exactly true, both start and end times
                // are present, and the matching b_2 call returns non-null. Types other than story
                // and moment are ignored.
                for (adConfig in adsConfigurations) {
                    // Only process active ads
                    if (adConfig.isActive != true) continue

                    // Validate dates exist
                    val startTime = adConfig.startTime
                    val endTime = adConfig.endTime
                    if (startTime == null || endTime == null) continue

                    // Dispatch based on ad type
                    when (adConfig.type) {
                        AdsConfigurationsDto.ConfigType.STORY -> {
                            val config = b_2.b(adConfig, startTime, endTime)
                            if (config != null) {
                                storyAdConfigs.add(config)
                            }
                        }

                        AdsConfigurationsDto.ConfigType.MOMENT -> {
                            val config = b_2.a(adConfig, startTime, endTime)
                            if (config != null) {
                                momentsAdConfigs.add(config)
                            }
                        }

                        else -> {
                        }
                    }
                }

                AdsConfigurations(
                    storyAdsConfig = storyAdConfigs,
                    momentsAdsConfig = momentsAdConfigs,
                )
            } catch (t: Throwable) {
                BlazeSDK.globalThrowableCatcher(t, null)
                AdsConfigurations(
                    storyAdsConfig = emptyList(),
                    momentsAdsConfig = emptyList(),
                )
            }

            // Null when the DTO has no universal links section. Inside it, missing copy texts
            // become empty strings, missing paths fall back to "stories" and "moments", and null
            // protocol entries are removed.
            val universalLinks = universalLinksConfiguration?.let { config ->
                UniversalLinksConfiguration(
                    sharingCopy = config.sharingCopy?.let { sharingCopyDto ->
                        SharingCopy(
                            story = sharingCopyDto.story.orEmpty(),
                            moment = sharingCopyDto.moment.orEmpty()
                        )
                    },
                    sharingPath = config.sharingPath?.let { sharingPathDto ->
                        SharingPath(
                            story = sharingPathDto.a ?: "stories",
                            moment = sharingPathDto.b ?: "moments",
                        )
                    },
                    shareDomain = config.shareDomain.orEmpty(),
                    shareProtocol = config.shareProtocol.orEmpty(),
                    validProtocols = config
                        .validProtocols
                        ?.mapNotNull { it }
                        .orEmpty(),
                )
            }

            return AppConfigurations(
                configurations = config,
                platformConfigurations = platform,
                adsConfigurations = adsConfig,
                universalLinks = universalLinks,
            )
        }

        @JvmField
        var preferences: SharedPreferences? = null

        @JvmStatic
        val CoroutineContext.isEnabled: Boolean
            get() {
                // A context without a Job counts as enabled; it is disabled only when a Job is
                // present and no longer active, whether completed or cancelled.
                if (this[Job]?.isActive == false) return false
                return true
            }

        @JvmStatic
        fun isAsciiDigit(c: Char): Boolean = c >= '0' && c <= '9'

        /**
         * Covers U+0080 to U+00FF inclusive, the upper half of Latin-1.
         */
        @JvmStatic
        fun isExtendedAscii(c: Char): Boolean = c >= '\u0080' && c <= '\u00ff'

        /**
         * Accepts carriage return, '*', '>', space, digits and uppercase A to Z; lowercase letters
         * are rejected. && binds tighter than ||, so each range check stays paired.
         */
        @JvmStatic
        fun isUppercaseDigitOrSeparator(c: Char): Boolean =
            c == '\r' || c == '*' || c == '>' || c == ' ' || c >= '0' && c <= '9' || c >= 'A' && c <= 'Z'

        @JvmStatic
        fun isHuaweiDevice(): Boolean {
            val manufacturer = Build.MANUFACTURER
            var huawei = true
            if (!manufacturer.equals("huawei", ignoreCase = true)) {
                val brand = Build.BRAND
                if (!brand.equals("huawei", ignoreCase = true)) {
                    huawei = false
                }
            }
            return huawei
        }

        @JvmStatic
        @Composable
        fun SelectableOptionRow(
            contentPadding: PaddingValues,
            option: SelectableOption,
            onSelect: (Boolean) -> Unit
        ) {
            // Tapping the row always selects; only the inner content can pass false.
            SelectableItem(
                option.isSelected,
                { onSelect(true) },
                Modifier.fillMaxWidth().padding(contentPadding),
                content = { SelectableOptionContent(option, onSelect) },
            )
        }

        @JvmStatic
        @Composable
        fun WebViewScreen(
            modifier: Modifier = Modifier,
            isTransparent: Boolean = false,
            javaScriptEnabled: Boolean = true,
            domStorageEnabled: Boolean = true,
            showLoadingIndicator: Boolean = true,
            url: String,
            webViewInfo: TransformHolder,
            applyInsets: Boolean = true,
            loadingContent: @Composable () -> Unit = { CircularProgressIndicator() },
            viewModel: WebViewControllerViewModel
        ) {
            val state by viewModel.state.collectAsState()
            val navigator = LocalNavigator.current
            val activity = LocalHostActivity.current
            val extras = rememberWebViewExtras(
                isTransparent,
                domStorageEnabled,
                javaScriptEnabled,
                showLoadingIndicator
            )

            // A new url replaces this state, which re-keys the effect below and loads the new
            // address, cancelling any load still in flight.
            val currentUrl = remember(url) { mutableStateOf(url) }
            LaunchedEffect(currentUrl.value) {
                viewModel.loadUrl(currentUrl.value)
            }
            // These effects also run on first composition, so webViewInfo receives the initial url
            // and loading state.
            LaunchedEffect(state.webViewState.currentUrl) {
                webViewInfo.onUrlChanged(state.webViewState.currentUrl)
            }
            LaunchedEffect(state.webViewState.loadingState) {
                webViewInfo.onLoadingStateChanged(state.webViewState.loadingState)
            }
            LifecycleEffect(onResume = { viewModel.onResume(activity) })
            // Each effect from the view model is handed to the navigator together with
            // webViewInfo.
            CollectEffects(viewModel.effects, onEffect = { effect -> navigator.navigate(effect, webViewInfo) })

            WebViewContent(
                modifier,
                state,
                extras,
                { viewModel.onAction(it) },
                loadingContent,
                applyInsets
            )
        }

        @JvmStatic
        @Composable
        fun WebViewContent(
            modifier: Modifier,
            state: WebViewControllerState,
            extras: CustomWebViewExtras,
            onAction: (Any) -> Unit,
            loadingContent: @Composable () -> Unit = { CircularProgressIndicator() },
            applyInsets: Boolean
        ) {
            val webViewState = state.webViewState
            val errors = webViewState.errors
            val error = webViewState.error
            // Keyed on errors and error so the derived value is rebuilt against the current state
            // whenever either changes.
            val currentError by remember(errors, error) {
                derivedStateOf { state.webViewState.error }
            }

            // Padding is applied before the background, so the surface colour is drawn only inside
            // the system bar insets.
            Box(
                modifier = modifier
                    .thenIf(applyInsets) { systemBarsPadding() }
                    .background(MaterialTheme.colorScheme.surface)
            ) {
                val isLoading = state.isLoading
                // The page is hosted only after loading ends and once both a WebView and a
                // controller exist; otherwise the box shows just the error or loading layers.
                if (!isLoading) {
                    val webView = state.webView
                    if (webView != null) {
                        val controller = state.controller
                        if (controller != null) {
                            WebViewHost(
                                state = state.webViewState,
                                webView = webView,
                                extras = extras,
                                controller = controller,
                                onPageStarted = { onAction(it) },
                                onPageFinished = { onAction(it) },
                                client = state.client,
                                chromeClient = state.chromeClient,
                            )
                        }
                    }
                }

                // Drawn after the page so it covers it, filling the whole box; retry sends Unit as
                // the action.
                val shownError = currentError
                if (shownError != null) {
                    WebViewErrorView(
                        shownError,
                        Modifier.matchParentSize(),
                        onRetry = { onAction(Unit) }
                    )
                }

                // The loading content stays visible until the page has finished loading
                AnimatedVisibility(
                    visible = isLoading ||
                        extras.showLoadingIndicator && state.webViewState.loadingState !is LoadingFinished,
                    enter = EnterTransition.None,
                    exit = fadeOut(),
                ) {
                    // Drawn last, so it sits above both the page and any error view. It appears
                    // with no transition and fades out.
                    loadingContent()
                }
            }
        }
    }
}
