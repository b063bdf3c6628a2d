/*
 * Handles each emitted value in one of two ways chosen by taskId, with the five Any? fields cast
 * to different types per branch. Id 0 sends an item either straight to a three-argument callback
 * or, when it carries a permission that fails the context check, into a pending state while a
 * launcher is asked for it. Any other id turns a decoder value into a streaming result or null and
 * emits that to a downstream collector.
 */
package app.flow2

import android.content.Context

import androidx.compose.runtime.MutableState

import app.checks.ObjectHelpers

import app.spl.lambdas.m_2

import java.nio.charset.Charset

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import app.player.compose.k1_2

/**
 * Flow collector shared by two unrelated jobs; [taskId] picks the job and
 * decides what the other arguments hold.
 */
class FlowCollectTask(
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
    @JvmField val thirdArg: Any?,
    @JvmField val fourthArg: Any?,
    @JvmField val fifthArg: Any?,
    @JvmField val taskId: Int,
) : FlowCollector<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (this.taskId) {
            0 -> {
                val item = value as kj.i_2
                // Only items of type kj.k_2 whose permission field is non-null take the permission
                // path; everything else falls through to the false callback at the end.
                val request = item as? kj.k_2
                if (request != null) {
                    val permission = (request as jk.o_2).a
                    if (permission != null) {
                        val context = this.thirdArg as Context
                        val onResult = this.firstArg as Function3<Any?, Any?, Any?, Any?>
                        val scope = this.secondArg as CoroutineScope
                        val launcher = this.fourthArg as m_2
                        val pending = this.fifthArg as MutableState<Any?>
                        // Granted permissions are reported at once; otherwise the item waits while the launcher asks.
                        if (p3.g_2.a(context, permission) == 0) {
                            onResult.invoke(scope, item, true)
                        } else {
                            pending.value = item
                            launcher.a(permission)
                        }
                        // Returning here keeps the fallback call below from also reporting the
                        // item as false.
                        return
                    }
                }
                (this.firstArg as Function3<Any?, Any?, Any?, Any?>).invoke(this.secondArg as CoroutineScope, item, false)
            }
            else -> {
                val target = this.firstArg as FlowCollector<Any?>
                val decoder = value as fp.j_2
                val contentType = this.secondArg as io.ktor.http.ContentType
                val charset = this.thirdArg as Charset
                val typeInfo = this.fourthArg as lp.a_2
                val body = this.fifthArg
                val converter = decoder as gp.k_2
                val result: dp.a_2?
                // Only flows read with this charset get a streaming result.
                result = if (charset == Charsets.UTF_8 && typeInfo.a == Flow::class) {
                    val elementType = app.checks.ObjectHelpersKtor.toTypeToken(typeInfo)
                    val serializer = ag.b_2.u0(converter.a.b, elementType)
                    dp.a_2(gp.i_2(converter, body, serializer, charset, null), k1_2.q0(contentType, charset))
                } else {
                    null
                }
                // A null result is still emitted, so the downstream collector receives one value
                // for each input either way.
                target.emit(result)
            }
        }
    }
}
