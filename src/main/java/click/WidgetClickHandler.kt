package click

import android.content.Context
import android.content.Intent
import app.navigation.args.StoriesActivityArgs
import com.ixsafen.blazesdk.BlazeSDK
import com.ixsafen.blazesdk.core.analytics.enums.EventStartTrigger
import com.ixsafen.blazesdk.core.analytics.enums.WidgetType
import com.ixsafen.blazesdk.features.stories.models.ui.StoryModel
import com.ixsafen.blazesdk.features.stories.ui.StoriesActivity
import com.ixsafen.blazesdk.features.stories.widgets.base.BlazeBaseStoryWidget

/**
 * A tap on a story of the SDK's stories widget (the row's and the grid's items): tracks the widget
 * click, opens the stories player on the story with the widget's player theme, widget id and
 * caching level, then hands the story to the host's item-clicked callback. It does what
 * app.matches.StoryScreenActions kind 24 does for the row; that file waits on left-out.txt and
 * RowListFactory hands this in its place.
 */
class WidgetClickHandler(
    private val context: Context,
    private val list: BlazeBaseStoryWidget,
    private val widgetType: WidgetType,
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        val model = p1 as StoryModel
        val viewModel = list.viewModel
        viewModel.trackWidgetClick(
            list.thumbnailSize, list.thumbnailAspectRatio, list.thumbnailType, list.widgetSize, widgetType, model, model.id,
        )
        val data = StoriesActivityArgs(
            mediaPlayerTheme = list.theme.playerTheme,
            widgetId = viewModel.widgetId,
            widgetType = widgetType,
            topSelectedStoryId = model.id,
            eventStartTrigger = EventStartTrigger.WIDGET,
            cachingLevel = viewModel.cachingLevel,
            storiesAdsConfigType = list.storiesAdsConfigType,
        )
        context.startActivity(Intent(context, StoriesActivity::class.java).putExtra("StoriesActivityArgs", data))
        try {
            viewModel.onItemClicked?.invoke(model)
        } catch (error: Throwable) {
            BlazeSDK.globalThrowableCatcher(error, null)
        }
        return Unit
    }
}
