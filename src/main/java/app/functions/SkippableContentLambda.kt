package app.functions

import kotlin.jvm.internal.Lambda

/**
 * Empty composable content that skips to the end of its group when the composer allows it.
 */
object SkippableContentLambda : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as androidx.compose.runtime.Composer
        // P is called only when changed masked with 0xb equals 2 and B() holds.
        if (((p2 as Number).toInt() and 0xb) == 0x2) {
            val composerImpl = composer as androidx.compose.runtime.Composer
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            }
        }
        return Unit
    }
}
