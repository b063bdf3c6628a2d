package app.decoder

import android.app.Application
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.ColorStateListDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.widgets.HeaderFilter
import app.widgets.TabIndicator
import app.widgets.WidgetColors
import app.theme.ThemeColors
import com.google.firebase.components.Component
import com.google.firebase.components.Dependency
import app.libversion.LibraryVersion
import com.google.firebase.platforminfo.LibraryVersionComponent
import com.drametor.spl.R
import com.drametor.spl.stats_hub.screens.PlayerStatsViewModel
import d.MenuItemRow
import app.navigation.locals.LocalCustomTabs
import app.navigation.locals.LocalDeepLinkNavigator
import app.navigation.RouteDestination
import app.match.ui2.EffectFlowHandler
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.AbstractPolymorphicSerializer
import kotlinx.serialization.internal.throwSubtypeNotRegistered
import n9.ComparableInt
import n9.ComparableRange

abstract class AbstractValueDecoder : Decoder, CompositeDecoder, RouteDestination {
    companion object {
        /**
         * Holds null until something assigns it, so readers must handle the null case.
         */
        @JvmField
        var application: Application? = null

        // Blends two ARGB colours in linear space; alpha is blended directly.
        @JvmStatic
        fun interpolateColor(from: Int, fraction: Float, to: Int): Int {
            // Identical colours return unchanged, skipping the linear round trip and its rounding.
            if (from == to) return from
            val fA = ((from ushr 24) and 0xFF) / 255f
            val fR = srgbToLinear(((from ushr 16) and 0xFF) / 255f)
            val fG = srgbToLinear(((from ushr 8) and 0xFF) / 255f)
            val fB = srgbToLinear(((from ushr 0) and 0xFF) / 255f)
            val tR = srgbToLinear(((to ushr 16) and 0xFF) / 255f)
            val tG = srgbToLinear(((to ushr 8) and 0xFF) / 255f)
            val tB = srgbToLinear(((to ushr 0) and 0xFF) / 255f)
            // Alpha skips srgbToLinear because it is coverage, not a colour intensity. For
            // example, alpha 0 to 255 at fraction 0.5 gives 127.5, which rounds to 128.
            val a = fA + fraction * (((to ushr 24) and 0xFF) / 255f - fA)
            val r = fR + fraction * (tR - fR)
            val g = fG + fraction * (tG - fG)
            val b = fB + fraction * (tB - fB)
            // An alpha of 128 or more sets the top bit, so the packed result is a negative Int.
            // That is the normal ARGB packing.
            return (Math.round(a * 255f) shl 24) or
                    (Math.round(linearToSrgb(r) * 255f) shl 16) or
                    (Math.round(linearToSrgb(g) * 255f) shl 8) or
                    Math.round(linearToSrgb(b) * 255f)
        }
    
        @Composable
        @JvmStatic
        fun PlayerStatsRoute(
            viewModel: PlayerStatsViewModel = hiltViewModel(),
            contentPadding: PaddingValues = PaddingValues(0.dp)
        ) {
            val navigator = LocalDeepLinkNavigator.current
            val customTabs = LocalCustomTabs.current
            // Every emitted action runs with the current deep-link navigator and custom-tabs
            // handler.
            EffectFlowHandler(viewModel.actionsFlow) { action -> action.perform(navigator, customTabs) }
    
            // Collecting here recomposes the route on each new state.
            val state = viewModel.stateFlow.collectAsState().value
            ShowClickableButton(
                contentPadding,
                state,
                viewModel::onEvent
            )
        }
    
        // Rounds the six values up into ints and counts, per index, how often the smallest one was hit.
        @JvmStatic
        fun ceilAndFindMin(floats: FloatArray, ints: IntArray, counts: ByteArray): Int {
            counts.fill(0)
            var min: Int = Integer.MAX_VALUE
            // Only the first six entries are read, so each array needs at least six elements or
            // indexing throws.
            val size: Int = 6
            for (index in 0..size - 1) {
                // Ceiling rounds toward positive infinity, so -1.5 becomes -1, and 2.0 stays 2.
                val ceil: Double = Math.ceil(floats[index].toDouble())
                val x: Int = ceil.toInt()
                ints[index] = x
                if (min > x) {
                    min = x
                    // A new minimum clears the flags of earlier indices. Each index is visited
                    // once, so every count ends as 0 or 1. For example, 2.1, 1.5, 3.0, 1.2, 5, 2
                    // gives ints 3, 2, 3, 2, 5, 2, min 2 and counts 0, 1, 0, 1, 0, 1.
                    counts.fill(0)
                }
                if (min == x) {
                    val current = counts[index]
                    counts.set(index = index, value = current.plus(1).toByte())
                }
            }
            return min
        }
    
        @Composable
        @JvmStatic
        fun MoreNotificationsItem(
            action: (Boolean) -> Unit,
            modifier: Modifier = Modifier
        ) {
            Column(
                modifier = modifier
                    .fillMaxWidth(1f)
                    .clip(RoundedCornerShape(8))
                    .background(MaterialTheme.colorScheme.surface)
            ) {
                val title = stringResource(R.string.more_notifications)
                // Keying on action keeps the click lambda stable across recompositions. The row
                // always reports true.
                val onClick = remember(action) { { action(true) } }
                MenuItemRow(
                    title = title,
                    iconRes = R.drawable.ic_more_notifications,
                    selected = false,
                    onClick = onClick
                )
            }
        }
    
        @OptIn(InternalSerializationApi::class)
        @JvmStatic
        fun <T : Any> AbstractPolymorphicSerializer<T>.findDecodingSerializer(
            decoder: CompositeDecoder,
            className: String?
        ): DeserializationStrategy<T> {
            // A null or unknown className reaches throwSubtypeNotRegistered, which throws instead
            // of returning.
            return findPolymorphicSerializerOrNull(decoder, className) ?: throwSubtypeNotRegistered(className, baseClass)
        }
    
        @JvmStatic
        fun createIntRange(start: Int, end: Int): ComparableRange {
            return ComparableRange(ComparableInt(start), ComparableInt(end))
        }
    
        @OptIn(InternalSerializationApi::class)
        @JvmStatic
        fun <T : Any> AbstractPolymorphicSerializer<T>.findEncodingSerializer(
            encoder: Encoder,
            value: T
        ): SerializationStrategy<T> {
            val serializer = findPolymorphicSerializerOrNull(encoder, value)
            if (serializer == null) {
                val subClass = value::class
                // This call throws, so serializer is non-null below. simpleName is null for
                // anonymous or local classes, hence the toString fallback.
                throwSubtypeNotRegistered(subClass.simpleName ?: subClass.toString(), baseClass)
            }
            return serializer
        }
    
        @Composable
        @JvmStatic
        fun StatsTabRow(
            tabTitles: List<String>,
            pagerState: PagerState,
            coroutineScope: CoroutineScope,
            modifier: Modifier = Modifier,
            colors: WidgetColors = WidgetColors(
                secondary = MaterialTheme.colorScheme.onPrimary,
                tertiary = MaterialTheme.colorScheme.primary,
                onSecondary = MaterialTheme.colorScheme.primary,
                border = MaterialTheme.colorScheme.onPrimary,
                accent = ThemeColors.accent
            )
        ) {
            // The fixed 38 dp height is appended after the caller's modifier.
            TabIndicatorBar(
                pagerState,
                colors,
                modifier.height(38.dp)
            ) {
                HeaderFilter(tabTitles, pagerState, coroutineScope, colors)
            }
        }
    
        // Registers a library version component whose version is read from the application context.
        @JvmStatic
        fun libraryVersionComponent(
            sdkName: String,
            extractor: LibraryVersionComponent.VersionExtractor<Context>
        ): Component<*> {
            // Into-set registration lets many such components add to one set of LibraryVersion.
            // The required Context must be provided by the container before the factory runs.
            return Component.intoSetBuilder(LibraryVersion::class.java)
                .add(Dependency.required(Context::class.java))
                .factory { container ->
                    LibraryVersion.create(sdkName, extractor.extract(container.get(Context::class.java)))
                }
                .build()
        }
    
        @Composable
        @JvmStatic
        fun StatsTabRowSmall(
            tabTitles: List<String>,
            pagerState: PagerState,
            coroutineScope: CoroutineScope,
            modifier: Modifier = Modifier,
            colors: WidgetColors = WidgetColors(
                primary = MaterialTheme.colorScheme.surface,
                secondary = MaterialTheme.colorScheme.onPrimary,
                tertiary = MaterialTheme.colorScheme.primary,
                onSecondary = MaterialTheme.colorScheme.primary,
                border = MaterialTheme.colorScheme.onPrimary
            )
        ) {
            MatchCard(
                pagerState,
                colors,
                modifier.height(38.dp).clip(RoundedCornerShape(45))
            ) {
                HeaderFilter(tabTitles, pagerState, coroutineScope, colors)
            }
        }
    
        @JvmStatic
        fun Drawable?.toColorStateList(): ColorStateList? {
            if (this is ColorDrawable) {
                return ColorStateList.valueOf((this as ColorDrawable).color)
            }
            // ColorStateListDrawable exists only from API 29. Older versions, other drawables and
            // a null receiver all give null.
            return if (Build.`VERSION`.SDK_INT >= 29 && this is ColorStateListDrawable) (this as ColorStateListDrawable).colorStateList else null
        }
    
        @Composable
        @JvmStatic
        fun StatsTabRowTinted(
            tabTitles: List<String>,
            pagerState: PagerState,
            coroutineScope: CoroutineScope,
            modifier: Modifier = Modifier,
            colors: WidgetColors = WidgetColors(
                primary = MaterialTheme.colorScheme.primary,
                secondary = MaterialTheme.colorScheme.onPrimary,
                onPrimary = MaterialTheme.colorScheme.onPrimary,
                onSecondary = MaterialTheme.colorScheme.onPrimary.copy(alpha = 0.6f),
                border = MaterialTheme.colorScheme.primary
            )
        ) {
            TabIndicatorBar(
                pagerState,
                colors,
                modifier
            ) {
                HeaderFilter(tabTitles, pagerState, coroutineScope, colors)
            }
        }
    
        @JvmStatic
        fun buildDeepLink(variant: RouteDestination): String {
            return buildUrl(variant, "spl://" + variant.title)
        }
    
        @Composable
        @JvmStatic
        fun StatsTabRowOutlined(
            tabTitles: List<String>,
            pagerState: PagerState,
            coroutineScope: CoroutineScope,
            modifier: Modifier = Modifier,
            colors: WidgetColors = WidgetColors(
                primary = MaterialTheme.colorScheme.primary,
                secondary = MaterialTheme.colorScheme.onPrimary,
                onPrimary = MaterialTheme.colorScheme.onPrimary,
                onSecondary = MaterialTheme.colorScheme.onPrimary.copy(alpha = 0.6f),
                border = MaterialTheme.colorScheme.primary
            )
        ) {
            MatchCard(
                pagerState,
                colors,
                modifier
            ) {
                HeaderFilter(tabTitles, pagerState, coroutineScope, colors)
            }
        }
    
        @JvmStatic
        fun requireJob(context: CoroutineContext): Job {
            // Throws IllegalStateException when the context carries no Job.
            return context[Job] ?: error("Current context doesn't contain Job in it: $context")
        }
    
        @Composable
        @JvmStatic
        fun TabIndicatorBar(
            pagerState: PagerState,
            colors: WidgetColors,
            modifier: Modifier = Modifier,
            tabs: @Composable () -> Unit = {}
        ) {
            // The selected tab follows the pager's current page. Zero edge padding keeps the first
            // tab flush with the start, and the empty divider removes the default line.
            ScrollableTabRow(
                selectedTabIndex = pagerState.currentPage,
                modifier = modifier,
                containerColor = colors.primary,
                edgePadding = 0.dp,
                indicator = { tabPositions -> TabIndicator(tabPositions, pagerState, colors) },
                divider = {},
                tabs = { tabs() }
            )
        }
    }
}
