/*
 * Gathers three kinds of helpers in the companion of an abstract Trackable base: runtime checks
 * (mutable-collection casts, function arity, map capacity, unsigned parsing), coroutine and Flow
 * helpers (catching collection, fusion, first-element lookups, context arithmetic), and Android UI
 * pieces (View margin and background setters, Compose ranking rows and a stat bar). The ranking
 * items share one shape. A clickable item remembers its click lambda and passes rank and total to
 * RankingStatRow or CompactRankingStatRow. It also passes a RowScope info composable that fills
 * the weighted middle slot. Every row and item takes isLoading and shimmers its texts in place, so
 * the layout does not switch while loading. The companion holds no fields, so the helpers share no
 * state, and the file-level opt-in covers the internal FusibleFlow API used by fuse and its
 * callers.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package ui.stats

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.graphics.drawable.GradientDrawable
import android.os.Parcel
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.recyclerview.widget.RecyclerView
import com.drametor.spl.R
import components.RemoteImage
import components.TeamLogo
import design.PlayerImage
import design.bold
import design.extraBold
import design.medium
import app.flow2.ColorPlaceholder
import java.io.BufferedReader
import java.io.Closeable
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.PrintWriter
import java.io.Reader
import java.io.StringWriter
import java.util.Collections
import java.util.NoSuchElementException
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.markers.KMappedMarker
import kotlin.jvm.internal.markers.KMutableCollection
import kotlin.jvm.internal.markers.KMutableList
import kotlin.jvm.internal.markers.KMutableMap
import kotlin.jvm.internal.markers.KMutableSet
import kotlin.reflect.KType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.internal.FusibleFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.serializer
import kotlinx.serialization.serializerOrNull
import modifiers.accessibilityId
import app.device.shimmerPlaceholder as shimmer
import modifiers.thenIf
import naming.buildFullName
import naming.buildShortName
import rankings.CompactTeamRankingUiEntity
import rankings.PlayerRankingUiEntity
import rankings.TeamRankingUiEntity
import tracking.Trackable
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn

/**
 * Subclasses inherit an empty property map and names that naming.buildFullName and
 * naming.buildShortName derive from the instance itself; every helper below lives in the companion
 * rather than on instances.
 */
abstract class StatsUiUtils : Trackable {

    override fun properties(): Map<String, Any?> = emptyMap()

    override fun fullName(): String = buildFullName(this, nameSuffix())

    override fun shortName(): String = buildShortName(this)

    companion object {

        // Returns the list unchanged unless it is a Kotlin read-only list type: an object carrying
        // KMappedMarker without KMutableList fails through throwCastException. Java lists carry
        // neither marker, so any java.util.List passes, and null passes as null.
        @JvmStatic
        fun asMutableList(list: List<*>?): List<*>? {
            if (list is KMappedMarker && list !is KMutableList) {
                throwCastException("kotlin.collections.MutableList", list)
            }
            try {
                return list
            } catch (e: ClassCastException) {
                app.checks.ObjectHelpers.trimStackTrace(StatsUiUtils::class.java.name, e)
                throw e
            }
        }

        // Same marker test as asMutableList, for maps: a Kotlin read-only map type fails, while
        // Java maps and null are returned as given.
        @JvmStatic
        fun asMutableMap(map: java.util.AbstractMap<*, *>?): Map<*, *>? {
            if (map is KMappedMarker && map !is KMutableMap) {
                throwCastException("kotlin.collections.MutableMap", map)
            }
            return map
        }

        // Unlike the list and collection variants, this one also casts to Set. Any non-Set value
        // fails with a ClassCastException, which has its stack trace trimmed in the catch before
        // it is rethrown. Null passes as null.
        @JvmStatic
        fun asMutableSet(value: Any?): Set<*>? {
            if (value is KMappedMarker && value !is KMutableSet) {
                throwCastException("kotlin.collections.MutableSet", value)
            }
            try {
                return value as Set<*>?
            } catch (e: ClassCastException) {
                app.checks.ObjectHelpers.trimStackTrace(StatsUiUtils::class.java.name, e)
                throw e
            }
        }

        // Throws if the view has no layout params or they are not MarginLayoutParams. Assigning
        // the params back through the layoutParams setter makes the view request a new layout,
        // which changing the field alone would not do.
        @JvmStatic
        fun View.setStartMargin(px: Int) {
            val params = layoutParams as ViewGroup.MarginLayoutParams
            params.marginStart = px
            layoutParams = params
        }

        // Null is accepted. Any other value must pass isFunctionOfArity for the given arity, or a
        // ClassCastException names the matching kotlin.jvm.functions.FunctionN type, for example
        // Function2 for arity 2.
        @JvmStatic
        fun checkFunctionArity(arity: Int, f: Any?) {
            if (f != null && !isFunctionOfArity(arity, f)) {
                throwCastException("kotlin.jvm.functions.Function$arity", f)
            }
        }

        /**
         * Collects [flow] into [collector] and returns the upstream failure, rethrowing failures
         * that came from the collector itself or from the cancellation of the current job.
         */
        @JvmStatic
        suspend fun <T> collectCatching(flow: Flow<T>, collector: FlowCollector<T>): Throwable? {
            // Set only inside the wrapping collector, so the catch below can tell a failure thrown
            // by the downstream collector from one raised by the upstream flow.
            var fromDownstream: Throwable? = null
            try {
                flow.collect(object : FlowCollector<T> {
                    override suspend fun emit(value: T) {
                        try {
                            collector.emit(value)
                        } catch (e: Throwable) {
                            fromDownstream = e
                            throw e
                        }
                    }
                })
            } catch (e: Throwable) {
                // Decision order: a failure identical to the recorded downstream one is rethrown
                // as is; so is a failure that equals the current job's cancellation exception.
                // Only the remaining cases are treated as upstream failures.
                val downstream = fromDownstream
                if (downstream == null || downstream != e) {
                    val job = coroutineContext[Job]
                    // A missing job, a job that is not cancelled, or a different exception object
                    // all fall through to the upstream handling; cancellation of the collecting
                    // coroutine itself is never returned as a result.
                    if (job == null || !job.isCancelled || job.getCancellationException() != e) {
                        // With no downstream failure recorded, the upstream failure is returned,
                        // not thrown, and the caller decides what to do with it.
                        if (downstream == null) {
                            return e
                        }
                        // Both sides failed with different exceptions. If the upstream one is a
                        // cancellation, the downstream failure wins and carries the cancellation
                        // as suppressed; otherwise the upstream failure is thrown and carries the
                        // downstream one.
                        if (e is CancellationException) {
                            downstream.addSuppressedCompat(e)
                            throw downstream
                        }
                        e.addSuppressedCompat(downstream)
                        throw e
                    }
                }
                throw e
            }
            // Reached only when the flow completes normally; null means no upstream failure.
            return null
        }

        // With no pending cause, a failure from close() propagates to the caller. With a cause, a
        // close() failure is only attached to that cause as suppressed, and the cause itself is
        // not thrown here.
        @JvmStatic
        fun closeFinally(closeable: Closeable?, cause: Throwable?) {
            if (closeable != null) {
                if (cause == null) {
                    closeable.close()
                } else {
                    try {
                        closeable.close()
                    } catch (e: Throwable) {
                        cause.addSuppressedCompat(e)
                    }
                }
            }
        }

        // mapLatestFlow cancels a still-running action once a newer value arrives, so only the
        // action for the latest value is sure to finish. The cast requires that flow to be a
        // FusibleFlow, and the fused result is collected until the upstream completes.
        @JvmStatic
        suspend fun <T> collectLatest(flow: Flow<T>, action: suspend (T) -> Unit) {
            fuse(mapLatestFlow(flow, action) as FusibleFlow<Unit>, capacity = 0).collect()
        }

        @JvmStatic
        fun <T> distinctUntilChangedFlow(flow: Flow<T>): Flow<T> {
            // A StateFlow never emits two equal values in a row, so wrapping it would add nothing.
            if (flow is StateFlow<*>) {
                return flow
            }
            // A flow already wrapped with the default key selector and equivalence is returned as
            // is, so repeated calls do not stack wrappers.
            return flow.distinctUntilChanged()
        }

        @JvmStatic
        fun isSameValue(first: Int, second: Int): Boolean = first == second

        @JvmStatic
        fun isSameCode(first: Int, second: Int): Boolean = first == second

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        suspend fun <T> firstMatching(flow: Flow<T>, predicate: suspend (T) -> Boolean): T {
            // Collection stops at the first element satisfying the predicate. A flow that
            // completes without one throws NoSuchElementException.
            return flow.first { predicate(it) }
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        suspend fun <T> firstValue(flow: Flow<T>): T {
            // Throws NoSuchElementException for a flow that completes without emitting anything.
            return flow.first()
        }

        // Returns null when the flow completes without a match, which cannot be told apart from a
        // matching element that is itself null.
        @JvmStatic
        suspend fun <T> firstMatchingOrNull(flow: Flow<T>, predicate: suspend (T) -> Boolean): T? {
            return flow.firstOrNull { predicate(it) }
        }

        @JvmStatic
        fun <T> flowOnContext(flow: Flow<T>, context: CoroutineContext): Flow<T> {
            // A Job in the context is rejected with IllegalArgumentException before anything else.
            // An empty context returns the same flow object, a FusibleFlow is fused with the
            // context using fuse's other defaults, and any other flow goes through flowOn.
            require(context[Job] == null) { "Flow context cannot contain job in it. Had $context" }
            if (context == EmptyCoroutineContext) {
                return flow
            }
            return if (flow is FusibleFlow<T>) {
                fuse(flow, context)
            } else {
                flow.flowOn(context)
            }
        }

        // A single context element folds by applying the operation once, to the initial value and
        // the element.
        @JvmStatic
        fun foldElement(
            element: CoroutineContext.Element,
            initial: Any?,
            operation: (Any?, CoroutineContext.Element) -> Any?,
        ): Any? = operation(initial, element)

        // Forwards the arguments to FusibleFlow.fuse unchanged; the defaults are what
        // flowOnContext relies on when it passes only a context.
        @JvmStatic
        fun <T> fuse(
            flow: FusibleFlow<T>,
            context: CoroutineContext = EmptyCoroutineContext,
            capacity: Int = -3,
            onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND,
        ): Flow<T> = flow.fuse(context, capacity, onBufferOverflow)

        // A single element answers a key lookup with itself when the keys match and null
        // otherwise.
        @JvmStatic
        fun getElement(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext.Element? =
            if (element.key != key) null else element

        // Walks the chain of base contexts of nested ContextWrappers, checking each one. The loop
        // stops at the first context that is not a ContextWrapper and throws IllegalStateException
        // if no Application was met by then.
        @JvmStatic
        fun findApplication(context: Context): Application {
            if (context is Application) {
                return context
            }
            var current = context
            while (current is ContextWrapper) {
                current = current.baseContext
                if (current is Application) {
                    return current
                }
            }
            throw IllegalStateException("Could not find an Application in the given context: $context")
        }

        @JvmStatic
        fun SerialDescriptor.descriptorHashCode(typeParams: Array<SerialDescriptor>): Int {
            // Starts from the descriptor's own serial name and the content hash of the type
            // parameters; an empty typeParams array contributes 1.
            val result = serialName.hashCode() * 31 + typeParams.contentHashCode()
            var remaining = elementsCount
            var namesHash = 1
            // Counting remaining down while reading index elementsCount - remaining visits the
            // element descriptors in order from 0 to elementsCount - 1; the hash uses each element
            // descriptor's serialName, not the element's name in the parent.
            while (remaining > 0) {
                val element = getElementDescriptor(elementsCount - remaining)
                remaining--
                val name: String? = element.serialName
                namesHash = namesHash * 31 + (name?.hashCode() ?: 0)
            }
            remaining = elementsCount
            var kindsHash = 1
            // Second pass over the same indices, hashing each element descriptor's kind, so two
            // descriptors differing only in element kinds still hash differently.
            while (remaining > 0) {
                val element = getElementDescriptor(elementsCount - remaining)
                remaining--
                val kind: Any? = element.kind
                kindsHash = kindsHash * 31 + (kind?.hashCode() ?: 0)
            }
            // With no elements both partial hashes stay 1; for a descriptor named "A" with no type
            // parameters, result is 65 * 31 + 1 = 2016 and the return value is (2016 * 31 + 1) *
            // 31 + 1 = 1937408.
            return (result * 31 + namesHash) * 31 + kindsHash
        }

        // Non-functions give false. A FunctionBase reports its own arity; otherwise the first
        // FunctionN interface matched in order 0 to 22 decides, so an object implementing both
        // Function1 and Function2 counts as arity 1. A function matching none yields -1.
        @JvmStatic
        fun isFunctionOfArity(arity: Int, value: Any?): Boolean =
            value is Function<*> && when (value) {
                is FunctionBase<*> -> value.arity
                is Function0<*> -> 0
                is Function1<*, *> -> 1
                is Function2<*, *, *> -> 2
                is Function3<*, *, *, *> -> 3
                is Function4<*, *, *, *, *> -> 4
                is Function5<*, *, *, *, *, *> -> 5
                is Function6<*, *, *, *, *, *, *> -> 6
                is Function7<*, *, *, *, *, *, *, *> -> 7
                is Function8<*, *, *, *, *, *, *, *, *> -> 8
                is Function9<*, *, *, *, *, *, *, *, *, *> -> 9
                is Function10<*, *, *, *, *, *, *, *, *, *, *> -> 10
                is Function11<*, *, *, *, *, *, *, *, *, *, *, *> -> 11
                is Function12<*, *, *, *, *, *, *, *, *, *, *, *, *> -> 12
                is Function13<*, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 13
                is Function14<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 14
                is Function15<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 15
                is Function16<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 16
                is Function17<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 17
                is Function18<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 18
                is Function19<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 19
                is Function20<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 20
                is Function21<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 21
                is Function22<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 22
                else -> -1
            } == arity

        // The launched coroutine collects and discards every value; cancelling the returned Job
        // stops collection, and a failure in the flow fails that Job within the scope.
        @JvmStatic
        fun <T> launchCollect(flow: Flow<T>, scope: CoroutineScope): Job = scope.launch {
            flow.collect()
        }

        // Derives an initial map capacity from an expected size. Negative sizes come back
        // unchanged, sizes 0 to 2 get one extra slot (2 gives 3), and larger sizes are divided by
        // 0.75 plus 1, so 10 gives 14. From 1073741824 upward the result is Int.MAX_VALUE.
        @JvmStatic
        fun mapCapacity(expectedSize: Int): Int = when {
            expectedSize < 0 -> expectedSize
            expectedSize < 3 -> expectedSize + 1
            expectedSize < 1073741824 -> (expectedSize / 0.75f + 1.0f).toInt()
            else -> Int.MAX_VALUE
        }

        // When a new upstream value arrives while transform is still running for the previous one,
        // that running transform is cancelled and its result is never emitted.
        @JvmStatic
        fun <T, R> mapLatestFlow(flow: Flow<T>, transform: suspend (T) -> R) =
            flow.mapLatest(transform)

        // The map holds exactly the pair's one entry and cannot be modified; put or remove throw
        // UnsupportedOperationException.
        @JvmStatic
        fun singletonMapOf(pair: Pair<*, *>): Map<*, *> = Collections.singletonMap(pair.first, pair.second)

        // Removing a key from a single element leaves either nothing, as EmptyCoroutineContext, or
        // the untouched element.
        @JvmStatic
        fun minusElementKey(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext =
            if (element.key == key) EmptyCoroutineContext else element

        /** The form view's row (app.table.IndexedItemsContent kind 1), as app.table.TableRows draws it. */
        @JvmStatic
        @Composable
        fun RankingEntityCard(
            item: app.standings.ui.FormUiEntity,
            modifier: Modifier,
            top: Boolean,
            bottom: Boolean,
            isLast: Boolean,
            onSelect: (String) -> Unit,
        ) = app.table.TableRows.Form(item, modifier, top, bottom, onSelect)

        /** The summary view's loading row (app.table.ItemsContent kind 2): its columns as placeholders. */
        @JvmStatic
        @Composable
        fun DividerSection() = app.table.TableHeaders.Placeholders(app.table.TableHeaders.summary)

        /**
         * A stat as a bar (app.widgets.SliderContent): [title] and [value] as [valueToString] writes it,
         * above a [barHeight] bar whose [activeColor] part is value's share of [maxValue], on
         * [inactiveColor]; a [highlighted] stat's text is bold.
         */
        @JvmStatic
        @Composable
        fun showStatRow(
            value: Number,
            maxValue: Number,
            activeColor: Color,
            inactiveColor: Color,
            title: String,
            modifier: Modifier,
            valueToString: (Number) -> String,
            barHeight: androidx.compose.ui.unit.Dp,
            highlighted: Boolean,
        ) {
            // Value's share of the maximum, clamped to 0..1; value 30 of max 40 fills 0.75 of the
            // width, value 50 of 40 fills it all, and a max of 0 or less shows an empty bar
            // instead of dividing by zero.
            val share = if (maxValue.toFloat() > 0f) (value.toFloat() / maxValue.toFloat()).coerceIn(0f, 1f) else 0f
            // The same weight applies to both the title and the value text.
            val weight = if (highlighted) androidx.compose.ui.text.font.FontWeight.Bold else androidx.compose.ui.text.font.FontWeight.Normal
            Column(modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Row(Modifier.fillMaxWidth()) {
                    // Weight 1f lets the title take all width left over, which pushes the value
                    // text to the row's end.
                    Text(title, Modifier.weight(1f), fontWeight = weight)
                    Text(valueToString(value), fontWeight = weight)
                }
                // The outer box paints the full-width track; the inner box starts at the left and
                // covers only the share computed above.
                androidx.compose.foundation.layout.Box(Modifier.fillMaxWidth().height(barHeight).background(inactiveColor)) {
                    androidx.compose.foundation.layout.Box(
                        Modifier.fillMaxWidth(share).height(barHeight).background(activeColor)
                    )
                }
            }
        }

        // A 64dp player row: the whole row is clickable and reports the entity it shows.
        @JvmStatic
        @Composable
        fun PlayerRankingItem(
            uiEntity: PlayerRankingUiEntity,
            isLoading: Boolean,
            modifier: Modifier = Modifier,
            onClick: (PlayerRankingUiEntity) -> Unit = {},
        ) {
            // Keyed on both the entity and the callback, so the same click lambda is reused across
            // recompositions until either changes.
            val onItemClick = remember(uiEntity, onClick) { { onClick(uiEntity) } }
            RankingStatRow(
                rank = uiEntity.rank,
                total = uiEntity.total,
                isLoading = isLoading,
                modifier = modifier.clickable(onClick = onItemClick),
            ) {
                // PlayerRankingInfo takes weight 1f in the row, so it fills the space between the
                // rank and total columns.
                PlayerRankingInfo(uiEntity, isLoading)
            }
        }

        // Each upstream value is transformed and emitted in the collector's coroutine, one at a
        // time; a failure in transform or in the collector ends the collection and propagates.
        @JvmStatic
        fun <T, R> mapFlow(flow: Flow<T>, transform: suspend (T) -> R): Flow<R> = object : Flow<R> {
            override suspend fun collect(collector: FlowCollector<R>) {
                flow.collect { value -> collector.emit(transform(value)) }
            }
        }

        @JvmStatic
        @Composable
        fun RankingStatRow(
            rank: String,
            total: String,
            isLoading: Boolean,
            modifier: Modifier = Modifier,
            content: @Composable RowScope.() -> Unit = {},
        ) {
            // Fixed 64dp height with 16dp side padding and 12dp gaps; the rank column is 20dp and
            // the total column 48dp, both end-aligned so numbers line up across rows.
            Row(
                modifier = modifier
                    .fillMaxWidth()
                    .height(64.dp)
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // While loading, the rank text is covered by a shimmer placeholder on a
                // transparent background; the accessibility id is set whether loading or not.
                Text(
                    text = rank,
                    modifier = Modifier
                        .width(20.dp)
                        .shimmer(isLoading, Color.Transparent)
                        .accessibilityId(R.string.txt_rank_stats_hub_overview),
                    textAlign = TextAlign.End,
                    style = MaterialTheme.typography.bodyMedium.bold(),
                )
                // The content should claim the leftover width, for example with weight, or the
                // total is not pushed to the row's end; PlayerRankingInfo does this with
                // weight(1f).
                content()
                Text(
                    text = total,
                    modifier = Modifier
                        .width(48.dp)
                        .shimmer(isLoading, Color.Transparent)
                        .accessibilityId(R.string.txt_player_ranking_player_total_stats_hub_overview),
                    textAlign = TextAlign.End,
                    style = MaterialTheme.typography.bodyLarge.extraBold(),
                )
            }
        }

        @JvmStatic
        fun plusContext(element: CoroutineContext.Element, context: CoroutineContext): CoroutineContext =
            if (context !== EmptyCoroutineContext) {
                // Starts from element and adds each element of context in turn; since + lets the
                // right side replace an element with the same key, context wins. For example
                // element CoroutineName("a") with context holding CoroutineName("b") and a Job
                // gives name "b" plus the Job.
                context.fold(element as CoroutineContext) { accumulated, next -> accumulated + next }
            } else {
                element
            }

        // A team row built on the compact 40dp layout; the click reports the entity shown.
        @JvmStatic
        @Composable
        fun TeamRankingItem(
            uiEntity: TeamRankingUiEntity,
            isLoading: Boolean,
            modifier: Modifier = Modifier,
            action: (TeamRankingUiEntity) -> Unit,
        ) {
            // Reused across recompositions until either the action or the entity changes.
            val onItemClick = remember(action, uiEntity) { { action(uiEntity) } }
            CompactRankingStatRow(
                rank = uiEntity.rank,
                total = uiEntity.total,
                isLoading = isLoading,
                modifier = modifier.clickable(onClick = onItemClick),
            ) {
                TeamRankingInfo(uiEntity, isLoading)
            }
        }

        // Reads the whole stream into one string.
        @JvmStatic
        @Throws(IOException::class)
        fun readFully(stream: InputStream?): String {
            if (stream == null) {
                throw IOException("Input stream must not be null")
            }
            // InputStreamReader without a charset decodes with the platform default charset; the
            // reader is not closed here, so closing the stream is left to the caller.
            val reader: Reader = BufferedReader(InputStreamReader(stream))
            val buffer = CharArray(1024)
            val builder = StringBuilder()
            // Reads up to 1024 chars per pass; read returns -1 only at end of stream, so an empty
            // stream yields an empty string.
            while (true) {
                val read = reader.read(buffer)
                if (read == -1) {
                    return builder.toString()
                }
                builder.append(buffer, 0, read)
            }
        }

        @JvmStatic
        @Composable
        fun CompactRankingStatRow(
            rank: String,
            total: String,
            isLoading: Boolean,
            modifier: Modifier = Modifier,
            content: @Composable RowScope.() -> Unit,
        ) {
            // Compact variant: 40dp high, 12dp side padding, a 28dp rank column and a 48dp total
            // column, both in labelLarge and without accessibility ids.
            Row(
                modifier = modifier
                    .fillMaxWidth()
                    .height(40.dp)
                    .padding(horizontal = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = rank,
                    modifier = Modifier
                        .width(28.dp)
                        .shimmer(isLoading, Color.Transparent),
                    textAlign = TextAlign.End,
                    style = MaterialTheme.typography.labelLarge.bold(),
                )
                content()
                Text(
                    text = total,
                    modifier = Modifier
                        .width(48.dp)
                        .shimmer(isLoading, Color.Transparent),
                    textAlign = TextAlign.End,
                    style = MaterialTheme.typography.labelLarge.extraBold(),
                )
            }
        }

        @JvmStatic
        fun serializerForType(module: kotlinx.serialization.modules.SerializersModule, type: KType, failOnMissingTypeArgSerializer: Boolean): kotlinx.serialization.KSerializer<Any?>? =
            // The library's own lookup: the serializer caches, then the module's contextual
            // serializers and the type arguments' serializers, wrapped as nullable for a nullable
            // type. Where failOnMissingTypeArgSerializer holds, a missing one throws.
            if (failOnMissingTypeArgSerializer) module.serializer(type) else module.serializerOrNull(type)

        // Renders the exception's full stack trace, including causes and suppressed exceptions, as
        // a string.
        @JvmStatic
        fun stackTraceString(exception: Exception): String {
            val writer = StringWriter()
            val printWriter = PrintWriter(writer)
            exception.printStackTrace(printWriter)
            // Flushed before reading so that everything the PrintWriter buffered has reached the
            // StringWriter.
            printWriter.flush()
            return writer.toString()
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun stateInScope(
            upstream: Flow<Float?>,
            scope: CoroutineScope,
            started: SharingStarted,
            initialValue: Float?,
        ): StateFlow<Float?> {
            // The returned StateFlow holds initialValue until the upstream's first emission;
            // sharing runs in scope according to started.
            return upstream.stateIn(scope, started, initialValue)
        }

        // Same compact layout as TeamRankingItem, filled with CompactTeamRankingInfo.
        @JvmStatic
        @Composable
        fun CompactTeamRankingItem(
            uiEntity: CompactTeamRankingUiEntity,
            isLoading: Boolean,
            modifier: Modifier = Modifier,
            action: (CompactTeamRankingUiEntity) -> Unit,
        ) {
            // Reused across recompositions until the action or the entity changes.
            val onItemClick = remember(action, uiEntity) { { action(uiEntity) } }
            CompactRankingStatRow(
                rank = uiEntity.rank,
                total = uiEntity.total,
                isLoading = isLoading,
                modifier = modifier.clickable(onClick = onItemClick),
            ) {
                CompactTeamRankingInfo(uiEntity, isLoading)
            }
        }

        // Always ends in a throw even though the return type is Unit, so the callers in this file
        // have no code path after the call.
        @JvmStatic
        fun throwCastException(expectedType: String, value: Any?) {
            // For example, null checked against MutableList gives "null cannot be cast to
            // kotlin.collections.MutableList". The exception is passed to app.checks.ObjectHelpers.trimStackTrace before it is
            // thrown.
            val message = (if (value == null) "null" else value.javaClass.name) + " cannot be cast to " + expectedType
            val exception = ClassCastException(message)
            app.checks.ObjectHelpers.trimStackTrace(StatsUiUtils::class.java.name, exception)
            throw exception
        }

        @JvmStatic
        @Composable
        fun VideoThumbnail(imageUrl: String, modifier: Modifier = Modifier) {
            // The clipped image keeps a fixed width-to-height ratio of 1.7777778, so a 320dp wide
            // thumbnail is 180dp high; a light gray color placeholder is passed along with the
            // URL, and its Color value is converted with toLong.
            RemoteImage(
                imageUrl,
                modifier
                    .clip(RoundedCornerShape(8.dp))
                    .aspectRatio(1.7777778f),
                ColorPlaceholder(Color.LightGray.value.toLong()),
            )
        }

        @JvmStatic
        fun Map<*, *>.toSingletonMap(): Map<*, *> {
            // Takes the first entry the map's iterator gives; an empty map throws
            // NoSuchElementException, and further entries are dropped.
            val entry = entries.iterator().next()
            return Collections.singletonMap(entry.key, entry.value)
        }

        /** Suspends until [view] reports its next layout change. */
        @JvmStatic
        suspend fun awaitLayoutChange(view: RecyclerView) {
            // suspendCoroutine does not react to cancellation, so the wait ends only when a layout
            // change arrives.
            suspendCoroutine<Unit> { continuation ->
                view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int,
                    ) {
                        // The listener removes itself before resuming, so a later layout change
                        // cannot resume the same continuation twice, which would throw
                        // IllegalStateException.
                        v.removeOnLayoutChangeListener(this)
                        continuation.resume(Unit)
                    }
                })
            }
        }

        // Parses a decimal string into a UInt, or returns null for anything else.
        @JvmStatic
        fun parseUIntOrNull(text: String): UInt? {
            val length = text.length
            if (length == 0) {
                return null
            }
            var result = 0
            val firstChar = text[0]
            val start: Int
            // Any character below '0' must be a '+' with digits after it; "-5" and "+" alone give
            // null, "+5" gives 5.
            if (firstChar < '0') {
                start = 1
                if (length == 1 || firstChar != '+') {
                    return null
                }
            } else {
                start = 0
            }
            var limitBeforeMul = 119304647
            for (i in start until length) {
                // Character.digit also accepts decimal digits from other Unicode scripts; any
                // non-digit makes the whole parse null.
                val digit = Character.digit(text[i].code, 10)
                if (digit < 0) {
                    return null
                }
                // Before each multiplication the running value is compared with the limit. The
                // first time it exceeds the starting limit, the limit is raised to the largest
                // unsigned value divided by 10 and checked again; exceeding the limit after that
                // raise gives null.
                if (Integer.compareUnsigned(result, limitBeforeMul) > 0) {
                    if (limitBeforeMul != 119304647) {
                        return null
                    }
                    limitBeforeMul = Integer.divideUnsigned(-1, 10)
                    if (Integer.compareUnsigned(result, limitBeforeMul) > 0) {
                        return null
                    }
                }
                // Multiplication and addition wrap around in Int arithmetic; the unsigned compare
                // below catches a sum that wrapped past the maximum.
                val scaled = result * 10
                result = digit + scaled
                // For "4294967296" the last step has scaled 4294967290, and adding 6 wraps to 0,
                // which is below scaled, so null; "4294967295" ends equal to UInt.MAX_VALUE and is
                // accepted.
                if (Integer.compareUnsigned(result, scaled) < 0) {
                    return null
                }
            }
            // The Int's bits are read as unsigned, so a result stored as -1 becomes 4294967295u.
            return result.toUInt()
        }

        // Same algorithm as parseUIntOrNull on 64-bit values: empty text, a sign other than '+', a
        // lone '+', or any non-digit give null.
        @JvmStatic
        fun String.parseULongOrNull(): ULong? {
            val length = length
            if (length == 0) {
                return null
            }
            val firstChar = this[0]
            val start: Int
            if (firstChar < '0') {
                start = 1
                if (length == 1 || firstChar != '+') {
                    return null
                }
            } else {
                start = 0
            }
            val radix = 10L
            var result = 0L
            var limitBeforeMul = 512409557603043100L
            for (i in start until length) {
                val digit = Character.digit(this[i].code, 10)
                if (digit < 0) {
                    return null
                }
                // Same two-stage limit check as the UInt parser, with the raised limit being the
                // largest unsigned Long divided by the radix.
                if (java.lang.Long.compareUnsigned(result, limitBeforeMul) > 0) {
                    if (limitBeforeMul != 512409557603043100L) {
                        return null
                    }
                    limitBeforeMul = java.lang.Long.divideUnsigned(-1L, radix)
                    if (java.lang.Long.compareUnsigned(result, limitBeforeMul) > 0) {
                        return null
                    }
                }
                val scaled = result * radix
                result = (digit.toLong() and 0xffffffffL) + scaled
                // A sum that wrapped past the maximum ends below scaled; "18446744073709551615"
                // parses to ULong.MAX_VALUE while "18446744073709551616" gives null.
                if (java.lang.Long.compareUnsigned(result, scaled) < 0) {
                    return null
                }
            }
            return result.toULong()
        }

        /** Returns the first cause below [exception] that is not a [CancellationException]. */
        @JvmStatic
        fun unwrapCancellation(exception: Throwable): Throwable {
            // Follows causes for as long as they are CancellationExceptions; an exception that is
            // not one is returned as is.
            var current: Throwable? = exception
            while (current is CancellationException) {
                // A cancellation that is its own cause would loop forever, so the original
                // exception is returned instead.
                if (current == current.cause) {
                    return exception
                }
                current = current.cause
            }
            // If the chain ends in a null cause, the original exception is returned; a
            // CancellationException wrapping an IOException returns the IOException.
            return current ?: exception
        }

        @JvmStatic
        suspend fun yieldDispatch() {
            // Throws right away if the coroutine is already cancelled; otherwise the coroutine is
            // redispatched so that others on the same dispatcher can run.
            kotlinx.coroutines.yield()
        }

        // Readers of this parcel must expect the int 1 before the value.
        @JvmStatic
        fun writeMarkedInt(parcel: Parcel, value: Int?) {
            parcel.writeInt(1)
            // A null value throws NullPointerException here, after the leading 1 has already been
            // written to the parcel.
            parcel.writeInt(value!!)
        }

        // Same rules as setStartMargin: the params must be MarginLayoutParams, and reassigning
        // them requests a new layout.
        @JvmStatic
        fun View.setEndMargin(px: Int) {
            val params = layoutParams as ViewGroup.MarginLayoutParams
            params.marginEnd = px
            layoutParams = params
        }

        @JvmStatic
        fun View.setGradientBackground(
            startColor: Int,
            endColor: Int,
            orientation: GradientDrawable.Orientation,
            cornerRadius: Float?,
        ) {
            // A two-color gradient along the given orientation, replacing whatever background the
            // view had.
            val drawable = GradientDrawable(orientation, intArrayOf(startColor, endColor))
            // A null radius leaves the drawable's default square corners.
            if (cornerRadius != null) {
                drawable.cornerRadius = cornerRadius
            }
            background = drawable
        }

        // Compares the view's resolved layout direction, so it reflects the direction the view
        // actually lays out in.
        @JvmStatic
        fun View.isRtl(): Boolean = layoutDirection == View.LAYOUT_DIRECTION_RTL

        @JvmStatic
        @Composable
        fun RowScope.PlayerRankingInfo(
            uiEntity: PlayerRankingUiEntity,
            isLoading: Boolean,
            modifier: Modifier = Modifier,
        ) {
            // Weight 1f makes this block take the space between the rank and total columns of the
            // enclosing row.
            Row(
                modifier = modifier.weight(1f),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The player image is sized 40 and shows its own loading state.
                PlayerImage(uiEntity.imageUrl, isLoading, 40)
                Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
                    // While loading, the name gets a fixed 120dp width so the shimmer placeholder
                    // has a visible size even when the text is empty.
                    Text(
                        text = uiEntity.name,
                        modifier = Modifier
                            .thenIf(isLoading) { width(120.dp) }
                            .shimmer(isLoading, Color.Transparent)
                            .accessibilityId(R.string.txt_player_name_stats_hub_overview),
                        style = MaterialTheme.typography.bodyMedium,
                    )
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        TeamLogo(
                            uiEntity.teamLogoUrl,
                            14,
                            isLoading,
                            Modifier.accessibilityId(R.string.img_player_ranking_player_team_stats_hub_overview),
                        )
                        // The team name uses the same approach with 80dp while loading.
                        Text(
                            text = uiEntity.teamName,
                            modifier = Modifier
                                .thenIf(isLoading) { width(80.dp) }
                                .shimmer(isLoading, Color.Transparent)
                                .accessibilityId(R.string.txt_player_ranking_player_team_stats_hub_overview),
                            style = MaterialTheme.typography.labelMedium,
                        )
                    }
                }
            }
        }

        @JvmStatic
        @Composable
        fun RowScope.TeamRankingInfo(
            uiEntity: TeamRankingUiEntity,
            isLoading: Boolean,
            modifier: Modifier = Modifier,
        ) {
            // Weighted to fill the middle of the row; the name inside also takes weight 1f, so it
            // shrinks first when space is short.
            Row(
                modifier = modifier.weight(1f),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = uiEntity.name,
                    modifier = Modifier
                        .weight(1f)
                        .shimmer(isLoading, Color.Transparent),
                    style = MaterialTheme.typography.labelLarge.bold(),
                )
                // Fixed 66dp width keeps the logo and team code in the same column on every row,
                // whatever the name length.
                Row(
                    modifier = Modifier.width(66.dp),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    TeamLogo(uiEntity.logoUrl, 16, isLoading)
                    Text(
                        text = uiEntity.code,
                        modifier = Modifier
                            .weight(1f)
                            .shimmer(isLoading, Color.Transparent),
                        style = MaterialTheme.typography.labelLarge.medium(),
                    )
                }
            }
        }

        @JvmStatic
        @Composable
        fun RowScope.CompactTeamRankingInfo(
            uiEntity: CompactTeamRankingUiEntity,
            isLoading: Boolean,
            modifier: Modifier = Modifier,
        ) {
            // Logo sized 20 followed by the name, which takes the remaining width of this weighted
            // block.
            Row(
                modifier = modifier.weight(1f),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                TeamLogo(uiEntity.logoUrl, 20, isLoading)
                Text(
                    text = uiEntity.name,
                    modifier = Modifier
                        .weight(1f)
                        .shimmer(isLoading, Color.Transparent),
                    style = MaterialTheme.typography.labelLarge.bold(),
                )
            }
        }

        /** Adds [exception] as suppressed, using reflection on platforms older than API 19. */
        @JvmStatic
        fun Throwable.addSuppressedCompat(exception: Throwable) {
            // Skips self-suppression, because Throwable.addSuppressed rejects an exception being
            // added to itself.
            if (this !== exception) {
                addSuppressed(exception)
            }
        }

        // Same check as asMutableList for collections: a Kotlin read-only collection type fails,
        // while Java collections and null are returned as given.
        @JvmStatic
        fun asMutableCollection(collection: Collection<*>?): Collection<*>? {
            if (collection is KMappedMarker && collection !is KMutableCollection) {
                throwCastException("kotlin.collections.MutableCollection", collection)
            }
            try {
                return collection
            } catch (e: ClassCastException) {
                app.checks.ObjectHelpers.trimStackTrace(StatsUiUtils::class.java.name, e)
                throw e
            }
        }
    }
}
