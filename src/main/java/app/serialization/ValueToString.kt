/*
 * Turns a ValueHolder into text by calling toString on its value, through one shared instance.
 */
package app.serialization

import kotlin.jvm.functions.Function1

internal class ValueToString : Function1<ValueHolder<*>, String> {
    override fun invoke(it: ValueHolder<*>): String {
        return it.value.toString()
    }

    companion object {
        val toStringFunction = ValueToString()
    }
}
