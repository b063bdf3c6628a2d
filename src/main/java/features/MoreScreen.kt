/*
 * Renders the More menu from the view model's MoreState and turns each tap into an event for the
 * view model. The view model answers on its actions flow, and one collector turns each answer into
 * a navigation, a custom tab or an activity launch. State flows one way, from stateFlow into the
 * rows and the environment dialog; events flow back through one remembered send lambda. The
 * environment dialog keeps no choice of its own: each pick goes to the view model and comes back
 * as selectedEnvironment. The sign-in launcher is registered on every composition, so a GoToSignUp
 * effect always has a launcher to start.
 */
package features

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.auth2.AuthIntentFactory
import app.catalog.model.Environment
import app.flow.ActionCallback
import app.more.GoBack2
import app.more.GoToAccountDetails
import app.more.GoToBaseUrlsScreen
import app.more.GoToCustomTabsWebView
import app.more.GoToNotificationsScreen
import app.more.GoToSignUp
import app.more.MoreState
import app.more.OnAboutClicked
import app.more.OnBaseUrlsClicked
import app.more.OnEnvironmentDialogDismissed
import app.more.OnEnvironmentSwitcherClicked
import app.more.OnEnvironmentUpdateConfirmed
import app.more.OnEnvironmentUpdated
import app.more.OnGalleriesClicked
import app.more.OnManageAccountClicked
import app.more.OnNotificationSettingsClicked
import app.more.OnPrivacyPolicyClicked
import app.more.OnRegulationsClicked
import app.more.OnSignUpClicked
import app.more.OnSponsorsClicked
import app.more.OnTeamsClicked
import app.more.OnTermsAndConditionsClicked
import app.more.OnVideoClicked
import app.more.OnWhereToWatchClicked
import app.navigation.CustomTabsLauncher
import app.navigation.locals.PlayerQuery
import app.navigation.locals.ScoreQuery
import app.navigation.locals.SquadQueries
import app.update.state.Event
import com.drametor.spl.R
import com.drametor.spl.more.screens.MoreViewModel
import more.BaseUrlsKey
import more.NotificationPreferencesKey
import analytics.ScreenModule
import analytics.ScreenNavigator
import app.fantasy.NavigationActionLambda

/**
 * The More tab: the account entry (when the account feature is on), notification settings, the web
 * links, and the debug section with the environment switcher. Clicks go to the view model as its
 * actions; its navigation requests open the notification preferences, a custom tab or the sign-in
 * pages.
 */
@Composable
fun MoreScreen(viewModel: MoreViewModel) {
    // collectAsState recomposes the screen on each new state from the view model, so every row and
    // the dialog below read the latest value.
    val state by viewModel.stateFlow.collectAsState()
    val moreState = state as MoreState
    val navController = ScoreQuery.query.current as NavHostController
    val tabs = SquadQueries.tertiary.current as? CustomTabsLauncher
    // The auth factory is looked up only while the account feature is on; otherwise auth is null,
    // and the sign-in, account and result paths below all do nothing.
    val auth = if (moreState.isAccountIdEnabled) PlayerQuery.query.current as? AuthIntentFactory else null
    val context = LocalContext.current
    // The sign-in page's result (RESULT_OK with the provider's redirect) goes to the session through app.flow.ActionCallback's
    // last kind (it checks RESULT_OK): app.fantasy.LaunchIntentCoroutine -> AuthStateManager.onAuthResponse (tokens, the user's info, SSOSyncWorker).
    val scope = rememberCoroutineScope()
    // The launcher must be registered during composition, before any effect can launch it. When
    // auth is null, the returned result is dropped.
    val signIn = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        auth?.let { ActionCallback(scope, it, 3).invoke(result) }
    }

    // Sends the more menu's screen view (app.fantasy.NavigationActionLambda kind 13: MoreMenuMain) once the screen enters composition, through
    // the screen navigator MainActivityContent provides (analytics.ScreenModule.screens).
    val screens = ScreenModule.screens.current as ScreenNavigator
    // The effect is keyed on the navigator, so recomposition does not send the screen view again;
    // it is sent again only if a different navigator is provided.
    LaunchedEffect(screens) { NavigationActionLambda(screens, 13).invoke() }
    // The collector below lives as long as the view model and is not restarted. It reads auth
    // through this holder, so it sees the factory from the latest composition and not the one
    // captured at launch.
    val currentAuth by rememberUpdatedState(auth)
    LaunchedEffect(viewModel) {
        // The when is a statement: an effect matching no branch is ignored, and the singleton
        // effects are matched by equality with their INSTANCE.
        viewModel.actionsFlow.collect { effect ->
            when (effect) {
                is GoToCustomTabsWebView -> tabs?.let { CustomTabsLauncher.launchCustomTab(it, effect.link) }
                GoToNotificationsScreen.INSTANCE -> navController.navigate(NotificationPreferencesKey.instance.route())
                GoToBaseUrlsScreen.INSTANCE -> navController.navigate(BaseUrlsKey.instance.route())
                // The launch happens only when auth exists and it yields a login intent; a null
                // intent or a disabled account feature makes the request a no-op.
                GoToSignUp.INSTANCE -> currentAuth?.loginIntent()?.let { signIn.launch(it) }
                // The account intent is started directly, since no result is awaited, unlike
                // sign-in, which goes through the launcher.
                GoToAccountDetails.INSTANCE -> currentAuth?.let { context.startActivity(it.accountIntent()) }
                GoBack2.INSTANCE -> navController.popBackStack()
            }
        }
    }

    // Remembered per view model so every row gets the same lambda across recompositions; a new
    // view model gives a new lambda.
    val send: (Event) -> Unit = remember(viewModel) { { action -> viewModel.sendAction(action) } }
    // Read once per context. Any failure of the package lookup, or a null versionName, gives an
    // empty string, so the version row still renders.
    val version = remember(context) {
        runCatching { context.packageManager.getPackageInfo(context.packageName, 0).versionName }.getOrNull().orEmpty()
    }

    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        if (moreState.isAccountIdEnabled) {
            // A null user shows the sign-in row and a signed-in user shows manage account; only
            // one of the two is ever shown.
            if (moreState.user.value == null) {
                MoreRow(stringResource(R.string.more_sign_in)) { send(OnSignUpClicked.INSTANCE) }
            } else {
                MoreRow(stringResource(R.string.more_manage_account)) { send(OnManageAccountClicked.INSTANCE) }
            }
        }
        MoreRow(stringResource(R.string.more_notifications)) { send(OnNotificationSettingsClicked.INSTANCE) }
        MoreRow(stringResource(R.string.more_video)) { send(OnVideoClicked.INSTANCE) }
        MoreRow(stringResource(R.string.more_teams)) { send(OnTeamsClicked.INSTANCE) }
        MoreRow(stringResource(R.string.more_galleries)) { send(OnGalleriesClicked.INSTANCE) }
        MoreRow(stringResource(R.string.more_sponsors)) { send(OnSponsorsClicked.INSTANCE) }
        MoreRow(stringResource(R.string.more_where_to_watch)) { send(OnWhereToWatchClicked.INSTANCE) }
        MoreRow(stringResource(R.string.more_about)) { send(OnAboutClicked.INSTANCE) }
        MoreRow(stringResource(R.string.more_regulations)) { send(OnRegulationsClicked.INSTANCE) }
        MoreRow(stringResource(R.string.more_privacy_policy)) { send(OnPrivacyPolicyClicked.INSTANCE) }
        MoreRow(stringResource(R.string.more_terms_and_conditions)) { send(OnTermsAndConditionsClicked.INSTANCE) }
        Text(
            stringResource(R.string.more_debug_section_title),
            style = MaterialTheme.typography.titleMedium,
            modifier = Modifier.padding(16.dp),
        )
        // Passing null leaves this row without a clickable modifier, so the version line is
        // display-only.
        MoreRow(stringResource(R.string.more_debug_app_version, version), onClick = null)
        // The title shows the environment in use now, not one picked but still unconfirmed in the
        // dialog.
        MoreRow(stringResource(R.string.more_debug_environment_switcher, moreState.currentEnvironment.value)) {
            send(OnEnvironmentSwitcherClicked.INSTANCE)
        }
        MoreRow(stringResource(R.string.more_debug_change_base_urls)) { send(OnBaseUrlsClicked.INSTANCE) }
    }

    // The dialog is driven entirely by state: the view model opens it on
    // OnEnvironmentSwitcherClicked and hides it on dismiss or confirm.
    if (moreState.showEnvironmentDialog) {
        // Before any pick, selectedEnvironment is null and the current environment's radio is
        // checked; after the user picks another, the view model's new state checks that one
        // instead.
        EnvironmentDialog(moreState.selectedEnvironment ?: moreState.currentEnvironment, send)
    }
}

/** The environment switcher: one choice per environment; confirming switches to the chosen one. */
@Composable
private fun EnvironmentDialog(selected: Environment, send: (Event) -> Unit) {
    // Tapping outside or pressing back sends the same dismiss event as the cancel button.
    AlertDialog(
        onDismissRequest = { send(OnEnvironmentDialogDismissed.INSTANCE) },
        title = { Text(stringResource(R.string.more_environment_dialog_title)) },
        text = {
            Column {
                // One row per enum constant, in declaration order; adding a constant adds a choice
                // with no other change.
                Environment.values().forEach { environment ->
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier.fillMaxWidth().clickable { send(OnEnvironmentUpdated(environment)) },
                    ) {
                        // The radio and its row send the same event; the checked mark moves only
                        // when the view model returns a new selected value.
                        RadioButton(selected = environment == selected, onClick = { send(OnEnvironmentUpdated(environment)) })
                        Text(environment.value)
                    }
                }
            }
        },
        confirmButton = {
            TextButton(onClick = { send(OnEnvironmentUpdateConfirmed.INSTANCE) }) {
                Text(stringResource(R.string.more_environment_dialog_confirm))
            }
        },
        dismissButton = {
            TextButton(onClick = { send(OnEnvironmentDialogDismissed.INSTANCE) }) {
                Text(stringResource(R.string.more_environment_dialog_cancel))
            }
        },
    )
}

/** One menu row: its title, clickable when [onClick] is given, with a divider below. */
@Composable
private fun MoreRow(title: String, onClick: (() -> Unit)?) {
    Column {
        Text(
            title,
            style = MaterialTheme.typography.bodyLarge,
            modifier = Modifier
                .fillMaxWidth()
                .then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier)
                .padding(horizontal = 16.dp, vertical = 14.dp),
        )
        // Every row, including the non-clickable version row, draws its own divider beneath it.
        HorizontalDivider()
    }
}
