/*
 * Suspends while passing the view model's playbackStates flow and a LoadMomentsCoroutine for the
 * same fragment to awaitCollect.
 */
package app.moments.player

import kotlinx.coroutines.CoroutineScope
import flows.awaitCollect

class InitialLoadCoroutine(private val fragment: MomentPlayerFragment) : suspend (CoroutineScope) -> Unit {
  override suspend operator fun invoke(scope: CoroutineScope) {
    fragment.viewModel.playbackStates.awaitCollect(LoadMomentsCoroutine(fragment))
  }
}
