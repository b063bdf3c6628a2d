/*
 * Derives new home state from the view model's current state rather than the passed-in one. Kind 0
 * marks loading and clears any error. Any other kind resets the filter menu to the default option.
 */
package app.flow

import app.filter.FilterOption
import com.drametor.spl.home.screens.HomeViewModel

/** app.flow.HomeScreenStateReducer */
class HomeScreenStateReducer(
  val viewModel: HomeViewModel,
  val kind: Int
) : (HomeState) -> HomeState {
  override operator fun invoke(current: HomeState): HomeState {
    if (kind == 0) {
      val it: HomeState = viewModel.state

      return it.copy(
        isLoading = true,
        error = null
      )
    } else {
      val it: HomeState = viewModel.state

      return it.copy(
        filterMenuState = FilterOption.default
      )
    }
  }
}
