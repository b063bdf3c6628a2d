/*
 * Derives a value from the held State, reading state.value afresh on every call. Kind 0 wraps it
 * in l0.i_2, kind 1 invokes it, and other kinds filter it as a back-stack list.
 */
package app.lambda

public class ProviderLambda(
    @JvmField public val state: androidx.compose.runtime.State<*>,
    @JvmField public val kind: Int,
) : kotlin.jvm.internal.Lambda<Any?>(0), Function0<Any?> {

    public override operator fun invoke(): Any? {
        return when (kind) {
            0 -> l0.i_2(state.value as Function1<*, *>?)
            1 -> (state.value as Function0<*>).invoke() as m0.w_2?
            // keeps only the entries whose navigator is "composable"
            else -> (state.value as List<*>).filter {
                (it as androidx.navigation.NavBackStackEntry).c.b == "composable"
            }
        }
    }
}
