/*
 * Collects trackInfoFlow only while the fragment's lifecycle is at least STARTED, passing each
 * value to the shared MomentStateEmitter instance.
 */
package app.moments.player

import androidx.lifecycle.flowWithLifecycle as withLifecycle

class PlayStateLifecycleCollector(private val fragment: MomentPlayerFragment) : suspend () -> Unit {
  override suspend operator fun invoke() {
    fragment.viewModel.trackInfoFlow.withLifecycle(fragment.lifecycle).collect(MomentStateEmitter.INSTANCE);
  }
}
