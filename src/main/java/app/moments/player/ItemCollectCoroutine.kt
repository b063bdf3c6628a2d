/*
 * Suspends while passing the view model's state flow and a MomentItemHandler for the same fragment
 * to awaitCollect.
 */
package app.moments.player

import kotlinx.coroutines.CoroutineScope
import flows.awaitCollect

class ItemCollectCoroutine(private val fragment: MomentPlayerFragment) : suspend (CoroutineScope) -> Unit {
  override suspend operator fun invoke(scope: CoroutineScope) {
    fragment.viewModel.state.awaitCollect(MomentItemHandler(fragment));
  }
}
