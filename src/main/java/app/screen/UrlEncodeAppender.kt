package app.screen

import com.drametor.spl.more.screens.MoreViewModel

// One-argument lambdas sharing one class; [kind] selects the body run by invoke.
// Kind 3 appends a byte to the StringBuilder [target]: as a plain char when it is in
// cp.b_2.a or cp.b_2.f, as '+' for a space when [encodeSpaces] is set, else as cp.b_2.a(byte).
class UrlEncodeAppender : kotlin.jvm.internal.Lambda<Any?>, Function1<Any?, Any?> {
    @JvmField val kind: Int
    @JvmField val target: Any?
    @JvmField val encodeSpaces: Boolean

    constructor(target: Any?, encodeSpaces: Boolean, kind: Int) : super(1) {
        this.kind = kind
        this.target = target
        this.encodeSpaces = encodeSpaces
    }

    /**
     * Same fields as the other constructor with the first two parameters swapped; the argument
     * order picks one.
     */
    constructor(encodeSpaces: Boolean, target: Any?, kind: Int) : super(1) {
        this.kind = kind
        this.encodeSpaces = encodeSpaces
        this.target = target
    }

    override fun invoke(p1: Any?): Any? {
        val unit = Unit
        when (kind) {
            0 -> {
                a.h_2.x(p1)
                throw NullPointerException()
            }
            1 -> {
                val navController = p1 as androidx.compose.ui.graphics.GraphicsLayerScope?
                val alpha = if (encodeSpaces) 1.0f else ((target as Function0<*>).invoke() as Number).toFloat()
                (navController as androidx.compose.ui.graphics.GraphicsLayerScope).alpha = alpha
                return unit
            }
            2 -> {
                p1 as gl.i0_2
                // p1 is only checked for type; the new state is built from the view model's
                // current state with encodeSpaces passed as a flag.
                return gl.i0_2.a((target as MoreViewModel).currentScreenState() as gl.i0_2?, false, encodeSpaces, null, false, null, null, 123)
            }
            else -> {
                val byte = (p1 as Number).toByte()
                // The plain-set test comes first, so a space in cp.b_2.a or cp.b_2.f stays ' '
                // even with encodeSpaces set. E.g. byte 32 outside both sets gives '+' with
                // encodeSpaces, else cp.b_2.a(32).
                when {
                    byte in cp.b_2.a || byte in cp.b_2.f -> (target as StringBuilder).append(byte.toInt().toChar())
                    encodeSpaces && byte.toInt() == 32 -> (target as StringBuilder).append('+')
                    else -> (target as StringBuilder).append(cp.b_2.a(byte))
                }
                return unit
            }
        }
    }
}
