package app.viewmodel

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Base view model whose work runs in its own scope, so it stops when the view model is cleared. */
abstract class BaseViewModel : ScopedViewModel() {

    /** Starts block in the view model's scope and returns its job. */
    fun launchJob(block: suspend () -> Unit): Job = scope.launch { block() }
}
