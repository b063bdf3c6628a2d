/*
 * Draws NotificationPreferencesState as two switch rows and a clubs entry, and turns every tap
 * into an event; no switch or checkbox changes what it shows until the view model sends a new
 * state. Effects from the view model are handed to one EffectHandler built from the nav controller
 * and the intent factory. A resume event goes out on each ON_RESUME, so the switches follow
 * changes made outside the app. The clubs dialog holds the only local state: the ids ticked since
 * it opened, sent as one save.
 */
package features

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.navigation.NavHostController
import app.flow.EffectHandler
import app.more.BackClicked
import app.more.ClubItem
import app.more.DismissClubsBottomSheet
import app.more.FantasySwitchToggled
import app.more.LatestSwitchToggled
import app.more.NotificationPreferencesState
import app.more.OnAcceptNotificationDialog
import app.more.OnCloseNotificationDialog
import app.more.OnClubsClicked
import app.more.OnClubsNotificationsSave
import app.more.OnResume
import app.nav.DialogButtonContent
import app.navigation.IntentFactory
import app.navigation.locals.ScoreQuery
import app.navigation.locals.SquadQueries
import app.update.state.Event
import com.drametor.spl.R
import com.drametor.spl.more.screens.NotificationPreferencesViewModel

/**
 * The notification preferences: the latest-news and fantasy topics with their switches, the clubs
 * (picked in a list and saved), and the dialog that sends the user to the system notification
 * settings. Each switch sends the toggle the view model handles; its back and system-settings
 * requests go through the first commit's settings effect handler.
 */
@Composable
fun NotificationPreferencesScreen(viewModel: NotificationPreferencesViewModel) {
    val state by viewModel.stateFlow.collectAsState()
    val preferences = state as NotificationPreferencesState
    val navController = ScoreQuery.query.current as NavHostController
    val intents = SquadQueries.secondary.current as IntentFactory

    LaunchedEffect(viewModel) {
        // The handler is built once per view model, inside the effect, so recomposition does not
        // rebuild it.
        val handler = EffectHandler(navController, intents, 1)
        // The handler gets the collector's coroutine scope along with each effect, so work it
        // starts is cancelled when this effect leaves composition.
        viewModel.actionsFlow.collect { effect -> handler(this, effect) }
    }
    // Coming back from the system settings re-reads whether each channel is on.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { viewModel.sendAction(OnResume.INSTANCE) }

    // Remembered per view model so the rows and dialogs get a stable lambda across recompositions.
    val send: (Event) -> Unit = remember(viewModel) { { action -> viewModel.sendAction(action) } }

    Column(modifier = Modifier.fillMaxSize()) {
        Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth().padding(8.dp)) {
            TextButton(onClick = { send(BackClicked.INSTANCE) }) { Text(stringResource(R.string.more_back)) }
            Text(stringResource(R.string.more_notifications), style = MaterialTheme.typography.titleLarge)
        }
        // The switch shows the value the view model holds; a tap only asks for a toggle.
        TopicRow(stringResource(R.string.more_notifications_latest), preferences.areLatestNotificationsEnabled) {
            send(LatestSwitchToggled.INSTANCE)
        }
        TopicRow(stringResource(R.string.more_notifications_fantasy), preferences.areFantasyNotificationsEnabled) {
            send(FantasySwitchToggled.INSTANCE)
        }
        // Clickable comes before padding, so the whole padded row opens the clubs dialog.
        Text(
            stringResource(R.string.more_clubs_notifications),
            style = MaterialTheme.typography.bodyLarge,
            modifier = Modifier.fillMaxWidth().clickable { send(OnClubsClicked.INSTANCE) }.padding(horizontal = 16.dp, vertical = 14.dp),
        )
        HorizontalDivider()
    }

    // Although the flag is named for a bottom sheet, the clubs are shown in an AlertDialog.
    if (preferences.showClubsBottomSheet) {
        ClubsDialog(preferences.clubsState.teams, send)
    }
    // The view model decides when this dialog appears; accept and close both go back to it as
    // events, and it hides the dialog by clearing the flag.
    if (preferences.showNotificationDialog) {
        AlertDialog(
            onDismissRequest = { send(OnCloseNotificationDialog.INSTANCE) },
            title = { Text(stringResource(R.string.notifications_dialog_title)) },
            text = { Text(stringResource(R.string.notifications_dialog_body)) },
            confirmButton = { TextButton(onClick = { send(OnAcceptNotificationDialog.INSTANCE) }, content = DialogButtonContent.openButton) },
            dismissButton = { TextButton(onClick = { send(OnCloseNotificationDialog.INSTANCE) }, content = DialogButtonContent.cancelButton) },
        )
    }
}

/** One topic: its title and a switch showing whether it is on; the whole row toggles it. */
@Composable
private fun TopicRow(title: String, enabled: Boolean, onToggle: () -> Unit) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier.fillMaxWidth().clickable(onClick = onToggle).padding(horizontal = 16.dp, vertical = 8.dp),
    ) {
        // The weight lets the title take the free width, which pushes the switch to the row's end.
        Text(title, style = MaterialTheme.typography.bodyLarge, modifier = Modifier.weight(1f))
        // The new checked value is ignored and a toggle is sent instead. Two quick taps send two
        // toggles, which the view model applies in turn.
        Switch(checked = enabled, onCheckedChange = { onToggle() })
    }
    HorizontalDivider()
}

/**
 * The clubs to follow: ticking a club marks it as changed; saving sends the changed ids (the view
 * model flips each one) and closes the list.
 */
@Composable
private fun ClubsDialog(teams: List<ClubItem>, send: (Event) -> Unit) {
    // The ids ticked so far are kept per teams list: when a new list arrives, the ticks not yet
    // saved are dropped.
    val changed = remember(teams) { mutableStateListOf<Long>() }
    // Confirm sends the save before the dismiss, so the changes reach the view model before the
    // dialog closes. The save is sent even when the list of changed ids is empty.
    AlertDialog(
        onDismissRequest = { send(DismissClubsBottomSheet.INSTANCE) },
        title = { Text(stringResource(R.string.more_clubs_notifications)) },
        text = {
            LazyColumn {
                items(teams, key = { it.id }) { club ->
                    val selected = club.selected != (club.id in changed)
                    // Toggling membership keeps changed holding only the clubs whose shown state
                    // differs from the saved one, so a club ticked twice is not sent.
                    val flip = { if (club.id in changed) changed.remove(club.id) else changed.add(club.id) }
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier.fillMaxWidth().clickable { flip() },
                    ) {
                        Checkbox(checked = selected, onCheckedChange = { flip() })
                        Text(club.name)
                    }
                }
            }
        },
        confirmButton = {
            TextButton(onClick = {
                send(OnClubsNotificationsSave(changed.toList()))
                send(DismissClubsBottomSheet.INSTANCE)
            }) { Text(stringResource(R.string.more_notifications_save)) }
        },
        dismissButton = { TextButton(onClick = { send(DismissClubsBottomSheet.INSTANCE) }, content = DialogButtonContent.cancelButton) },
    )
}
