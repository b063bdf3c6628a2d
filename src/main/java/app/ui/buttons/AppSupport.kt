package app.ui.buttons

import android.content.Context
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import app.compose.compose
import app.flow2.TextSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import app.match.ui2.MatchUiKt
import app.navigation.locals.ScoreQuery
import app.navigation.routes.NavGraphLambda
import app.routes.HomeRootRoute
import app.screen2.UpdateDialogHost

/** Screen-level composables shared by the activities' content. */
object AppSupport {

    /**
     * MainActivity's screen: the tab graphs (NavGraphLambda: home, articles, matches, match centre,
     * fantasy, table, stats hub, more, common) in a NavHost on the nav controller MainActivityContent
     * provides, starting at the home graph, above the bottom navigation bar (shown on the tab screens).
     */
    @Composable
    @JvmStatic
    fun MainScreen() {
        val navController = ScoreQuery.query.current as NavHostController
        Scaffold(
            bottomBar = { MatchUiKt.BottomNavigationBar(navController, currentComposer, 0) },
        ) { padding ->
            NavHost(
                navController,
                startDestination = HomeRootRoute.instance.title,
                modifier = Modifier.padding(padding),
                builder = NavGraphLambda.navHostGraph,
            )
        }
        // The forced update dialog over the tabs while the remote config requires a newer version.
        UpdateDialogHost()
    }

    /**
     * The app's text button in compiled form: title, modifier, five style parameters and two slots
     * (their defaults mask bits 2 to 8; the library's defaults), onClick, composer, changed flags,
     * defaults mask. A click calls onClick with no argument (null).
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun button(
        title: TextSource, modifier: Modifier?, icon: Any?, outlined: Boolean, color: Long, shape: Any?,
        enabled: Boolean, leading: Any?, trailing: Any?, onClick: Function1<Any?, Any?>,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        val text = title.resolve(composer)
        composer.compose {
            TextButton(onClick = { onClick.invoke(null) }, modifier = modifier ?: Modifier) { Text(text) }
        }
    }

    /** The installed app's version name (the manifest's android:versionName), or "" when it has none. */
    @JvmStatic
    fun getAppVersionName(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

    /**
     * A moment's media cache entry (moments.MomentsRepository prefetches the leading moments): its
     * video's first rendition, cached from its start; null for an image moment or one without a
     * rendition.
     */
    @JvmStatic
    fun toSummary(moment: com.ixsafen.blazesdk.features.moments.models.ui.MomentsModel): app.models.VideoPreloadItem? {
        val layer = moment.baseLayer ?: return null
        if (layer.type != com.ixsafen.blazesdk.features.stories.models.ui.BaseLayerType.VIDEO) return null
        val url = (layer.content.renditions?.firstOrNull() as? stories.model.RenditionsModel)?.url ?: return null
        return app.models.VideoPreloadItem(url, 0.0)
    }
}
