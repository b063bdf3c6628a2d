/*
 * Supplies the single LaunchMainActivity instance each time it is invoked.
 */
package app.navigation2

object DefaultReturnLambda:()->LaunchMainActivity {
    override fun invoke() = LaunchMainActivity.INSTANCE
}
