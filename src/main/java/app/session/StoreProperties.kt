/*
 * Builds a one-element array of property references once, when the object initialises; element 0
 * is the key SendRequestCoroutine passes to the store delegate.
 */
package app.session

import kotlin.jvm.internal.e0_2
import kotlin.jvm.internal.y_2
import kotlin.reflect.KProperty

object StoreProperties {
    @JvmField
    val properties : Array<KProperty<*>>

    // -- Property reference passed to the store delegate lookup
    init {
        properties = arrayOf<KProperty<*>>(
            e0_2.a.property2(
                y_2(
                    StoreProperties::class.java
                )
            )
        )
    }
}
