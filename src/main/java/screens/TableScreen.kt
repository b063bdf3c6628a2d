package screens

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import app.matchui.UiUtils
import app.navigation.CustomTabsLauncher
import app.navigation.locals.TableQuery
import app.player.compose.ComponentsKt
import app.standings.ui.PositionStatus
import app.standings.ui.SummaryUiEntity
import app.table.GoToCustomTabsWebView
import app.table.IndexedItemsContent
import app.table.ItemContent
import app.table.ItemsContent
import app.table.OnLiveToggleClicked
import app.table.OnTeamClicked
import app.table.Pause
import app.table.Refresh
import app.table.Resume
import app.table.StickyHeaderContent
import app.table.SwitchSeason
import app.table.TableState
import com.drametor.spl.R
import com.drametor.spl.table.screens.TableViewModel
import common.SeasonSelector
import standings.StandingsEntryEntity
import ui.HiltActivity
import urls.UrlBuilder
import urls.getTeamBadgeUrl
import java.util.Locale
import analytics.ScreenModule
import analytics.ScreenNavigator
import app.fantasy.NavigationActionLambda

/**
 * The league table in the first commit's summary view (app.table kind 2, as its LazyListBuilder lays
 * it out): the header (StickyHeaderContent), 18 loading rows (ItemsContent) while the table loads with
 * no rows yet, else one row per team (IndexedItemsContent on SummaryUiEntity: position, club, played,
 * goal difference, points, the promotion and relegation places marked), then the legend (ItemContent);
 * above them the live toggle while a match is being played, and the error with a retry. A team's row opens its page
 * (OnTeamClicked with the page URL that the UrlBuilder of TableQuery.query gives), which the view
 * model sends back as GoToCustomTabsWebView. Polling pauses and resumes with the screen.
 */
@Composable
fun TableScreen(viewModel: TableViewModel) {
    val state by viewModel.stateFlow.collectAsState()
    val table = state as TableState
    val context = LocalContext.current
    val urlBuilder = TableQuery.query.current as UrlBuilder
    // Sends the table's screen view (app.fantasy.NavigationActionLambda kind 0: LeagueTableMain) once the screen enters composition, through
    // the screen navigator MainActivityContent provides (analytics.ScreenModule.screens).
    val screens = ScreenModule.screens.current as ScreenNavigator
    LaunchedEffect(screens) { NavigationActionLambda(screens, 0).invoke() }
    LaunchedEffect(viewModel) {
        viewModel.actionsFlow.collect { event -> if (event is GoToCustomTabsWebView) context.openLink(event.link) }
    }
    LifecycleEventEffect(Lifecycle.Event.ON_PAUSE) { viewModel.sendAction(Pause.INSTANCE) }
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { viewModel.sendAction(Resume.INSTANCE) }

    Column(Modifier.fillMaxSize()) {
        SeasonSelector(table.seasons, table.selectedSeasonId) { viewModel.sendAction(SwitchSeason(it.id.toLong())) }
        if (table.isLiveMatchCurrentlyPlaying) {
            Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(R.string.table_live), Modifier.weight(1f))
                Switch(checked = table.isLiveToggleChecked, onCheckedChange = { viewModel.sendAction(OnLiveToggleClicked(it)) })
            }
        }
        if (table.error != null) {
            Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(R.string.error_generic_title), Modifier.weight(1f))
                TextButton(onClick = { viewModel.sendAction(Refresh.INSTANCE) }) { Text(stringResource(R.string.table_retry)) }
            }
        }
        val empty = table.isLoading && table.data.isEmpty()
        val rows = table.data.map { summaryRow(urlBuilder, it as StandingsEntryEntity) }
        // A row hands its team's page URL back (app.nav.BlazeDeferredAction mode 9).
        val rowContent = IndexedItemsContent(table.promotionCount, table.relegationCount, 2, rows) { url ->
            viewModel.sendAction(OnTeamClicked(url))
        }
        LazyColumn(Modifier.fillMaxSize()) {
            // The summary view's header, the first commit's StickyHeaderContent kind 2: placeholders
            // while the table loads with no rows yet.
            item {
                StickyHeaderContent(2, empty).render(this)
                HorizontalDivider()
            }
            if (empty) items(18) { ItemsContent.THIRD.render(this, it) }
            else items(rows.size) { rowContent.render(this, it) }
            item { ItemContent.THIRD.render(this) }
        }
    }
}

/** A table entry as the summary view's row: its overall counts as text, the club's badge and the team's page. */
internal fun summaryRow(urlBuilder: UrlBuilder, entry: StandingsEntryEntity): SummaryUiEntity {
    val stats = entry.overall
    return SummaryUiEntity(
        entry.position, PositionStatus.Same, urlBuilder.getTeamBadgeUrl(entry.team.club?.altIds?.opta), entry.team.name,
        stats.played.toString(), stats.goalsDifference.toString(), stats.points.toString(), teamPageUrl(urlBuilder, entry),
    )
}

/** The team's web page, as the app builds team page URLs: club id, name slug, language of the locale. */
private fun teamPageUrl(urlBuilder: UrlBuilder, entry: StandingsEntryEntity): String =
    urlBuilder.teamDataUrl(entry.team.club.id.toString(), ComponentsKt.slugify(entry.team.name), UiUtils.toLanguageEnum(Locale.getDefault()))

/** Opens [url] in a custom tab from the app's activity, or in the browser from any other context. */
internal fun Context.openLink(url: String) {
    val activity = this as? HiltActivity
    if (activity != null) CustomTabsLauncher.launchCustomTab(CustomTabsLauncher(activity), url)
    else startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}
