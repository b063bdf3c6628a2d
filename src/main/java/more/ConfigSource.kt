package more

import androidx.compose.runtime.currentComposer
import androidx.hilt.navigation.compose.hiltViewModel
import app.navigation.compose.DestinationContent
import features.BaseUrlsScreen
import features.FeatureScreens

/** The more graph's destination bodies: the more screen, the notification preferences and the base URLs. */
object ConfigSource {
    @JvmField
    val PRIMARY = DestinationContent { FeatureScreens.moreScreen(hiltViewModel(), currentComposer, 0, 0) }

    @JvmField
    val SECONDARY = DestinationContent { FeatureScreens.notificationPreferencesScreen(hiltViewModel(), currentComposer, 0, 0) }

    @JvmField
    val BASE_URLS = DestinationContent { BaseUrlsScreen(hiltViewModel()) }
}
