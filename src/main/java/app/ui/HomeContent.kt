package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.catalog.model.ArticleEntity
import app.catalog.model.PhotoEntity
import app.catalog.model.PromoEntity
import app.catalog.model.VideoEntity
import app.entity.FixtureTeamEntity
import app.entity.MatchEntity
import app.flow.ArticleClick
import app.flow.GameWeekRailItemClick
import app.flow.HomeState
import app.flow.PlayFantasyClick
import app.flow.ViewMoreArticlesClick
import app.home.widgets.DataState
import app.home.widgets.WidgetModel
import app.localized.PhotoWidgetData
import app.widget.entity.ArticleWidgetPlaylistEntity
import com.ixsafen.blazesdk.features.compose.StoriesWidgetsRow
import com.ixsafen.blazesdk.features.compose.WidgetStoriesStateHandler
import com.ixsafen.blazesdk.features.stories.theme.BlazeStoryTheme
import com.ixsafen.blazesdk.features.widgets.labels.BlazeDataSourceType
import com.ixsafen.blazesdk.features.widgets.labels.IBlazeWidgetLabelExpression
import com.ixsafen.blazesdk.features.widgets.models.blaze.BlazeWidgetLayout
import common.ContentImage

/**
 * The home feed under the top bar (app.flow.ToolbarContentLambda's body when the state has no error): a loader
 * while the first widgets load, then the CMS home screen's widgets as the view model loads them (a playlist's
 * items with "See all": articles, videos, photos, promos, each with its image; the stories row; the game week's
 * matches; the fantasy photo). Taps go to [onEvent] as the home view model's actions.
 */
@Composable
fun HomeContent(state: HomeState, onEvent: (Any?) -> Unit, modifier: Modifier = Modifier) {
    LazyColumn(modifier) {
        if (state.isLoading && state.widgetDataList.isEmpty()) {
            item { CircularProgressIndicator(Modifier.padding(16.dp)) }
        }
        for (widget in state.widgetDataList) homeWidget(widget as WidgetModel, onEvent)
    }
}

/** One widget's rows, once its content has loaded; a widget still loading or failed shows nothing. */
private fun LazyListScope.homeWidget(widget: WidgetModel, onEvent: (Any?) -> Unit) {
    val value = (widget.state as? DataState)?.value ?: return
    when {
        value is ArticleWidgetPlaylistEntity -> {
            item {
                Row(Modifier.fillMaxWidth().padding(16.dp)) {
                    Text(value.title, Modifier.weight(1f), fontWeight = FontWeight.Bold)
                    TextButton(onClick = { onEvent(ViewMoreArticlesClick(value.id, "See all")) }) { Text("See all") }
                }
            }
            items(value.content) { item ->
                ContentRow(item, onEvent)
                HorizontalDivider()
            }
        }
        value is List<*> && value.firstOrNull() is MatchEntity -> {
            item { Text(widget.entity.title, Modifier.padding(16.dp), fontWeight = FontWeight.Bold) }
            items(value.filterIsInstance<MatchEntity>()) { match ->
                val teams = match.teams.filterIsInstance<FixtureTeamEntity>()
                val label = teams.joinToString(" v ") { it.team?.name.orEmpty() }
                Text(label, Modifier.fillMaxWidth().clickable { onEvent(GameWeekRailItemClick(match.id)) }.padding(16.dp, 8.dp))
                HorizontalDivider()
            }
        }
        // The stories widget's label (LabelWidgetData): the SDK's stories row widget on that label (its compose entry),
        // whose view model loads the label's stories; a tap on a story opens the stories player on it.
        value is IBlazeWidgetLabelExpression -> item {
            val handler = remember(value) { storiesRowHandler(value) }
            StoriesWidgetsRow(Modifier.fillMaxWidth().testTag("stories_row"), handler)
        }
        widget is PhotoWidgetData -> item {
            val title = widget.entity.title
            val photo = value as? PhotoEntity
            Column(Modifier.fillMaxWidth().clickable { onEvent(PlayFantasyClick(title)) }.padding(16.dp)) {
                Text(title, fontWeight = FontWeight.Bold)
                ContentImage(photo?.imageUrl, photo?.title, Modifier.fillMaxWidth().height(160.dp).padding(top = 8.dp))
            }
        }
    }
}

/**
 * The SDK row widget's settings for a stories label: the label's data source, with the label as the widget's id (under
 * which the SDK keeps the widget's stories for its player), a row layout and no player theme of its own (the player
 * takes the SDK's default). The callbacks have nothing to do on Home; a CTA is left to the SDK (false: not handled).
 */
private fun storiesRowHandler(label: IBlazeWidgetLabelExpression): WidgetStoriesStateHandler {
    val dataSource = BlazeDataSourceType.Labels(label)
    return WidgetStoriesStateHandler(
        widgetId = dataSource.stringRepresentation,
        blazeStoryTheme = BlazeStoryTheme(BlazeWidgetLayout()),
        dataSourceType = dataSource,
        onItemClicked = {},
        onWidgetDataLoadStarted = {},
        onWidgetDataLoadCompleted = { _, _, _ -> Unit },
        onWidgetPlayerDismissed = {},
        onTriggerCTA = { _, _, _ -> false },
    )
}

/**
 * One item of a playlist widget: its image and title. An article opens its details; a video, a photo
 * and a promo (which have no destination from home) name their kind or the promo's link text.
 */
@Composable
private fun ContentRow(item: Any?, onEvent: (Any?) -> Unit) {
    val (title, imageUrl, kind) = when (item) {
        is ArticleEntity -> Triple(item.title, item.imageUrl, null)
        is VideoEntity -> Triple(item.title, item.imageUrl, "Video")
        is PhotoEntity -> Triple(item.title, item.imageUrl, "Photo")
        is PromoEntity -> Triple(item.title, item.imageUrl, item.linkText)
        else -> return
    }
    val open = if (item is ArticleEntity) Modifier.clickable { onEvent(ArticleClick(item.id)) } else Modifier
    Row(Modifier.fillMaxWidth().then(open).padding(16.dp, 8.dp), verticalAlignment = Alignment.CenterVertically) {
        ContentImage(imageUrl, null, Modifier.size(96.dp, 54.dp))
        Column(Modifier.weight(1f).padding(start = 12.dp)) {
            Text(title)
            if (!kind.isNullOrEmpty()) Text(kind, style = MaterialTheme.typography.labelSmall)
        }
    }
}
