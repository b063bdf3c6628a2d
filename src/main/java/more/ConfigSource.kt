package more

import androidx.compose.runtime.currentComposer
import androidx.hilt.navigation.compose.hiltViewModel
import app.navigation.compose.DestinationContent
import features.FeatureScreens

/** The more graph's destination bodies: the more screen and the notification preferences. */
object ConfigSource {
    @JvmField
    val PRIMARY = DestinationContent { FeatureScreens.moreScreen(hiltViewModel(), currentComposer, 0, 0) }

    @JvmField
    val SECONDARY = DestinationContent { FeatureScreens.notificationPreferencesScreen(hiltViewModel(), currentComposer, 0, 0) }
}
