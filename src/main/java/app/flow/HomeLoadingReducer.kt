/*
 * Returns a copy of the view model's current home state with one flag set to value: spoilerMode
 * for kind 0, showAccountButton for any other kind.
 */
package app.flow

import com.drametor.spl.home.screens.HomeViewModel

/** app.flow.HomeLoadingReducer */
class HomeLoadingReducer(
  val viewModel: HomeViewModel,
  val value: Boolean,
  val kind: Int
) : (HomeState) -> HomeState {
  override operator fun invoke(current: HomeState): HomeState {
    val it: HomeState = viewModel.state
    if (kind == 0) {
      return it.copy(
        spoilerMode = value
      )
    }
    return it.copy(
      showAccountButton = value
    )
  }
}
