/*
 * Collects sourceTitleFlow only while the fragment's lifecycle is at least STARTED, handing values
 * to PlayerStatsScreenState with argument 0.
 */
package app.moments.player

import androidx.lifecycle.flowWithLifecycle as withLifecycle

class LifecycleStateObserver(private val fragment: MomentPlayerFragment) : suspend () -> Unit {
  override suspend operator fun invoke() {
    fragment.viewModel.sourceTitleFlow.withLifecycle(fragment.lifecycle).collect(PlayerStatsScreenState(fragment, 0))
  }
}
