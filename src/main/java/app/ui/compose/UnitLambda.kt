/*
 * Ignores its argument. Modes 0 to 3 return Unit and other modes return null, so Default (4) and
 * Alternate (5) both return null.
 */
package app.ui.compose

class UnitLambda(private val mode: Int) : (Any?) -> Any? {

    override fun invoke(p: Any?): Any? {
        return when (mode) {
            0 -> Unit
            1 -> Unit
            2 -> Unit
            3 -> Unit
            else -> null
        }
    }

    companion object {
        @JvmField
        val Default = UnitLambda(4)

        @JvmField
        val Alternate = UnitLambda(5)
    }
}
