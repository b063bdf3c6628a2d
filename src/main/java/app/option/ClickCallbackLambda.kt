/*
 * Turns a String callback into a no-argument function by calling it with context.
 */
package app.option

internal class ClickCallbackLambda(
    private val clickCallback: (String) -> Unit,
    private val context: String,
    private val implicitParameter: Int,
) : Function0<Unit> {
    override fun invoke() {
        clickCallback(context)
    }
}
