/*
 * Each function runs one screen composable inside the given Composer through app.compose.compose,
 * so a destination holding a Composer and a view model can show the screen.
 */
package features

import androidx.compose.runtime.Composer
import app.compose.compose
import com.drametor.spl.match_centre.screens.GarreMexViewModel
import com.drametor.spl.more.screens.MoreViewModel
import com.drametor.spl.more.screens.NotificationPreferencesViewModel

/** The match centre, more and notification preferences screens in the form their destinations call. */
object FeatureScreens {
    @JvmStatic
    fun garreMexScreen(viewModel: GarreMexViewModel, composer: Composer, changed: Int, defaults: Int) = composer.compose { GarreMexScreen(viewModel) }

    @JvmStatic
    fun moreScreen(viewModel: MoreViewModel, composer: Composer, changed: Int, defaults: Int) = composer.compose { MoreScreen(viewModel) }

    @JvmStatic
    fun notificationPreferencesScreen(viewModel: NotificationPreferencesViewModel, composer: Composer, changed: Int, defaults: Int) =
        composer.compose { NotificationPreferencesScreen(viewModel) }
}
