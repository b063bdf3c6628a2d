/*
 * Suspends while passing the view model's loading flow and a ScrollPositionCollector for the same
 * fragment to awaitCollect.
 */
package app.moments.player

import kotlinx.coroutines.CoroutineScope
import flows.awaitCollect

class ScrollStateCollector(private val fragment: MomentPlayerFragment) : suspend (CoroutineScope) -> Unit {
  override suspend operator fun invoke(scope: CoroutineScope) {
    fragment.viewModel.loading.awaitCollect(ScrollPositionCollector(fragment))
  }
}
