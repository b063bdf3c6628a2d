package common

import androidx.compose.runtime.Composer
import app.compose.compose
import com.drametor.spl.home.screens.HomeViewModel
import com.drametor.spl.matches.screens.MatchesViewModel

/** The home and matches tabs' screens in the form their destinations call (composer and flags). */
object CommonUi {
    @JvmStatic
    fun homeScreen(viewModel: HomeViewModel, composer: Composer, changed: Int, defaults: Int) = composer.compose { HomeScreen(viewModel) }

    @JvmStatic
    fun matchesScreen(viewModel: MatchesViewModel, composer: Composer, changed: Int, defaults: Int) = composer.compose { MatchesScreen(viewModel) }
}
