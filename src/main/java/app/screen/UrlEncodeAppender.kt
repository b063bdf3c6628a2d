package app.screen

import app.more.MoreState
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
            1 -> {
                val navController = p1 as androidx.compose.ui.graphics.GraphicsLayerScope?
                val alpha = if (encodeSpaces) 1.0f else ((target as Function0<*>).invoke() as Number).toFloat()
                (navController as androidx.compose.ui.graphics.GraphicsLayerScope).alpha = alpha
                return unit
            }
            2 -> {
                p1 as MoreState
                // p1 is only checked for type; the new state is built from the view model's
                // current state with encodeSpaces passed as a flag.
                return MoreState.`copy$default`((target as MoreViewModel).currentState as MoreState?, false, encodeSpaces, null, false, null, null, 123)
            }
            // Kinds 0 and 3 stand in UrlEncodeAppenderKinds.kt until their classes are in the build.
            else -> throw IllegalStateException("UrlEncodeAppender kind $kind is not in the build")
        }
    }
}
