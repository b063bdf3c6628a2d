/*
 * Saves the selected environment under environment_type and restarts the app. It returns at once
 * if nothing is selected, and only ends loading if the selection equals the current environment.
 */
package app.more

import android.content.Intent
import app.content.fetch.EnvironmentRepository
import app.ui.buttons.UiHelpers
import com.drametor.spl.more.screens.MoreViewModel

suspend fun switchEnvironment(viewModel: MoreViewModel) {
    val selected = viewModel.currentState.selectedEnvironment ?: return
    val current = viewModel.currentState.currentEnvironment
    if (selected == current) {
        // Same environment as now: nothing to store or restart, so only the loading flag is
        // cleared.
        viewModel.setScreenState(ScreenStateReducer.STOP_LOADING as (MoreState) -> MoreState)
        return
    }
    val config = viewModel.environmentProvider
    val repository = config.repository as EnvironmentRepository
    repository.settings.setString("environment_type", selected.value)
    UiHelpers.delay(200)
    // Restart the launcher task and terminate the current process
    val ctx = viewModel.appConfig.context
    val intent =
        ctx.packageManager.getLaunchIntentForPackage(ctx.packageName)!!
            .let { Intent.makeRestartActivityTask(it.component) }
    ctx.startActivity(intent)
    // Ends this process right after the restart intent is started, so the relaunched task comes up
    // in a new process.
    Runtime.getRuntime().exit(0)
}
