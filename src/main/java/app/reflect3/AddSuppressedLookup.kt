/*
 * Looks up Throwable.addSuppressed(Throwable) by reflection on each call and returns null if the
 * lookup throws.
 */
package app.reflect3

import java.lang.reflect.Method

object AddSuppressedLookup : () -> Method?{
    override fun invoke(): Method? = try {
        val candidate = Throwable::class.java.getMethod(
            "addSuppressed",
            Throwable::class.java
        )
        candidate
    } catch (ignored: Throwable) {
        // addSuppressed doesn't exist on this runtime
        null
    }
}
