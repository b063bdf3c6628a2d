/*
 * Provides static helpers in the companion of an abstract class: null checks, three-way
 * comparisons, list builders, text trimming, stream copying, coroutine scope and channel setup,
 * Hilt component lookup and edge-effect calls that depend on the Android API level. Most null
 * checks build an exception, pass it through trimStackTrace so its trace starts at the calling
 * code, and then throw it. buildNullParameterMessage reads the live thread stack to name that
 * caller. trimIndentLines and trimMarginLines share lastIndexOfList and throwIndexOverflow.
 * createScope always yields a scope with a Job, which cancelScope requires. Subclasses must
 * implement three abstract callbacks.
 */
package app.checks

import android.content.Context
import android.os.Build
import android.widget.EdgeEffect
import java.io.FilterInputStream
import java.io.IOException
import java.io.OutputStream
import java.util.Collections
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

abstract class ObjectHelpers {

    companion object {
        @JvmStatic
        fun checkContextNotNull(context: Context?) {
            // Unlike the other null checks, this one throws without trimming the stack trace, so
            // the trace still shows this helper's own frame.
            if (context == null) {
                throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
            }
        }

        @JvmStatic
        fun checkParameterNotNull(text: String, value: Any?) {
            if (value == null) {
                // The message names the method that called this check, found by
                // buildNullParameterMessage from the current thread's stack.
                val exception = NullPointerException(buildNullParameterMessage(text))
                trimStackTrace(Companion::class.java.name, exception)
                throw exception
            }
        }

        @JvmStatic
        fun checkArgumentNotNull(text: String, value: Any?) {
            if (value == null) {
                val exception = IllegalArgumentException(buildNullParameterMessage(text))
                trimStackTrace(Companion::class.java.name, exception)
                throw exception
            }
        }

        /**
         * Returns only -1, 0 or 1, never the difference of the two values, so it cannot overflow:
         * compareInts(Int.MIN_VALUE, 1) gives -1.
         */
        @JvmStatic
        fun compareInts(a: Int, b: Int): Int = if (a < b) -1 else if (a == b) 0 else 1

        @JvmStatic
        fun compareLongs(a: Long, b: Long): Int = if (a < b) -1 else if (a == b) 0 else 1

        @JvmStatic
        @Throws(IOException::class)
        fun copyStream(source: FilterInputStream, output: OutputStream) {
            val buffer = ByteArray(8192)
            // The loop ends only when read returns a negative count at end of stream. A read of 0
            // bytes writes nothing and reads again. Neither stream is closed or flushed here, so
            // the caller keeps ownership of both.
            var len = source.read(buffer)
            while (len >= 0) {
                output.write(buffer, 0, len)
                len = source.read(buffer)
            }
        }

        @JvmStatic
        fun runScoped(block: Function2<Any?, Any?, Any?>, continuation: kotlin.coroutines.Continuation<Any?>): Any? {
            // The block runs undispatched in a new scope whose job is a child of the caller's.
            val scoped: suspend () -> Any? = {
                kotlinx.coroutines.coroutineScope(block as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)
            }
            // The result is either the block's value, when it finishes without suspending, or the
            // coroutine suspension marker, in which case the given continuation is resumed later
            // with the value.
            val result = scoped.startCoroutineUninterceptedOrReturn(continuation)
            return result
        }

        @JvmStatic
        fun createEdgeEffect(context: Context): EdgeEffect {
            // The API 31 path goes through EdgeEffectCompat. Older releases use a plain EdgeEffect.
            return if (Build.VERSION.SDK_INT >= 31) androidx.core.widget.EdgeEffectCompat.create(context, null) else EdgeEffect(context)
        }

        @JvmStatic
        fun buildNullParameterMessage(name: String): String {
            // The walk first skips to the first frame of the companion class, then past the whole
            // run of its frames, so the frame it lands on is the first one after the helpers.
            val stack = Thread.currentThread().stackTrace
            val className = Companion::class.java.name
            var index = 0
            while (stack[index].className != className) index += 1
            while (stack[index].className == className) index += 1
            val frame = stack[index]
            return "Parameter specified as non-null is null: method ${frame.className}.${frame.methodName}, parameter $name"
        }

        @JvmStatic
        suspend fun collectIterable(collector: kotlinx.coroutines.flow.FlowCollector<Any?>, channel: kotlinx.coroutines.channels.ReceiveChannel<Any?>, consume: Boolean) {
            // The cause is kept so the finally block can tell a normal finish (null) from a
            // failure or cancellation.
            var cause: Throwable? = null
            try {
                val iterator = channel.iterator()
                while (iterator.hasNext()) {
                    collector.emit(iterator.next())
                }
            } catch (e: Throwable) {
                cause = e
                // The failure is rethrown after it is recorded, so the caller sees it and the
                // channel is still cancelled below when consume is set.
                throw e
            } finally {
                if (consume) {
                    // A cause that is already a coroutine CancellationException is passed through.
                    // Any other failure is wrapped in one with the original as its cause. After a
                    // normal finish the channel is cancelled with a null cause.
                    channel.cancel(cause?.let { it as? kotlinx.coroutines.CancellationException ?: kotlinx.coroutines.CancellationException("Channel was consumed, consumer had failed", it) })
                }
            }
        }

        @JvmStatic
        fun isSameInt(a: Int, b: Int): Boolean = a == b

        @JvmStatic
        fun <T : Any> unwrapComponent(component: Class<T>, holderOrComponent: Any?): Any? {
            // Component managers are unwrapped recursively until a GeneratedComponent is reached,
            // which is then cast to the requested class. A null holder matches neither branch and
            // fails with a NullPointerException at the !! in the message.
            return when (holderOrComponent) {
                is dagger.hilt.internal.GeneratedComponent -> component.cast(holderOrComponent)
                is dagger.hilt.internal.GeneratedComponentManager<*> -> unwrapComponent(component, holderOrComponent.generatedComponent())
                else -> throw IllegalStateException(
                    "Given component holder ${holderOrComponent!!.javaClass} does not implement ${
                        dagger.hilt.internal.GeneratedComponent::class.java
                    } or ${dagger.hilt.internal.GeneratedComponentManager::class.java}",
                )
            }
        }

        @JvmStatic
        fun getEdgeDistance(effect: EdgeEffect): Float {
            // Before API 31 there is no tracked pull distance, so the result is 0 and the effect
            // is treated as fully released.
            return if (Build.VERSION.SDK_INT >= 31) androidx.core.widget.EdgeEffectCompat.getDistance(effect) else 0f
        }

        /** The summary view's row (app.table.IndexedItemsContent kind 2), as app.table.TableRows draws it. */
        @androidx.compose.runtime.Composable
        @JvmStatic
        fun StandingsRow(
            item: app.standings.ui.SummaryUiEntity,
            modifier: androidx.compose.ui.Modifier,
            top: Boolean,
            bottom: Boolean,
            isLast: Boolean,
            onSelect: (String) -> Unit,
        ) = app.table.TableRows.Summary(item, modifier, top, bottom, onSelect)

        @JvmStatic
        fun lastIndexOfList(list: List<*>): Int {
            // An empty list gives -1. The trim methods use this so that a one-line text has index
            // 0 as both its first and last line.
            return list.size - 1
        }

        // Bit 1 of the mask resets onCancelling to false; bit 2 selects the second flag.
        @JvmStatic
        @OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
        fun installOnJob(job: kotlinx.coroutines.Job, onCancelling: Boolean, handler: (Throwable?) -> Unit, mask: Int): kotlinx.coroutines.DisposableHandle {
            return job.invokeOnCompletion(if ((mask and 1) != 0) false else onCancelling, (mask and 2) != 0, handler)
        }

        @JvmStatic
        fun isScopeJobActive(scope: kotlinx.coroutines.CoroutineScope): Boolean {
            // The Job is looked up by its context key, and a missing Job comes back as null.
            val job = scope.coroutineContext.get(kotlinx.coroutines.Job) as kotlinx.coroutines.Job?
            return job?.isActive ?: true
        }

        @JvmStatic
        fun <T> singletonListOf(value: T): List<T> {
            return Collections.singletonList(value)
        }

        @JvmStatic
        fun <T> listOfElements(vararg elements: T): List<T> {
            // An empty call returns the shared emptyList() list instead of a new one.
            return if (elements.isNotEmpty()) elements.asList() else emptyList()
        }

        @JvmStatic
        fun listOfNullable(value: Any?): List<*> = if (value != null) singletonListOf(value) else emptyList<Any?>()

        @JvmStatic
        fun appendLogLine(output: Appendable, key: String, value: String) {
            val appended = output.append("-> $key: $value")
            appended.append('\n')
        }

        @JvmStatic
        fun mutableListOf(vararg elements: Any?): ArrayList<Any?> {
            // Each call returns a new ArrayList, even for no arguments, so callers may change it
            // freely.
            return if (elements.isEmpty()) ArrayList<Any?>() else ArrayList<Any?>(elements.asList())
        }

        // Bit 1 of the mask resets the capacity to 0; bit 2 resets the overflow strategy to SUSPEND.
        @JvmStatic
        fun createChannel(capacity: Int, onBufferOverflow: kotlinx.coroutines.channels.BufferOverflow?, mask: Int): kotlinx.coroutines.channels.Channel<Any?> {
            var size = capacity
            var overflow = onBufferOverflow
            if ((mask and 1) != 0) {
                size = 0
            }
            if ((mask and 2) != 0) {
                overflow = kotlinx.coroutines.channels.BufferOverflow.SUSPEND
            }
            // Capacity -1 (the CONFLATED case) accepts only SUSPEND and becomes capacity 1 with
            // DROP_OLDEST. Capacities 0 and -2 with any other overflow strategy also become
            // capacity 1. Int.MAX_VALUE ignores the strategy. For createChannel(5, DROP_LATEST,
            // 2), bit 2 turns the strategy back to SUSPEND, giving Channel(5).
            return when (size) {
                -2 -> if (overflow == kotlinx.coroutines.channels.BufferOverflow.SUSPEND) kotlinx.coroutines.channels.Channel<Any?>(kotlinx.coroutines.channels.Channel.BUFFERED) else kotlinx.coroutines.channels.Channel<Any?>(1, overflow!!)
                -1 -> {
                    // A CONFLATED request with any other strategy fails here with an
                    // IllegalArgumentException before any channel is created.
                    require(overflow == kotlinx.coroutines.channels.BufferOverflow.SUSPEND) {
                        "CONFLATED capacity cannot be used with non-default onBufferOverflow"
                    }
                    kotlinx.coroutines.channels.Channel<Any?>(1, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST)
                }
                0 -> if (overflow == kotlinx.coroutines.channels.BufferOverflow.SUSPEND) kotlinx.coroutines.channels.Channel<Any?>(0) else kotlinx.coroutines.channels.Channel<Any?>(1, overflow!!)
                Int.MAX_VALUE -> kotlinx.coroutines.channels.Channel<Any?>(Int.MAX_VALUE)
                else -> if (overflow == kotlinx.coroutines.channels.BufferOverflow.SUSPEND) kotlinx.coroutines.channels.Channel<Any?>(size) else kotlinx.coroutines.channels.Channel<Any?>(size, overflow!!)
            }
        }

        @JvmStatic
        fun createScope(context: kotlin.coroutines.CoroutineContext): kotlinx.coroutines.CoroutineScope {
            // A Job is added only when the context has none, so cancelScope on the returned scope
            // always finds a Job. A Job already in the context is kept as the scope's parent-child
            // link.
            return kotlinx.coroutines.CoroutineScope(if (context.get(kotlinx.coroutines.Job) == null) context.plus(kotlinx.coroutines.Job()) else context)
        }

        @JvmStatic
        fun onEdgePull(effect: EdgeEffect, deltaDistance: Float) {
            if (Build.VERSION.SDK_INT >= 31) {
                // API 31 and later use the distance-based pull, and the early return stops the
                // older onPull call from also running.
                androidx.core.widget.EdgeEffectCompat.onPullDistance(effect, deltaDistance, 0f)
                return
            }
            effect.onPull(deltaDistance, 0f)
        }

        @JvmStatic
        fun normalizeList(list: List<*>): List<*> = when (list.size) {
            0 -> emptyList<Any?>()
            // A one-element list is replaced by a new single-element list. Lists of two or more
            // are returned as they came, by the same reference.
            1 -> singletonListOf(list[0])
            else -> list
        }

        @JvmStatic
        fun throwReifiedCallError() {
            throw UnsupportedOperationException(
                "This function has a reified type parameter and thus can only be inlined at compilation time, not called directly.",
            )
        }

        @JvmStatic
        fun trimStackTrace(className: String, exception: RuntimeException) {
            // The trace was filled when the exception was built, so frames from this helper class
            // sit at the top.
            val stack = exception.stackTrace
            val size = stack.size
            var lastIndex = -1
            for (i in 0 until size) {
                if (className == stack[i].className) lastIndex = i
            }
            // Everything up to and including the last frame of the named class is dropped. If the
            // class never appears, lastIndex goes from -1 to 0 and the whole trace is kept. With
            // frames [C, C, caller, main] for class C, the trace becomes [caller, main].
            lastIndex += 1
            exception.stackTrace = stack.copyOfRange(lastIndex, size)
        }

        /**
         * A null value is added as the text "null", as string concatenation does with any null
         * reference.
         */
        @JvmStatic
        fun concatToString(text: String, value: Any?): String = text + value

        @JvmStatic
        fun throwIndexOverflow() {
            throw ArithmeticException("Index overflow has happened.")
        }

        @JvmStatic
        fun throwUninitialized(name: String) {
            val message = "lateinit property " + name + " has not been initialized"
            val exception = UninitializedPropertyAccessException(message)
            trimStackTrace(Companion::class.java.name, exception)
            throw exception
        }

        @JvmStatic
        fun trimIndentLines(text: String): String {
            // Example: "\n    a\n      b\n" gives lines "", "    a", "      b" and "". The
            // non-blank lines have indents 4 and 6, so 4 characters are removed. The blank first
            // and last lines are dropped, and the result is "a\n  b".
            val lines = text.lines()
            val linesWithContent = lines.filter { !it.isBlank() }
            var minIndent: Int? = null
            for (row in linesWithContent) {
                val indentCount = row.takeWhile(Char::isWhitespace).count()
                minIndent = if (minIndent == null) indentCount else minOf(minIndent, indentCount)
            }
            // Text with no non-blank line removes no indent at all.
            val firstIndent = minIndent ?: 0
            val resultCapacity = text.length
            val lastIndex = lastIndexOfList(lines)
            val result = ArrayList<String>()
            var index = 0
            for (value in lines) {
                val nextIndex = index + 1
                // The index can only turn negative after Int overflow. throwIndexOverflow always
                // throws, so the NullPointerException after it is never reached.
                if (index < 0) {
                    throwIndexOverflow()
                    throw NullPointerException()
                }
                val shouldSkip = (index == 0 || index == lastIndex) && value.isBlank()
                // drop removes a fixed number of characters, not only whitespace. A blank middle
                // line shorter than the minimum indent becomes an empty string.
                val trimmedLine = if (shouldSkip) null else value.drop(firstIndent)
                if (trimmedLine != null) {
                    result.add(trimmedLine)
                }
                index = nextIndex
            }
            return StringBuilder(resultCapacity).also { result.joinTo(it, "\n") }.toString()
        }

        @JvmStatic
        fun trimMarginLines(text: String): String {
            require(!"|".isBlank()) { "marginPrefix must be non-blank string." }
            val lines = text.lines()
            val resultCapacity = text.length
            val lastIndex = lastIndexOfList(lines)
            val result = ArrayList<String>()
            var index = 0
            for (value in lines) {
                val nextIndex = index + 1
                if (index < 0) {
                    throwIndexOverflow()
                    throw NullPointerException()
                }
                // Only a blank first or blank last line is dropped. Blank lines in the middle are
                // kept.
                if ((index != 0 && index != lastIndex) || !value.isBlank()) {
                    val firstNonWhitespaceIndex = value.indexOfFirst { !it.isWhitespace() }
                    val trimmedLine =
                        if (firstNonWhitespaceIndex != -1 && value.startsWith("|", firstNonWhitespaceIndex, false)) {
                            value.substring(firstNonWhitespaceIndex + 1)
                        } else {
                            value
                        }
                    result.add(trimmedLine)
                }
                index = nextIndex
            }
            return StringBuilder(resultCapacity).also { result.joinTo(it, "\n") }.toString()
        }

        @JvmStatic
        @Throws(IOException::class)
        fun appendValue(output: Appendable, value: Any?, transform: ((Any?) -> Any?)?) {
            when {
                // The transform's result must be a CharSequence or null. Any other type fails the
                // cast with a ClassCastException.
                transform != null -> output.append(transform(value) as CharSequence?)
                // A null value is appended as the text "null", as Appendable does for a null
                // sequence.
                value == null || value is CharSequence -> output.append(value as CharSequence?)
                value is Char -> output.append(value)
                else -> output.append(value.toString())
            }
        }

        /**
         * Behaves the same as Kotlin's == on two nullable values.
         */
        @JvmStatic
        fun equalsNullable(a: Any?, b: Any?): Boolean = if (a == null) b == null else a == b

        @JvmStatic
        fun arrayListOf(vararg elements: Any?): ArrayList<Any?> {
            return if (elements.isEmpty()) ArrayList<Any?>() else ArrayList<Any?>(elements.asList())
        }

        @JvmStatic
        fun binarySearch(list: ArrayList<*>, value: Comparable<*>?): Int {
            // The search covers the whole list, so the range checks compare the list size with
            // itself. The list must be sorted in ascending natural order, with nulls first, as
            // compareValues orders them.
            var high = list.size
            val size = list.size
            var low = 0
            if (high < 0) {
                throw IllegalArgumentException("fromIndex (" + 0 + ") is greater than toIndex (" + high + ").")
            }
            if (high > size) {
                throw IndexOutOfBoundsException("toIndex (" + high + ") is greater than size (" + size + ").")
            }
            high--
            while (low <= high) {
                val mid = (low + high) ushr 1
                val comparison = compareValues(list[mid] as Comparable<*>?, value as Comparable<*>?)
                if (comparison < 0) {
                    low = mid + 1
                } else if (comparison > 0) {
                    high = mid - 1
                } else {
                    return mid
                }
            }
            // A miss returns minus one minus the insertion point. Searching [1, 3, 5] for 4 checks
            // 3, then 5, and stops with low = 2, so the result is -3.
            return -(low + 1)
        }

        @JvmStatic
        fun finishBuilder(builder: MutableList<Any?>): List<Any?> {
            // A builder with no elements is replaced by the shared empty list.
            return if (builder.size <= 0) emptyList() else builder
        }

        @JvmStatic
        fun cancelScope(scope: kotlinx.coroutines.CoroutineScope, cause: CancellationException?) {
            // A scope with no Job cannot be cancelled, so this throws instead of doing nothing.
            // Scopes made by createScope always pass.
            val job = scope.coroutineContext.get(kotlinx.coroutines.Job) as kotlinx.coroutines.Job?
                ?: throw IllegalStateException("Scope cannot be cancelled because it does not have a job: $scope")
            job.cancel(cause)
        }

        @JvmStatic
        fun checkStateNotNull(message: String, value: Any?) {
            if (value == null) {
                val exception = IllegalStateException("$message must not be null")
                trimStackTrace(Companion::class.java.name, exception)
                throw exception
            }
        }

        @JvmStatic
        fun checkNotNullWithMessage(message: String, value: Any?) {
            if (value == null) {
                val exception = NullPointerException(message)
                trimStackTrace(Companion::class.java.name, exception)
                throw exception
            }
        }

        @JvmStatic
        fun checkNotNull(value: Any?) {
            if (value == null) {
                val exception = NullPointerException()
                trimStackTrace(Companion::class.java.name, exception)
                throw exception
            }
        }

        @JvmStatic
        fun checkNotNullValue(name: String, value: Any?) {
            if (value == null) {
                val exception = NullPointerException("$name must not be null")
                trimStackTrace(Companion::class.java.name, exception)
                throw exception
            }
        }
    }

    /**
     * Subclasses must implement this along with handleMessage and resolveValue, because the class
     * gives none of the three a body.
     */
    abstract fun onFailure(error: Throwable)

    abstract fun handleMessage(message: com.google.firebase.messaging.RemoteMessage)

    abstract fun resolveValue(value: Int, source: androidx.compose.ui.unit.LayoutDirection): Int
}
