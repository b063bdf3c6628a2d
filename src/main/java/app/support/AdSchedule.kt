package app.support

import app.config.EveryXPages
import app.config.EveryXStories
import app.config.FixedPagesIndex
import app.config.StoryAdsConfig

/**
 * The insertion logic of a story ads config as a short text, which StoryViewModel gives every ad
 * it inserts under that config (BlazeAdModel.adInsertionLogicForAnalytics, the ad events'
 * ad_insertion_logic), in the same form the moments player uses ("every 3 moments").
 * Examples: EveryXStories(3) gives "every 3 stories", FixedPagesIndex([1, 4]) gives "pages 1, 4".
 */
fun describeSchedule(config: StoryAdsConfig): String =
    when (val type = config.type) {
        is EveryXStories -> "every ${type.interval} stories"
        is EveryXPages -> "every ${type.interval} pages"
        is FixedPagesIndex -> "pages ${type.pageIndexes.joinToString()}"
        else -> type.toString()
    }
