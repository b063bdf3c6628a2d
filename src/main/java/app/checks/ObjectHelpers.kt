package app.checks

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import android.widget.EdgeEffect
import android.widget.ImageView
import com.ixsafen.blazesdk.core.first_time_slide.models.PlayerFirstTimeSlideInstruction
import com.ixsafen.blazesdk.core.theme.player.BlazeScaleType
import com.ixsafen.blazesdk.core.theme.player.IPlayerItemButtonTheme
import com.ixsafen.blazesdk.core.theme.player.PlayerItemButtonImageStates
import com.drametor.spl.R
import com.drametor.spl.stats_hub.screens.TeamStatsViewModel
import java.io.EOFException
import java.io.FilterInputStream
import java.io.IOException
import java.io.OutputStream
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.util.Collections
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.reflect.KClass
import kotlin.reflect.javaType
import app.ui4.i7_2
import app.ui4.n7_2
import app.ui4.o7_2
import z0.n2_2
import z0.n3_2

abstract class ObjectHelpers {

    companion object {
        @JvmStatic
        fun checkContextNotNull(context: Context?) {
            // Unlike the other checks, this one keeps its full stack trace.
            if (context == null) {
                throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
            }
        }

        @JvmStatic
        fun checkParameterNotNull(text: String, value: Any?) {
            if (value == null) {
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

        @JvmStatic
        fun compareInts(a: Int, b: Int): Int = if (a < b) -1 else if (a == b) 0 else 1

        @JvmStatic
        fun compareLongs(a: Long, b: Long): Int = if (a < b) -1 else if (a == b) 0 else 1

        @JvmStatic
        @Throws(IOException::class)
        fun copyStream(source: FilterInputStream, output: OutputStream) {
            val buffer = ByteArray(8192)
            var len = source.read(buffer)
            // read returns -1 only at end of stream. A 0-byte read writes nothing and loops again.
            // Neither stream is closed here.
            while (len >= 0) {
                output.write(buffer, 0, len)
                len = source.read(buffer)
            }
        }

        @JvmStatic
        fun runScoped(block: kq.n_2, continuation: cq.f_2): Any? {
            val coroutine = zq.a0_2(continuation, continuation.context)
            val result = cd.a_2.J1(coroutine, coroutine, block)
            // The suspension marker is returned as-is, so the caller suspends instead of treating
            // it as a value.
            if (result === dq.a_2.COROUTINE_SUSPENDED) {
                n8.f_2.m0(continuation)
            }
            return result
        }

        @JvmStatic
        fun createEdgeEffect(context: Context): EdgeEffect {
            // The API 31 path goes through g0.n_2. Older releases use g0.z0_2.
            return if (Build.VERSION.SDK_INT >= 31) g0.n_2.a.a(context, null) else g0.z0_2(context)
        }

        @JvmStatic
        fun buildNullParameterMessage(name: String): String {
            // The caller's frame is found by skipping frames until the first frame of this class,
            // then past every consecutive frame of this class. This must therefore be reached
            // through a method of this class.
            val stack = Thread.currentThread().stackTrace
            val className = Companion::class.java.name
            var index = 0
            while (stack[index].className != className) index += 1
            while (stack[index].className == className) index += 1
            val frame = stack[index]
            return "Parameter specified as non-null is null: method ${frame.className}.${frame.methodName}, parameter $name"
        }

        @JvmStatic
        fun decodeParameters(parameters: cp.a0_2): cp.z_2 {
            val builder: hp.s_2 = gc.n_2.e()
            for (name in parameters.names()) {
                // A name with no values contributes an empty list rather than being skipped.
                val values: List<String> = parameters.c(name) ?: zp.u_2.b
                // Names and values are decoded with different flags, so the two calls must not be
                // swapped.
                val decodedName = cp.b_2.e(name, 0, 0, false, 15)
                val decodedValues = values.map { cp.b_2.e(it, 0, 0, true, 11) }
                builder.d(decodedName, decodedValues)
            }
            return cp.c0_2(builder.b)
        }

        @JvmStatic
        suspend fun collectIterable(collector: xq.k_2, channel: wq.u_2, consume: Boolean) {
            // The failure is remembered so the finally block can hand it to the channel when
            // consume is set. On normal completion cause stays null.
            var cause: Throwable? = null
            try {
                val iterator = channel.iterator()
                while (iterator.a()) {
                    collector.b(iterator.c())
                }
            } catch (e: Throwable) {
                cause = e
                throw e
            } finally {
                if (consume) {
                    cd.a_2.G0(channel, cause)
                }
            }
        }

        @JvmStatic
        fun isSameInt(a: Int, b: Int): Boolean = a == b

        @JvmStatic
        fun <T : Any> unwrapComponent(component: Class<T>, holderOrComponent: Any?): Any? {
            return when (holderOrComponent) {
                is yn.a_2 -> component.cast(holderOrComponent)
                is yn.b_2 -> unwrapComponent(component, holderOrComponent.a())
                else -> throw IllegalStateException(
                    "Given component holder ${holderOrComponent!!.javaClass} does not implement ${
                        yn.a_2::class.java
                    } or ${yn.b_2::class.java}",
                )
            }
        }

        @JvmStatic
        fun getEdgeDistance(effect: EdgeEffect): Float {
            // Before API 31 the distance is always reported as 0.
            return if (Build.VERSION.SDK_INT >= 31) g0.n_2.a.b(effect) else 0f
        }

        @JvmStatic
        fun lastIndexOfList(list: List<*>): Int {
            // An empty list gives -1.
            return list.size - 1
        }

        // Bit 1 of the mask resets onCancelling to false; bit 2 selects the second flag.
        @JvmStatic
        fun installOnJob(job: uq.k1_2, onCancelling: Boolean, handler: (Throwable?) -> Unit, mask: Int): uq.r0_2 {
            return job.y(if ((mask and 1) != 0) false else onCancelling, (mask and 2) != 0, handler)
        }

        @JvmStatic
        fun isScopeJobActive(scope: uq.f0_2): Boolean {
            // A scope without a job counts as active.
            val job = scope.coroutineContext.get(uq.j1_2.b) as uq.k1_2?
            return job?.b() ?: true
        }

        @JvmStatic
        fun singletonListOf(value: Any?): List<Any?> {
            return Collections.singletonList(value)
        }

        @JvmStatic
        fun listOfElements(vararg elements: Any?): List<*> {
            // An empty call returns the shared zp.u_2.b list instead of a new one.
            return if (elements.isNotEmpty()) zp.p_2.D0(elements) else zp.u_2.b
        }

        @JvmStatic
        fun listOfNullable(value: Any?): List<*> = if (value != null) singletonListOf(value) else zp.u_2.b

        @JvmStatic
        fun appendLogLine(output: Appendable, key: String, value: String) {
            val appended = output.append("-> $key: $value")
            appended.append('\n')
        }

        @JvmStatic
        fun appendHeaders(output: Appendable, headers: Set<*>, sanitizedHeaders: List<*>) {
            val sortedEntries = zp.s_2.i1(zp.s_2.m1(headers), e0.c_2(16)) as List<*>
            for (item in sortedEntries) {
                val entry = item as Map.Entry<*, *>
                val key = entry.key as String
                val values = entry.value as List<*>
                val iterator = sanitizedHeaders.iterator()
                // Any sanitized header entry fails here.
                if (iterator.hasNext()) {
                    a.h_2.x(iterator.next())
                    throw NullPointerException()
                }
                // Multiple values for one header are joined with "; " on a single line.
                appendLogLine(output, key, zp.s_2.R0(values, "; ", null, null, null, 62))
            }
        }

        @JvmStatic
        suspend fun appendResponseBody(output: StringBuilder, contentType: cp.e_2?, channel: io.ktor.utils.io.s_2) {
            output.append("BODY Content-Type: $contentType")
            output.append('\n')
            output.append("BODY START")
            output.append('\n')
            val charset: Charset = contentType?.let { yg.k1_2.S(it) } ?: sq.a_2.a
            // Any failure while reading the body falls back to the placeholder text, and the log
            // still ends with BODY END.
            val body: String? = try {
                readText(yg.k1_2.f0(channel) as op.h_2, charset)
            } catch (cause: Throwable) {
                null
            }
            output.append(body ?: "[response body omitted]").append("\nBODY END")
        }

        @JvmStatic
        fun appendResponseHeaders(output: StringBuilder, response: ap.c_2, level: Int, sanitizedHeaders: List<*>) {
            e0.k_2.v("level", level)
            if (s0.f_2.e(level)) {
                output.append("RESPONSE: " + response.e())
                output.append('\n')
                output.append("METHOD: " + response.b0().c().L())
                output.append('\n')
                output.append("FROM: " + response.b0().c().C())
                output.append('\n')
            }
            if (s0.f_2.c(level)) {
                output.append("COMMON HEADERS")
                output.append('\n')
                appendHeaders(output, response.a().a(), sanitizedHeaders)
            }
        }

        @JvmStatic
        fun mutableListOf(vararg elements: Any?): ArrayList<Any?> {
            // An empty call still returns a new ArrayList, so callers may add to it.
            return if (elements.isEmpty()) ArrayList<Any?>() else ArrayList<Any?>(zp.l_2(elements, true))
        }

        @JvmStatic
        fun writeChannelFor(
            channel: io.ktor.utils.io.s_2,
            context: cq.k_2,
            contentLength: Long?,
            listener: kq.o_2,
        ): io.ktor.utils.io.p_2 {
            // The writer channel is created with autoFlush set to true.
            return createByteWriterChannel(
                uq.d1_2.b,
                context,
                true,
                bp.a_2(contentLength, channel, listener, null),
            ).c
        }

        // Bit 1 of the mask resets the capacity to 0; bit 2 resets the overflow strategy to SUSPEND.
        @JvmStatic
        fun createChannel(capacity: Int, onBufferOverflow: wq.a_2?, mask: Int): wq.e_2 {
            var size = capacity
            var overflow = onBufferOverflow
            if ((mask and 1) != 0) {
                size = 0
            }
            if ((mask and 2) != 0) {
                overflow = wq.a_2.SUSPEND
            }
            // Capacity -1 (the CONFLATED case) accepts only SUSPEND and becomes capacity 1 with
            // DROP_OLDEST. Capacities 0 and -2 with any other overflow strategy also become
            // capacity 1. Int.MAX_VALUE ignores the strategy. For createChannel(5, DROP_LATEST,
            // 2), bit 2 turns the strategy back to SUSPEND, giving wq.e_2(5, null).
            return when (size) {
                -2 -> if (overflow == wq.a_2.SUSPEND) wq.e_2(wq.h_2.b, null) else wq.p_2(1, overflow, null)
                -1 -> {
                    require(overflow == wq.a_2.SUSPEND) {
                        "CONFLATED capacity cannot be used with non-default onBufferOverflow"
                    }
                    wq.p_2(1, wq.a_2.DROP_OLDEST, null)
                }
                0 -> if (overflow == wq.a_2.SUSPEND) wq.e_2(0, null) else wq.p_2(1, overflow, null)
                Int.MAX_VALUE -> wq.e_2(Int.MAX_VALUE, null)
                else -> if (overflow == wq.a_2.SUSPEND) wq.e_2(size, null) else wq.p_2(size, overflow, null)
            }
        }

        @JvmStatic
        fun createScope(context: cq.k_2): zq.g_2 {
            // A job is added only when the context has none, so cancelScope can always find one on
            // the result.
            return zq.g_2(if (context.get(uq.j1_2.b) == null) context.plus(cd.a_2.S()) else context)
        }

        @JvmStatic
        fun formStatusRow(formStatuses: List<jj.b_2>, modifier: l1.q_2?, composer: z0.n_2, changed: Int, defaults: Int) {
            val composerImpl = composer as z0.r_2
            composerImpl.V(398918902)
            val rowModifier = if ((defaults and 2) != 0) l1.n_2.b else modifier
            val fillModifier = androidx.compose.foundation.layout.d_2.c(rowModifier, 1.0f)
            val arrangement = k0.f_2(2, true, k0.i_2(l1.b_2.n, 0))
            composerImpl.U(693286680)
            val measurePolicy = k0.d1_2.a(arrangement, l1.b_2.k, composerImpl)
            composerImpl.U(-1323940314)
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.p()
            val constructor = g2.k_2.b
            val content = androidx.compose.ui.layout.a_2.i(fillModifier)
            if (composerImpl.a !is z0.e_2) {
                qs.b_2.N()
                throw NullPointerException()
            }
            composerImpl.X()
            if (composerImpl.O) {
                composerImpl.o(constructor)
            } else {
                composerImpl.j0()
            }
            ht.a_2.R(composerImpl, measurePolicy, g2.k_2.e)
            ht.a_2.R(composerImpl, localMap, g2.k_2.d)
            val setCompositeKeyHash = g2.k_2.f
            // The composite key hash is written when the node is being inserted or when the stored
            // value differs.
            if (composerImpl.O || !equalsNullable(composerImpl.K(), compositeKeyHash)) {
                a.h_2.t(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            a.h_2.s(0, content, n2_2(composerImpl), composerImpl, 2058660585)
            composerImpl.U(843853111)
            formStatuses.map { status ->
                val text = me.a_2.z0(status.b, composerImpl)
                // Only status ordinals 0 to 2 have a colour set. Any other ordinal closes its
                // group and then throws.
                val colors = when (status.ordinal) {
                    0 -> {
                        composerImpl.U(-1663438329)
                        val statusColors = wk.h_2.f(composerImpl)
                        composerImpl.t(false)
                        statusColors
                    }
                    1 -> {
                        composerImpl.U(-1663438255)
                        val statusColors = wk.h_2.d(composerImpl)
                        composerImpl.t(false)
                        statusColors
                    }
                    2 -> {
                        composerImpl.U(-1663438183)
                        val statusColors = wk.h_2.c(composerImpl)
                        composerImpl.t(false)
                        statusColors
                    }
                    else -> {
                        composerImpl.U(-1663440178)
                        composerImpl.t(false)
                        throw j2.d_2()
                    }
                }
                statusBadge(text, 18f, false, null, colors, null, composerImpl, 432, 40)
            }
            a.h_2.z(composerImpl, false, false, true, false)
            composerImpl.t(false)
            val scope = composerImpl.v()
            if (scope != null) {
                // The restart lambda receives the same arguments, so recomposition can re-run this
                // row with them.
                scope.d = l0.n_2(changed, defaults, 12, formStatuses, rowModifier)
            }
        }

        @JvmStatic
        fun onEdgePull(effect: EdgeEffect, deltaDistance: Float) {
            if (Build.VERSION.SDK_INT >= 31) {
                g0.n_2.a.c(effect, deltaDistance, 0f)
                return
            }
            // Before API 31 the pull uses the plain EdgeEffect.onPull with displacement 0.
            effect.onPull(deltaDistance, 0f)
        }

        @JvmStatic
        fun teamsTable(
            modifier: l1.q_2?,
            showForm: Boolean,
            homeTeamId: Int,
            awayTeamId: Int,
            uiEntities: List<*>,
            onTeamClicked: (Any?) -> Any?,
            composer: z0.n_2,
            changed: Int,
            defaults: Int,
        ) {
            val composerImpl = composer as z0.r_2
            composerImpl.V(-1805054690)
            val tableModifier = if ((defaults and 1) != 0) l1.n_2.b else modifier
            var currentShowForm = showForm
            var currentHomeTeamId = homeTeamId
            var currentAwayTeamId = awayTeamId
            if ((defaults and 2) != 0) {
                currentShowForm = true
            }
            if ((defaults and 4) != 0) {
                currentHomeTeamId = 0
            }
            if ((defaults and 8) != 0) {
                currentAwayTeamId = 0
            }
            val tracker = composerImpl.m(yi.b_2.a) as yi.c_2
            yg.k1_2.x(null, ek.h_2(tracker, 13), composerImpl, 0, 1)
            d.a_2.D(
                tableModifier, l0.l0_2.a(composerImpl), null, false, null, null, null, false,
                ln.j_2(currentShowForm, uiEntities, currentHomeTeamId, currentAwayTeamId, onTeamClicked, 1), composerImpl,
                changed and 0xe, 252,
            )
            val scope = composerImpl.v()
            if (scope != null) {
                scope.d = ln.k_2(
                    tableModifier, currentShowForm, currentHomeTeamId, currentAwayTeamId, uiEntities, onTeamClicked,
                    changed, defaults, 1,
                )
            }
        }

        @JvmStatic
        fun normalizeList(list: List<*>): List<*> = when (list.size) {
            0 -> zp.u_2.b
            // A single element is rewrapped as a singleton list. Larger lists are returned as the
            // same instance.
            1 -> singletonListOf(list[0])
            else -> list
        }

        @JvmStatic
        fun teamRow(
            uiEntity: jn.e_2,
            modifier: l1.q_2?,
            isHomeTeam: Boolean,
            isAwayTeam: Boolean,
            isLast: Boolean,
            onClick: (Any?) -> Any?,
            composer: z0.n_2,
            changed: Int,
            defaults: Int,
        ) {
            val composerImpl = composer as z0.r_2
            composerImpl.V(-610914992)
            val companion: l1.n_2 = l1.n_2.b
            val rowModifier = if ((defaults and 2) != 0) companion else modifier
            var homeTeam = isHomeTeam
            var awayTeam = isAwayTeam
            var lastRow = isLast
            if ((defaults and 4) != 0) {
                homeTeam = false
            }
            if ((defaults and 8) != 0) {
                awayTeam = false
            }
            if ((defaults and 0x10) != 0) {
                lastRow = false
            }
            val sizedModifier = androidx.compose.foundation.layout.d_2.c(
                androidx.compose.foundation.layout.d_2.d(rowModifier, 48f),
                1.0f,
            )
            val background = r1.s_2.d
            // Only the last row gets the rounded shape with radius 8. Other rows use r1.l0_2.a.
            val shape: r1.q0_2 = when (lastRow) {
                true -> {
                    val radius = 8f
                    q0.f_2.c(0f, 0f, radius, radius, 3)
                }
                false -> r1.l0_2.a
            }
            val paddedModifier = androidx.compose.foundation.layout.a_2.s(
                androidx.compose.foundation.a_2.h(
                    androidx.compose.foundation.a_2.c(sizedModifier, background, shape),
                    el.d_2(onClick, 9, uiEntity),
                ),
                8f,
                0f,
                2,
            )
            val verticalAlignment: l1.h_2 = l1.b_2.l
            composerImpl.U(693286680)
            val rowPolicy = k0.d1_2.a(k0.j_2.a, verticalAlignment, composerImpl)
            composerImpl.U(-1323940314)
            val rowKeyHash = composerImpl.P
            val rowLocalMap = composerImpl.p()
            val constructor: g2.j_2 = g2.k_2.b
            val rowContent: h1.a_2 = androidx.compose.ui.layout.a_2.i(paddedModifier)
            // The applier check is made once and reused for the nested stats row, which is built
            // with the same composer.
            val hasApplier = composerImpl.a is z0.e_2
            if (!hasApplier) {
                qs.b_2.N()
                throw NullPointerException()
            }
            composerImpl.X()
            if (composerImpl.O) {
                composerImpl.o(constructor)
            } else {
                composerImpl.j0()
            }
            val setMeasurePolicy: g2.i_2 = g2.k_2.e
            ht.a_2.R(composerImpl, rowPolicy, setMeasurePolicy)
            val setLocalMap: g2.i_2 = g2.k_2.d
            ht.a_2.R(composerImpl, rowLocalMap, setLocalMap)
            val setKeyHash: g2.i_2 = g2.k_2.f
            if (composerImpl.O || !equalsNullable(composerImpl.K(), rowKeyHash)) {
                a.h_2.t(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
            }
            a.h_2.s(0, rowContent, n2_2(composerImpl), composerImpl, 2058660585)
            val rowScope = k0.f1_2.a
            val position = uiEntity.b
            val crest = uiEntity.c
            val crestModifier = androidx.compose.foundation.layout.d_2.m(companion, 52f)
            // The caller's flags are shifted three bits to line up with the crest call's slots.
            // 0x180 marks one slot of that call as fixed.
            val shifted = changed shl 3
            ag.b_2.r(
                position, crest, crestModifier, homeTeam, awayTeam, composerImpl,
                (shifted and 0xe000) or ((shifted and 0x1c00) or 0x180), 0,
            )
            val teamName = uiEntity.e
            val teamShortName = uiEntity.d
            gc.n_2.a(k0.e1_2.a(rowScope, companion, 1.0f), teamName, teamShortName, composerImpl, 0, 0)
            val statsModifier = androidx.compose.foundation.layout.d_2.m(companion, 110f)
            val statsArrangement: k0.d_2 = k0.j_2.f
            composerImpl.U(693286680)
            val statsPolicy = k0.d1_2.a(statsArrangement, l1.b_2.k, composerImpl)
            composerImpl.U(-1323940314)
            val statsKeyHash = composerImpl.P
            val statsLocalMap = composerImpl.p()
            val statsContent: h1.a_2 = androidx.compose.ui.layout.a_2.i(statsModifier)
            if (!hasApplier) {
                qs.b_2.N()
                throw NullPointerException()
            }
            composerImpl.X()
            if (composerImpl.O) {
                composerImpl.o(constructor)
            } else {
                composerImpl.j0()
            }
            ht.a_2.R(composerImpl, statsPolicy, setMeasurePolicy)
            ht.a_2.R(composerImpl, statsLocalMap, setLocalMap)
            if (composerImpl.O || !equalsNullable(composerImpl.K(), statsKeyHash)) {
                a.h_2.t(statsKeyHash, composerImpl, statsKeyHash, setKeyHash)
            }
            a.h_2.s(0, statsContent, n2_2(composerImpl), composerImpl, 2058660585)
            val played = uiEntity.f
            val typographyLocal: n3_2 = o7_2.a
            val playedStyle = jc.i_2.T(composerImpl.m(typographyLocal) as n7_2)
            i7_2.b(
                played, jc.i_2.J(R.string.txt_played_table, 0, composerImpl, k0.e1_2.a(rowScope, companion, 1.0f)),
                0L, 0L, null, null, null, 0L, null, x2.f_2(3), 0L, 0, false, 0, 0, null, playedStyle, composerImpl,
                0, 0, 65020,
            )
            val goalDifference = uiEntity.g
            val goalDifferenceStyle = jc.i_2.T(composerImpl.m(typographyLocal) as n7_2)
            i7_2.b(
                goalDifference,
                jc.i_2.J(R.string.txt_goal_diff_table, 0, composerImpl, k0.e1_2.a(rowScope, companion, 1.0f)),
                0L, 0L, null, null, null, 0L, null, x2.f_2(3), 0L, 0, false, 0, 0, null, goalDifferenceStyle,
                composerImpl, 0, 0, 65020,
            )
            val points = uiEntity.h
            val pointsStyle = `is`.g_2.P(jc.i_2.T(composerImpl.m(typographyLocal) as n7_2))
            i7_2.b(
                points, jc.i_2.J(R.string.txt_points_table, 0, composerImpl, k0.e1_2.a(rowScope, companion, 1.0f)),
                0L, 0L, null, null, null, 0L, null, x2.f_2(3), 0L, 0, false, 0, 0, null, pointsStyle, composerImpl,
                0, 0, 65020,
            )
            // These calls close, in reverse order, the groups opened for the stats row and the
            // outer row. Their order must match the opens above.
            a.h_2.z(composerImpl, false, true, false, false)
            composerImpl.t(false)
            composerImpl.t(true)
            composerImpl.t(false)
            composerImpl.t(false)
            val scope = composerImpl.v()
            if (scope != null) {
                scope.d = `in`.a_2(uiEntity, rowModifier, homeTeam, awayTeam, lastRow, onClick, changed, defaults, 2)
            }
        }

        @JvmStatic
        fun readAllBytes(packet: op.d_2): ByteArray {
            val bytesRemaining = packet.k()
            // A ByteArray is indexed by Int, so larger packets are rejected before any allocation.
            if (bytesRemaining > Int.MAX_VALUE) {
                throw IllegalArgumentException("Unable to convert to a ByteArray: packet is too big")
            }
            var remaining = bytesRemaining.toInt()
            // An empty packet returns the shared pp.e_2.a array instead of allocating a new one.
            if (remaining == 0) {
                return pp.e_2.a
            }
            val array = ByteArray(remaining)
            val first = pp.e_2.b(packet, 1)
            if (first != null) {
                var current: pp.d_2 = first
                var offset = 0
                var release = true
                try {
                    while (true) {
                        // Copies at most what is still owed and at most what the current chunk
                        // holds (c - b). A 10-byte packet in chunks of 6 and 4 gives two copies,
                        // at offsets 0 and 6.
                        val size = minOf(remaining, current.c - current.b)
                        mc.l_2.j0(current, array, offset, size)
                        remaining -= size
                        offset += size
                        if (remaining <= 0) {
                            break
                        }
                        // release is false while moving to the next chunk, so the finally block
                        // releases nothing if that step throws or returns null. Only a chunk this
                        // loop still holds is released.
                        release = false
                        current = pp.e_2.c(packet, current) ?: break
                        release = true
                    }
                } finally {
                    if (release) {
                        pp.e_2.a(packet, current)
                    }
                }
            }
            // Fewer bytes arrived than the packet reported, and the message gives how many are
            // missing.
            if (remaining > 0) {
                throw EOFException(i3.c_2.e("Premature end of stream: expected ", remaining, " bytes"))
            }
            return array
        }

        @JvmStatic
        fun statusBadge(
            text: String,
            size: Float,
            outlined: Boolean,
            modifier: l1.q_2?,
            colors: `in`.c_2?,
            style: m2.b0_2?,
            composer: z0.n_2,
            changed: Int,
            defaults: Int,
        ) {
            val composerImpl = composer as z0.r_2
            composerImpl.V(-129868647)
            var dirty = if ((defaults and 1) != 0) {
                changed or 6
            } else if ((changed and 0xe) == 0) {
                (if (composerImpl.g(text)) 4 else 2) or changed
            } else {
                changed
            }
            if ((defaults and 2) != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.d(size)) 32 else 16)
            }
            if ((defaults and 4) != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composerImpl.h(outlined)) 256 else 128)
            }
            val modifierDefault = defaults and 8
            var currentModifier = modifier
            if (modifierDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composerImpl.g(modifier)) 2048 else 1024)
            }
            var currentColors = colors
            if ((changed and 0xe000) == 0) {
                dirty = dirty or (if ((defaults and 0x10) == 0 && composerImpl.g(colors)) 16384 else 8192)
            }
            var currentStyle = style
            if ((changed and 0x70000) == 0) {
                dirty = dirty or (if ((defaults and 0x20) == 0 && composerImpl.g(style)) 131072 else 65536)
            }
            // Each parameter holds a 3-bit slot in dirty (text 0xe, size 0x70, outlined 0x380,
            // modifier 0x1c00, colors 0xe000, style 0x70000). 0x5b6db masks all six and 74898
            // (0x12492) is the value 2 in every slot, so the body is skipped only when every
            // argument reported unchanged and the composer allows skipping.
            if ((dirty and 0x5b6db) == 74898 && composerImpl.B()) {
                composerImpl.P()
            } else {
                com.drametor.spl.R()
                if ((changed and 1) != 0 && !composerImpl.A()) {
                    composerImpl.P()
                    if ((defaults and 0x10) != 0) {
                        dirty = dirty and 0xe000.inv()
                    }
                    if ((defaults and 0x20) != 0) {
                        dirty = dirty and 0x70000.inv()
                    }
                } else {
                    if (modifierDefault != 0) {
                        currentModifier = l1.n_2.b
                    }
                    if ((defaults and 0x10) != 0) {
                        currentColors = wk.h_2.d(composerImpl)
                        dirty = dirty and 0xe000.inv()
                    }
                    if ((defaults and 0x20) != 0) {
                        // The typography local is read, the default style itself comes from the app theme.
                        composerImpl.m(o7_2.a) as n7_2
                        currentStyle = `is`.g_2.P(ck.f_2.a.n)
                        dirty = dirty and 0x70000.inv()
                    }
                }
                composerImpl.u()
                // Colors must be non-null here, either passed in or filled from the theme when
                // defaults bit 0x10 is set.
                val badgeColors = currentColors!!
                ig.b_2.o(
                    text, size, outlined, currentModifier, badgeColors.a, badgeColors.b, null, currentStyle, composerImpl,
                    (dirty and 0xe) or (dirty and 0x70) or (dirty and 0x380) or (dirty and 0x1c00) or
                        ((dirty shl 6) and 0x1c00000),
                    64,
                )
            }
            val scope = composerImpl.v()
            if (scope != null) {
                scope.d = `in`.b_2(text, size, outlined, currentModifier, currentColors, currentStyle, changed, defaults)
            }
        }

        @JvmStatic
        fun readBuffer(packet: op.a_2, buffer: ByteBuffer, size: Int) {
            val memory = packet.a_3
            val position = packet.b
            // Fails before touching the buffer when fewer than size bytes lie between position b
            // and c.
            if (packet.c - position < size) {
                throw EOFException("Not enough bytes to read a buffer content of size $size.")
            }
            val prevLimit = buffer.limit()
            try {
                (buffer as Buffer).limit(buffer.position() + size)
                gc.n_2.D(memory, buffer, position)
            } finally {
                (buffer as Buffer).limit(prevLimit)
            }
            // The packet is advanced only after the copy succeeded.
            packet.c(size)
        }

        @JvmStatic
        fun teamStatsScreen(
            model: TeamStatsViewModel?,
            padding: k0.w0_2?,
            composer: z0.n_2,
            changed: Int,
            defaults: Int,
        ) {
            val composerImpl = composer as z0.r_2
            composerImpl.V(2025973788)
            val modelDefault = defaults and 1
            var dirty = if (modelDefault != 0) changed or 2 else changed
            val paddingDefault = defaults and 2
            if (paddingDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.g(padding)) 32 else 16)
            }
            var viewModel = model
            var contentPadding = padding
            // Skipping is allowed only when the model was defaulted and the padding slot reported
            // unchanged. A caller-supplied model always recomposes.
            if (modelDefault == 1 && (dirty and 0x5b) == 18 && composerImpl.B()) {
                composerImpl.P()
            } else {
                com.drametor.spl.R()
                if ((changed and 1) != 0 && !composerImpl.A()) {
                    composerImpl.P()
                    if (modelDefault != 0) {
                        dirty = dirty and 0xe.inv()
                    }
                } else {
                    if (modelDefault != 0) {
                        composerImpl.U(1133134703)
                        // Without a ViewModelStoreOwner in composition the default model cannot be
                        // created, so this throws.
                        val owner: androidx.lifecycle.w1_2 = b5.b_2.a(composerImpl)
                            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        val factory: vn.f_2 = jc.i_2.N(owner, composerImpl)
                        composerImpl.U(1729797275)
                        // Creation extras come from the owner only when it is an
                        // androidx.lifecycle.o_2. Otherwise the empty a5.a_2.b is used.
                        val extras: a5.c_2 = if (owner is androidx.lifecycle.o_2) {
                            owner.defaultViewModelCreationExtras
                        } else {
                            a5.a_2.b
                        }
                        val created: androidx.lifecycle.o1_2 =
                            pc.f_2.o0(TeamStatsViewModel::class.java, owner, factory, extras, composerImpl)
                        composerImpl.t(false)
                        composerImpl.t(false)
                        viewModel = created as TeamStatsViewModel
                        // The model slot is cleared because the defaulted value was produced here,
                        // not passed by the caller.
                        dirty = dirty and 0xe.inv()
                    }
                    if (paddingDefault != 0) {
                        contentPadding = androidx.compose.foundation.layout.a_2.b()
                    }
                }
                composerImpl.u()
                val screenModel = viewModel!!
                val tracker = composerImpl.m(ej.c_2.a) as gj.c_2
                val screenInfo = composerImpl.m(ej.c_2.c) as gj.e_2
                ig.b_2.d(screenModel.k, null, yk.j0_2(tracker, screenInfo, 3), composerImpl, 8, 2)
                teamStatsContent(
                    contentPadding,
                    n8.f_2.w(screenModel.g, composerImpl).value as v1_2,
                    lj.f0_2(screenModel, 14),
                    composerImpl,
                    ((dirty shr 3) and 0xe) or 0x40,
                )
            }
            val scope = composerImpl.v()
            if (scope != null) {
                scope.d = l0.n_2(changed, defaults, 11, viewModel, contentPadding)
            }
        }

        @JvmStatic
        fun readText(packet: op.h_2, charset: Charset): String {
            val decoder = charset.newDecoder()
            // The decoder may read up to Int.MAX_VALUE characters from the packet.
            return yg.k1_2.U(decoder, packet, Int.MAX_VALUE)
        }

        @JvmStatic
        fun teamStatsContent(
            padding: k0.w0_2?,
            uiState: v1_2,
            onEvent: (Any?) -> Any?,
            composer: z0.n_2,
            changed: Int,
        ) {
            val composerImpl = composer as z0.r_2
            composerImpl.V(748504690)
            val isRefreshing = uiState.a_3
            composerImpl.U(206424554)
            // The callback counts as changed when its slot is undecided and the composer sees a
            // new instance, or when the slot already says changed.
            val callbackChanged =
                (((changed and 0x380) xor 0x180) > 256 && composerImpl.g(onEvent)) || (changed and 0x180) == 256
            val cached = composerImpl.K()
            // The refresh lambda is rebuilt only when onEvent changed or nothing was cached yet.
            // Otherwise the stored instance is reused.
            val onRefresh = (
                if (callbackChanged || cached === z0.m_2.b) a.h_2.j(16, onEvent, composerImpl) else cached
                ) as () -> Any?
            composerImpl.t(false)
            ag.b_2.u(
                isRefreshing,
                onRefresh,
                androidx.compose.foundation.layout.a_2.p(androidx.compose.foundation.layout.d_2.c, padding),
                false,
                f8.i0_2.m(composerImpl, -405878671, h0.l0_2(uiState, 21, onEvent)),
                composerImpl,
                24576,
                8,
            )
            val scope = composerImpl.v()
            if (scope != null) {
                scope.d = m0.k0_2(padding, uiState, onEvent, changed, 12)
            }
        }

        @JvmStatic
        fun throwReifiedCallError() {
            throw UnsupportedOperationException(
                "This function has a reified type parameter and thus can only be inlined at compilation time, not called directly.",
            )
        }

        @JvmStatic
        fun toSlideModel(instruction: PlayerFirstTimeSlideInstruction, index: Int): vp.a_2 {
            return vp.a_2(instruction.header, instruction.description, index)
        }

        /**
         * Drops every frame up to and including the last one from className, so the trace starts
         * at the code that called the check. With frames [check, check, caller, ...] lastIndex is
         * 1 and the trace starts at caller. With no match, lastIndex becomes 0 and the trace is
         * kept whole.
         */
        @JvmStatic
        fun trimStackTrace(className: String, exception: RuntimeException) {
            val stack = exception.stackTrace
            val size = stack.size
            var lastIndex = -1
            for (i in 0 until size) {
                if (className == stack[i].className) lastIndex = i
            }
            lastIndex += 1
            exception.stackTrace = stack.copyOfRange(lastIndex, size)
        }

        @JvmStatic
        fun applyImageStates(view: View, buttonImageStates: PlayerItemButtonImageStates?) {
            if (view is ImageView && buttonImageStates != null) {
                val imageUnselectedPath = buttonImageStates.imageUnselectedPath
                val unselectedDrawable: Drawable? = p3.b_2.b(view.context, imageUnselectedPath)
                val selectedPath = buttonImageStates.imageSelectedPath
                val selectedDrawable: Drawable? = if (selectedPath != null) {
                    p3.b_2.b(view.context, selectedPath)
                } else {
                    null
                }
                // Without an unselected drawable the view is left unchanged, even when a selected
                // one was found.
                if (unselectedDrawable == null) {
                    return
                }
                // A selected view with no selected path is given a null drawable.
                view.setImageDrawable(if (view.isSelected) selectedDrawable else unselectedDrawable)
            }
        }

        // Bit 2 of the mask forces isVerified to true; bit 8 selects disappearance mode 2 instead of 0.
        @JvmStatic
        fun applyButtonTheme(
            view: ImageView,
            theme: IPlayerItemButtonTheme?,
            isVerified: Boolean,
            contentType: ht.a_2,
            mask: Int,
        ) {
            bindButtonTheme(
                view,
                theme,
                if ((mask and 2) != 0) true else isVerified,
                contentType,
                if ((mask and 8) != 0) 2 else 0,
            )
        }

        @JvmStatic
        fun bindButtonTheme(
            view: ImageView,
            buttonTheme: IPlayerItemButtonTheme?,
            isVerified: Boolean,
            contentType: ht.a_2,
            disappearanceMode: Int,
        ) {
            e0.k_2.v("disappearanceMode", disappearanceMode)
            // A null theme leaves the view untouched.
            val theme = buttonTheme ?: return
            // For ho.a_2 content the button stays hidden unless the theme allows it for ads,
            // regardless of isVerified.
            val requiresVerification = contentType is ho.a_2 && !theme.isVisibleForAds
            val scaleType = when (theme.scaleType) {
                BlazeScaleType.MATRIX -> ImageView.ScaleType.MATRIX
                BlazeScaleType.FIT_XY -> ImageView.ScaleType.FIT_XY
                BlazeScaleType.FIT_START -> ImageView.ScaleType.FIT_START
                BlazeScaleType.FIT_CENTER -> ImageView.ScaleType.FIT_CENTER
                BlazeScaleType.FIT_END -> ImageView.ScaleType.FIT_END
                BlazeScaleType.CENTER -> ImageView.ScaleType.CENTER
                BlazeScaleType.CENTER_CROP -> ImageView.ScaleType.CENTER_CROP
                BlazeScaleType.CENTER_INSIDE -> ImageView.ScaleType.CENTER_INSIDE
                else -> throw j2.d_2()
            }
            view.scaleType = scaleType
            applyImageStates(view, theme.image)
            view.setColorFilter(theme.color, PorterDuff.Mode.MULTIPLY)
            // The view's existing layoutParams are changed in place, so they must already be set.
            view.layoutParams.width = theme.width
            view.layoutParams.height = theme.height
            val shouldBeVisible = theme.isVisible && isVerified && !requiresVerification
            if (shouldBeVisible) {
                view.visibility = View.VISIBLE
            } else {
                // Mode 0 is usable only when the button ends up visible, because a hidden button
                // then throws. Mode 1 keeps layout space, and mode 2 removes it. Any other value
                // leaves visibility as it was.
                when (disappearanceMode) {
                    0 -> throw NullPointerException()
                    1 -> view.visibility = View.INVISIBLE
                    2 -> view.visibility = View.GONE
                }
            }
        }

        @JvmStatic
        fun concatToString(text: String, value: Any?): String = text + value

        @JvmStatic
        suspend fun executeInCallContext(engine: po.d_2, requestData: zo.e_2): Any? {
            val callJob: uq.t1_2 = uq.n1_2(requestData.e)
            val callContext = engine.coroutineContext.plus(callJob).plus(po.j_2.a)
            val parentJob = coroutineContext.get(uq.j1_2.b) as uq.k1_2?
            if (parentJob != null) {
                // Mask 2 keeps onCancelling true and sets the second flag. The returned handle is
                // passed to the call job's completion callback through po.l_2.
                val handle = installOnJob(parentJob, true, po.m_2(callJob, 0), 2)
                callJob.c0(po.l_2(handle, 0))
            }
            val deferred: uq.t1_2 = mc.l_2.n(
                engine,
                callContext.plus(po.k_2(callContext)),
                po.b_2(engine, requestData, null),
                2,
            )
            return deferred.A()
        }

        @JvmStatic
        fun throwIndexOverflow() {
            throw ArithmeticException("Index overflow has happened.")
        }

        @JvmStatic
        fun rethrowOriginal(exception: Throwable) {
            // If building a copy fails for any reason, the original exception is thrown instead.
            val copy: Throwable? = try {
                io.ktor.utils.io.a0_2.b(exception, exception)
            } catch (ignored: Throwable) {
                null
            }
            throw copy ?: exception
        }

        @JvmStatic
        fun throwUninitialized(name: String) {
            val message = e0.k_2.j("lateinit property ", name, " has not been initialized")
            val exception = yp.z_2(message)
            trimStackTrace(Companion::class.java.name, exception)
            throw exception
        }

        @JvmStatic
        fun trimIndentLines(text: String): String {
            val lines = sq.j_2.P0(text)
            // Blank lines take no part in finding the smallest indent. With no non-blank lines the
            // indent is 0.
            val linesWithContent = lines.filter { !sq.j_2.M0(it) }
            var minIndent: Int? = null
            for (row in linesWithContent) {
                val indentCount = row.takeWhile(n8.f_2::Z).count()
                minIndent = if (minIndent == null) indentCount else minOf(minIndent, indentCount)
            }
            val firstIndent = minIndent ?: 0
            val resultCapacity = text.length
            val lastIndex = lastIndexOfList(lines)
            val result = ArrayList<String>()
            var index = 0
            for (value in lines) {
                val nextIndex = index + 1
                // Index is negative only after Int overflow, which is reported as an
                // ArithmeticException.
                if (index < 0) {
                    throwIndexOverflow()
                    throw NullPointerException()
                }
                // The first and last lines are dropped only when blank. Blank lines in between are
                // kept.
                val shouldSkip = (index == 0 || index == lastIndex) && sq.j_2.M0(value)
                val trimmedLine = if (shouldSkip) null else sq.k_2.p1(firstIndent, value)
                if (trimmedLine != null) {
                    result.add(trimmedLine)
                }
                index = nextIndex
            }
            return StringBuilder(resultCapacity).also { zp.s_2.Q0(result, it, "\n", null, null, null, 124) }.toString()
        }

        @JvmStatic
        fun copyHeaders(target: cp.a0_2, source: cp.z_2) {
            for (name in source.names()) {
                val values: List<String> = source.c(name) ?: zp.u_2.b
                val decodedName = cp.b_2.f(name, false)
                val decodedValues = values.map { cp.b_2.f(it, true) }
                target.d(decodedName, decodedValues)
            }
        }

        @JvmStatic
        fun trimMarginLines(text: String): String {
            require(!sq.j_2.M0("|")) { "marginPrefix must be non-blank string." }
            val lines = sq.j_2.P0(text)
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
                // The first and last lines are dropped only when blank. Every other line is kept.
                if ((index != 0 && index != lastIndex) || !sq.j_2.M0(value)) {
                    val firstNonWhitespaceIndex = value.indexOfFirst { !n8.f_2.Z(it) }
                    val trimmedLine =
                        if (firstNonWhitespaceIndex != -1 && sq.j_2.d1(value, firstNonWhitespaceIndex, "|", false)) {
                            value.substring(firstNonWhitespaceIndex + 1)
                        } else {
                            value
                        }
                    result.add(trimmedLine)
                }
                index = nextIndex
            }
            return StringBuilder(resultCapacity).also { zp.s_2.Q0(result, it, "\n", null, null, null, 124) }.toString()
        }

        @JvmStatic
        @Throws(IOException::class)
        fun appendValue(output: Appendable, value: Any?, transform: ((Any?) -> Any?)?) {
            when {
                // A transform's result must be a CharSequence or null.
                transform != null -> output.append(transform(value) as CharSequence?)
                value == null || value is CharSequence -> output.append(value as CharSequence?)
                value is Char -> output.append(value)
                else -> output.append(value.toString())
            }
        }

        @JvmStatic
        fun writeText(
            output: op.i_2,
            text: CharSequence,
            fromIndex: Int,
            toIndex: Int,
            charset: Charset,
        ) {
            // The chunked fast path is taken only for this exact charset instance. Every other
            // charset goes through a fresh encoder below.
            if (charset === sq.a_2.a) {
                var charsInProgress = fromIndex
                var head: pp.d_2 = pp.e_2.d(output, 1, null)
                try {
                    while (true) {
                        val result = gc.n_2.I(head.a_3, text, charsInProgress, toIndex, head.c, head.e)
                        // The upper half holds the characters read, the lower half the bytes written.
                        val charsRead = (result ushr 16).toShort().toInt() and 0xffff
                        charsInProgress += charsRead
                        head.a((result and 0xffff).toShort().toInt() and 0xffff)
                        val shouldContinue = when {
                            // No characters were consumed but some remain, so a chunk with room
                            // for at least 8 bytes is requested. Otherwise 1 is enough to
                            // continue.
                            charsRead == 0 && charsInProgress < toIndex -> 8
                            charsInProgress < toIndex -> 1
                            else -> 0
                        }
                        if (shouldContinue <= 0) {
                            return
                        }
                        head = pp.e_2.d(output, shouldContinue, head)
                    }
                } finally {
                    // Runs on every exit from the fast path, including the normal return.
                    output.a()
                }
            }
            val encoder = charset.newEncoder()
            yg.k1_2.a0(encoder, output, text, fromIndex, toIndex)
        }

        @JvmStatic
        fun equalsNullable(a: Any?, b: Any?): Boolean = if (a == null) b == null else a == b

        @JvmStatic
        fun createByteWriterChannel(
            scope: uq.f0_2,
            context: cq.k_2,
            autoFlush: Boolean,
            block: kq.n_2,
        ): io.ktor.utils.io.v_2 {
            val byteChannel = io.ktor.utils.io.o_2(autoFlush, io.ktor.utils.io.internal.f_2.c, 8)
            val dispatcher = scope.coroutineContext.get(uq.b0_2.b) as uq.b0_2?
            val job: uq.d2_2 = mc.l_2.h0(
                scope,
                context,
                null,
                io.ktor.utils.io.x_2(true, byteChannel, block, dispatcher, null),
                2,
            )
            // A completion handler is registered on the writer job for the byte channel.
            job.c0(gl.r0_2(byteChannel, 18))
            return io.ktor.utils.io.v_2(job, byteChannel)
        }

        @JvmStatic
        @OptIn(ExperimentalStdlibApi::class)
        fun toTypeToken(typeInfo: lp.a_2): lp.a_2 {
            // typeInfo must carry a Kotlin type with at least one type argument that is not a star
            // projection, or the !! checks throw.
            val listType = typeInfo.c!!
            val argument = listType.arguments[0].type!!
            val kClass = argument.classifier as KClass<*>
            return lp.a_2(argument.javaType, kClass, argument)
        }

        @JvmStatic
        fun arrayListOf(vararg elements: Any?): ArrayList<Any?> {
            return if (elements.isEmpty()) ArrayList<Any?>() else ArrayList<Any?>(zp.l_2(elements, true))
        }

        @JvmStatic
        fun binarySearch(list: ArrayList<*>, value: Comparable<*>?): Int {
            var high = list.size
            val size = list.size
            var low = 0
            if (high < 0) {
                throw IllegalArgumentException(e0.k_2.h("fromIndex (", 0, ") is greater than toIndex (", high, ")."))
            }
            if (high > size) {
                throw IndexOutOfBoundsException(e0.k_2.h("toIndex (", high, ") is greater than size (", size, ")."))
            }
            high--
            while (low <= high) {
                // An unsigned shift keeps the midpoint correct even if low + high exceeds
                // Int.MAX_VALUE.
                val mid = (low + high) ushr 1
                val comparison = n8.f_2.y(list[mid] as Comparable<*>?, value)
                if (comparison < 0) {
                    low = mid + 1
                } else if (comparison > 0) {
                    high = mid - 1
                } else {
                    return mid
                }
            }
            // A missing value returns -(insertion point + 1). Searching 4 in [1, 3, 5] ends with
            // low 2 and returns -3.
            return -(low + 1)
        }

        @JvmStatic
        fun finishBuilder(builder: aq.a_2): aq.a_2 {
            // A builder whose f is set is rejected before any state changes.
            if (builder.f != null) {
                throw IllegalStateException()
            }
            builder.t()
            builder.e = true
            // A builder with d of zero or less is replaced by the shared aq.a_2.h instance.
            return if (builder.d <= 0) aq.a_2.h else builder
        }

        @JvmStatic
        fun cancelScope(scope: uq.f0_2, cause: CancellationException?) {
            // Cancelling needs a job in the scope's context, otherwise this throws.
            val job = scope.coroutineContext.get(uq.j1_2.b) as uq.k1_2?
                ?: throw IllegalStateException("Scope cannot be cancelled because it does not have a job: $scope")
            job.c(cause)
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

    abstract fun onFailure(error: Throwable)

    abstract fun handleMessage(message: com.google.firebase.messaging.w_2)

    abstract fun resolveValue(value: Int, source: y2.m_2): Int
}
