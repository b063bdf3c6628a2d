package app.player.compose

import androidx.compose.runtime.Composer
import androidx.hilt.navigation.compose.hiltViewModel
import app.compose.compose
import com.drametor.spl.match_centre.screens.GarreMexViewModel
import features.FeatureScreens

/**
 * The match centre screen in the form compiled code calls it: bit 0 of [defaults] set means the
 * view model was left out, and the destination's own (hiltViewModel()) is shown.
 */
fun GarreMexScreen(viewModel: GarreMexViewModel?, composer: Composer, changed: Int, defaults: Int) {
    val model = if ((defaults and 1) != 0) composer.compose { hiltViewModel<GarreMexViewModel>() } else viewModel!!
    FeatureScreens.garreMexScreen(model, composer, changed, defaults)
}
