package app.lambdas

import app.update.state.Event
import com.drametor.spl.main.MainViewModel

/**
 * A callback bound to a view model. Kind 5 hands its argument (an update check's outcome:
 * app.screen2.UpdateState or Action) to the main view model as an event.
 */
class ViewModelLambda(private val model: Any, private val kind: Int) : kotlin.jvm.functions.Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            5 -> (model as MainViewModel).onEvent(p1 as Event)
            else -> throw IllegalStateException("ViewModelLambda kind $kind is not written")
        }
    }
}
