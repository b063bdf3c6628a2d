/*
 * Collects queueFlow only while the fragment's lifecycle is at least STARTED, handing values to
 * PlayerStatsScreenState with argument 1.
 */
package app.moments.player

import androidx.lifecycle.flowWithLifecycle as withLifecycle

class VisibilityLifecycleObserver(private val fragment: MomentPlayerFragment) : suspend () -> Unit {
  override suspend operator fun invoke() {
    fragment.viewModel.queueFlow.withLifecycle(fragment.lifecycle).collect(PlayerStatsScreenState(fragment, 1));
  }
}
