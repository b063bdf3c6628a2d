/*
 * Hands each event straight to the view model's widget loading and suspends until that call
 * returns.
 */
package app.flow

import app.update.state.Event
import com.drametor.spl.home.screens.HomeViewModel

/** app.flow.HomeEffectCoroutine */
class HomeEffectCoroutine(
  val viewModel: HomeViewModel
) {
  suspend operator fun invoke(event: Event) {
    viewModel.loadWidgets(event)
  }
}
