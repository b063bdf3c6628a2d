package app.scope

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Starts a widget view model's background work (its loads, collectors and cache clean-ups) in the
 * view model's scope, off the main thread: the work switches to the main thread itself where it
 * calls the host back (app/stories/loader/LoadStoriesWithCacheLambda), and stops when the view
 * model is cleared.
 */
object ScopeLauncher {
    @JvmStatic
    fun launch(viewModel: ViewModel, block: suspend CoroutineScope.() -> Unit): Job =
        viewModel.viewModelScope.launch(Dispatchers.IO, block = block)

    @JvmStatic
    fun launch(viewModel: ViewModel, block: suspend () -> Unit): Job =
        viewModel.viewModelScope.launch(Dispatchers.IO) { block() }
}
