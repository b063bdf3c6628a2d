package app.stories.row

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import api.result.RemoteSuccess
import android.content.Context
import android.content.Intent
import app.blaze.di.NetworkProvider
import app.blaze.di.SdkSingletons
import app.navigation.args.StoriesActivityArgs
import com.ixsafen.blazesdk.BlazeSDK
import com.ixsafen.blazesdk.core.analytics.enums.EventStartTrigger
import com.ixsafen.blazesdk.core.analytics.enums.WidgetType
import com.ixsafen.blazesdk.features.ads.models.BlazeStoriesAdsConfigType
import com.ixsafen.blazesdk.features.stories.models.shared.OrderType
import com.ixsafen.blazesdk.features.stories.models.ui.StoryModel
import com.ixsafen.blazesdk.features.stories.theme.player.StoryPlayerTheme
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.ixsafen.blazesdk.features.stories.ui.StoriesActivity
import com.ixsafen.blazesdk.features.widgets.labels.BlazeDataSourceType
import com.ixsafen.blazesdk.features.widgets.labels.IBlazeWidgetLabelExpression
import common.ContentImage

/**
 * Loads the stories of a stories row: the SDK's stories repository fetches the row's label expression
 * (through NetworkProvider's service) and keeps them, in its order, under the label as the widget's id.
 * A failed request, or no SDK service yet, gives the stories last loaded (or none).
 */
object StoriesRowLoader {
    /** Each label's stories as last loaded, so a row shown again starts with them (as the SDK keeps a widget's stories). */
    private val loaded = HashMap<String, List<StoryModel>>()

    /** The stories last loaded for the label expression, or none. */
    fun cached(labelExpression: IBlazeWidgetLabelExpression): List<StoryModel> =
        synchronized(loaded) { loaded[BlazeDataSourceType.Labels(labelExpression).stringRepresentation].orEmpty() }

    /**
     * Loads the label's stories through the SDK's stories repository, stored under the label as the widget's id (where the
     * stories player reads them); when the request fails, the stories last loaded stand. It runs on the IO dispatcher: the
     * mapping reads each page's interaction answer from the SDK's database, which Room refuses on the main thread.
     */
    suspend fun load(labelExpression: IBlazeWidgetLabelExpression, maxItems: Int? = null): List<StoryModel> = withContext(Dispatchers.IO) {
        val dataSource = BlazeDataSourceType.Labels(labelExpression)
        val widgetId = dataSource.stringRepresentation
        val result = try {
            SdkSingletons.storiesRepository.fetchStories(dataSource, OrderType.MANUAL, maxItems, widgetId, false)
        } catch (t: Throwable) {
            BlazeSDK.globalThrowableCatcher(t, null)
            null
        }
        if (result !is RemoteSuccess) return@withContext cached(labelExpression)
        val stories = SdkSingletons.storiesRepository.getWidgetStories(widgetId)
        synchronized(loaded) { loaded[widgetId] = stories }
        stories
    }

    /**
     * Opens the stories player on [story] with the row's stories, as the SDK's row widget does. The widget hands its
     * theme's player theme, or the SDK's global one when it has none: here the SDK's default player theme (its CTA
     * style, buttons, and the first-time slide shown on the player's first open).
     */
    fun open(context: Context, labelExpression: IBlazeWidgetLabelExpression, story: StoryModel) {
        val args = StoriesActivityArgs(
            mediaPlayerTheme = StoryPlayerTheme(),
            widgetId = BlazeDataSourceType.Labels(labelExpression).stringRepresentation,
            widgetType = WidgetType.ROW,
            eventStartTrigger = EventStartTrigger.WIDGET,
            storiesAdsConfigType = BlazeStoriesAdsConfigType.FIRST_AVAILABLE_ADS_CONFIG,
            topSelectedStoryId = story.id,
        )
        context.startActivity(Intent(context, StoriesActivity::class.java).putExtra("StoriesActivityArgs", args))
    }

    /** Whether the SDK's service is there to ask (the SDK has started). */
    val ready: Boolean get() = NetworkProvider.apiService != null
}

/**
 * The home screen's stories row (the SDK's row widget in plain Compose): each story of the label
 * expression as a round thumbnail with its title; a tap hands the story to [onStoryClick]. While
 * the stories load, or when there are none, the row shows nothing.
 */
@Composable
fun StoriesRow(
    labelExpression: IBlazeWidgetLabelExpression,
    modifier: Modifier = Modifier,
    onStoryClick: (StoryModel) -> Unit = {},
) {
    val stories by produceState(StoriesRowLoader.cached(labelExpression), labelExpression) {
        value = StoriesRowLoader.load(labelExpression)
    }
    if (stories.isEmpty()) return
    LazyRow(modifier.testTag("stories_row"), contentPadding = PaddingValues(horizontal = 8.dp)) {
        items(stories, key = { it.id }) { story ->
            Column(
                Modifier.width(88.dp).clickable { onStoryClick(story) }.padding(4.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                ContentImage(story.thumbnailUrl, story.title, Modifier.size(72.dp).clip(CircleShape))
                Text(
                    story.title,
                    Modifier.padding(top = 4.dp),
                    style = MaterialTheme.typography.labelSmall,
                    textAlign = TextAlign.Center,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
    }
}
