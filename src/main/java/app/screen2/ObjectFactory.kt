/*
 * Singleton factory that builds a new default MatchInfoState on every call.
 */
package app.screen2

object ObjectFactory : () -> MatchInfoState {
    override fun invoke(): MatchInfoState {
        return MatchInfoState()
    }
}
