/*
 * Runs InitialLoadCoroutine through whenResumed, so it executes only while the fragment is
 * RESUMED.
 */
package app.moments.player

import androidx.lifecycle.whenResumed as runWhenResumed

class MomentsLoadCoroutine(private val fragment: MomentPlayerFragment) : suspend () -> Unit {
  override suspend operator fun invoke() {
    fragment.runWhenResumed(InitialLoadCoroutine(fragment))
  }
}
