package screens

import androidx.compose.runtime.Composer
import app.compose.compose
import com.drametor.spl.fantasy.screens.FantasyViewModel
import com.drametor.spl.main.MainViewModel

/** The fantasy and common main screens in the form their destinations call (composer and flags). */
object MainScreens {
    @JvmStatic
    fun fantasyScreen(viewModel: FantasyViewModel, composer: Composer, changed: Int, defaults: Int) = composer.compose { FantasyScreen(viewModel) }

    @JvmStatic
    fun mainScreen(viewModel: MainViewModel, composer: Composer, changed: Int, defaults: Int) = composer.compose { MainScreen(viewModel) }
}
