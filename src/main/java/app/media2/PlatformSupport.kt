/*
 * Answers media codec and feature queries with fixed results, picks metadata decoders by MIME
 * type, and passes text input hooks through unchanged. Codec enumeration reads straight from the
 * platform MediaCodecList. The companion holds navigation helpers: it builds back stack entries
 * with fresh ids, rebuilds a SavedStateHandle from saved or default bundles, walks to the final
 * start destination, reuses one lazily made t1_2, maps argument values to an r0_2 type, and builds
 * a straight-line cubic.
 */
package app.media2

import android.content.Context
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.os.Bundle
import android.os.Parcelable
import android.text.Spannable
import android.text.method.KeyListener
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.t1_2
import e5.u_2
import androidx.navigation.NavDestination
import f7.d0_2
import androidx.navigation.NavBackStackEntry as l_2
import f7.m0_2
import f7.n0_2
import f7.o0_2
import f7.p0_2
import f7.q0_2
import f7.r0_2
import f7.s_2
import java.io.Serializable
import java.util.UUID
import l6.i_2
import w4.h_2

open class PlatformSupport : r5.w_2,
    a6.f_2,
    k7.c_2,
    s5.a_2 {

    /**
     * Gives the bound for a; callers should keep the index passed to a within 0 until this count.
     */
    override fun f() = MediaCodecList.getCodecCount()

    /**
     * Reads straight from the platform list, so an index outside 0 until f() fails in the platform
     * call.
     */
    override fun a(index: Int): MediaCodecInfo = MediaCodecList.getCodecInfoAt(index)

    override fun g() = false

    /**
     * Reports false for every MIME type and capability set, nulls included.
     */
    override fun c(
        mimeType: String?, caps: MediaCodecInfo.CodecCapabilities?
    ) = false

    // Only the secure playback feature of H.264 is reported as supported.
    override fun b(
        mimeType: String?, codec: String?, caps: MediaCodecInfo.CodecCapabilities?
    ) = "secure-playback" == mimeType && "video/avc" == codec

    override fun m() {
    }

    fun setEnabled(enabled: Boolean) {
    }

    override fun n(message: Int, arg: Any?) {
    }

    /**
     * Returns the time unchanged, so 1500 maps to 1500.
     */
    override fun e(timeUs: Long) = timeUs

    /**
     * Accepts exactly the five MIME types that createMetadataDecoder handles, so calling this
     * first keeps that method from throwing.
     */
    fun isMetadataMimeType(format: u_2): Boolean = format.m.let {
        "application/id3" == it || "application/x-emsg" == it
                || "application/x-scte35" == it || "application/x-icy" == it
                || "application/vnd.dvb.ait" == it
    }

    /**
     * h6.b_2 serves two types, built with 1 for emsg and 0 for ait; a null or unlisted type throws
     * IllegalArgumentException.
     */
    fun createMetadataDecoder(format: u_2): ic.d_2 = when (val mimeType = format.m) {
        "application/id3" -> i_2(null)
        "application/x-emsg" -> h6.b_2(1)
        "application/x-scte35" -> n6.d_2()
        "application/x-icy" -> k6.a_2()
        "application/vnd.dvb.ait" -> h6.b_2(0)
        else -> throw IllegalArgumentException("Attempted to create decoder for unsupported MIME type: $mimeType")
    }

    /**
     * Reports false for any span, null included.
     */
    fun isSpannableSupported(span: Spannable?) = false

    fun wrapKeyListener(keyListener: KeyListener?) = keyListener

    fun wrapInputConnection(
        inputConnection: InputConnection?,
        outAttrs: EditorInfo?
    ) = inputConnection

    companion object {

        @JvmStatic
        fun createEntry(
            context: Context?,
            destination: NavDestination,
            arguments: Bundle?,
            hostLifecycleState: Lifecycle.State,
            viewModelStoreProvider: s_2?
        ): l_2 {
            // A random UUID gives each new entry its own id, even when the same destination and
            // arguments are passed twice.
            val id = UUID.randomUUID().toString()
            return l_2(context, destination, arguments, hostLifecycleState, viewModelStoreProvider, id, null)
        }

        @JvmStatic
        fun restoreHandle(restoredState: Bundle?, defaultState: Bundle?): SavedStateHandle {
            // With no restored bundle the defaults are used; with neither, the handle starts
            // empty.
            if (restoredState == null) {
                return if (defaultState == null) {
                    SavedStateHandle()
                } else {
                    // Copies every default key and its value as they stand.
                    val state = HashMap<String, Any?>()
                    for (key in defaultState.keySet()) {
                        state[key] = defaultState.get(key)
                    }
                    SavedStateHandle(state)
                }
            }
            // The class loader is set before the lists are read, so the Parcelable values inside
            // unmarshal with the loader that loaded SavedStateHandle.
            val classLoader = SavedStateHandle::class.java.classLoader!!
            restoredState.setClassLoader(classLoader)
            val keys = restoredState.getParcelableArrayList<Parcelable>("keys")
            val values = restoredState.getParcelableArrayList<Parcelable>("values")
            // keys and values are parallel lists, so a missing list or differing sizes throws
            // IllegalStateException; keys [a, b] with values [1, 2] give a→1, b→2.
            check(keys != null && values != null && keys.size == values.size) {
                "Invalid bundle passed as restored state"
            }
            // LinkedHashMap keeps the saved key order.
            val state = LinkedHashMap<String, Any?>()
            for (i in 0 until keys.size) {
                state[keys[i] as String] = values[i]
            }
            return SavedStateHandle(state)
        }

        // Follows the start destinations down to the last one in the chain.
        @JvmStatic
        fun startDestination(graph: d0_2): NavDestination =
            generateSequence(graph.t(graph.l, true), f7.b_2.q).last()

        // Lazily creates the shared instance.
        @JvmStatic
        fun sharedFactory(): t1_2 {
            if (t1_2.a_3 == null) {
                t1_2.a_3 = t1_2()
            }
            return t1_2.a_3!!
        }

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun inferType(value: Any?): r0_2 {
            val type: r0_2
            // Checks run from top to bottom and the first match wins: scalar primitives and their
            // arrays come first.
            if (value is Int) {
                type = r0_2.b
            } else if (value is IntArray) {
                type = r0_2.c
            } else if (value is Long) {
                type = r0_2.d
            } else if (value is LongArray) {
                type = r0_2.e
            } else if (value is Float) {
                type = r0_2.f
            } else if (value is FloatArray) {
                type = r0_2.g
            } else if (value is Boolean) {
                type = r0_2.h
            } else if (value is BooleanArray) {
                // Both null and String skip this branch and end up as r0_2.j.
                type = r0_2.i
            } else if (value !is String && value != null) {
                if (value is Array<*> && value.isArrayOf<String>()) {
                    type = r0_2.k
                } else {
                    if (value.javaClass.isArray) {
                        val componentType = value.javaClass.componentType!!
                        // Parcelable component types are tested before Serializable ones, so an
                        // array whose element type is both gets n0_2.
                        if (Parcelable::class.java.isAssignableFrom(componentType)) {
                            return n0_2(value.javaClass.componentType as Class<Parcelable>)
                        }
                    }
                    if (value.javaClass.isArray) {
                        val componentType = value.javaClass.componentType!!
                        if (Serializable::class.java.isAssignableFrom(componentType)) {
                            return p0_2(value.javaClass.componentType as Class<Serializable>)
                        }
                    }
                    // Enum is tested before Serializable because every enum is Serializable; an
                    // enum value gives m0_2, and a value matching none of the three throws
                    // IllegalArgumentException.
                    type = when (value) {
                        is Parcelable -> o0_2(value.javaClass)
                        is Enum<*> -> m0_2(value.javaClass)
                        is Serializable -> q0_2(value.javaClass)
                        else -> throw IllegalArgumentException(
                            "Object of type ${value.javaClass.name} is not supported for navigation arguments."
                        )
                    }
                }
            } else {
                type = r0_2.j
            }
            return type
        }

        // Cubic whose control points lie on the straight line at one and two thirds.
        @JvmStatic
        fun straightCubic(x0: Float, y0: Float, x1: Float, y1: Float): w4.b_2 =
            qs.b_2.e(
                x0, y0,
                h_2.b(x0, x1, 0.33333334f), h_2.b(y0, y1, 0.33333334f),
                h_2.b(x0, x1, 0.6666667f), h_2.b(y0, y1, 0.6666667f),
                x1, y1
            )
    }
}
