/*
 * Re-runs one of two composable calls with the stored modifier, content lambda and callback value.
 * invoke casts its arguments to a Composer and a number, and renderContent then picks the call by
 * kind and passes the composer through.
 */
package app.functions

import kotlin.jvm.internal.Lambda

/**
 * Restart lambda that calls a composable again with updated changed flags.
 */
class ComposableContentLambda
constructor(
    val state: androidx.compose.ui.Modifier,
    val value: (Any?, Any?) -> Any?,
    val passFlag: Int,
    val callback: Int,
    val kind: Int
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    fun renderContent(composer: androidx.compose.runtime.Composer, changed: Int) {
        when (kind) {
            // Kind 0 selects the first call and any other kind the second. Both set the lowest bit
            // of passFlag before updateChangedFlags, so a passFlag of 4 is passed in as 5.
            0 -> e2.g1_2.b(this.state, value, composer, androidx.compose.runtime.updateChangedFlags(passFlag or 1), callback)
            else -> oe.g_2.f(this.state, value, composer, androidx.compose.runtime.updateChangedFlags(passFlag or 1), callback)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> {
                renderContent(p1 as androidx.compose.runtime.Composer, (p2 as Number).toInt())
                Unit
            }

            else -> {
                renderContent(p1 as androidx.compose.runtime.Composer, (p2 as Number).toInt())
                Unit
            }
        }
    }
}
