package app.screen2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import app.config3.RemoteConfig
import app.decoder.AbstractValueDecoder
import app.navigation.locals.FixtureQuery
import app.ui.compose2.ContentSwitchLambda
import app.update.AppStore
import com.drametor.spl.main.MainActivity
import com.drametor.spl.main.MainViewModel
import kotlinx.coroutines.flow.Flow
import ui.ViewModelRegistry

/**
 * The main screen's update check and forced update dialog. Each app version that the remote config
 * requires (androidMinRequiredVersion) goes to the main effects (ContentSwitchLambda kind 1) as a
 * PermissionRequestEffect, whose UpdateCheck tells the main view model whether the installed
 * version is older; while it is, the dialog of ForcedUpdate shows, and its button opens the store's
 * page of the app (an OpenUrlEffect).
 */
@Composable
fun UpdateDialogHost() {
    val activity = FixtureQuery.query.current as MainActivity
    val model = hiltViewModel<MainViewModel>()
    LaunchedEffect(model) {
        val registry = activity.generatedComponent() as ViewModelRegistry
        val remoteConfig = registry.singletonImpl.provideRemoteConfigProvider.get() as RemoteConfig
        (remoteConfig.minRequiredVersion as Flow<*>).collect { version ->
            if (version is String && version.isNotBlank()) {
                ContentSwitchLambda(1, activity, model, activity).invoke(null, PermissionRequestEffect(version), null)
            }
        }
    }
    val state by model.stateFlow.collectAsState()
    val store = (state as? ScreenState)?.content as? AppStore ?: return
    val onUpdate: (Any?) -> Unit = { target ->
        ContentSwitchLambda(1, activity, model, activity).invoke(null, OpenUrlEffect(storePage(target as AppStore, activity.packageName)), null)
    }
    AbstractValueDecoder.ForcedUpdate(store, onUpdate, currentComposer, 0, 0)
}

/** The page of the app (packageName) in the store: the Huawei app market's, else the Play store's. */
fun storePage(store: AppStore, packageName: String): String = when (store) {
    AppStore.Huawei -> "appmarket://details?id=$packageName"
    AppStore.Unknown -> "market://details?id=$packageName"
}
