package app.stories

import com.ixsafen.blazesdk.features.ads.models.BlazeStoriesAdsConfigType
import kotlinx.coroutines.CoroutineScope

/*
 * The loading bodies stories.StoriesFragment launches on the view model (ViewModel.launchSafely):
 * the fragment calls each as `X(arguments..., continuation)` with an unused continuation; these
 * functions give that form, building the class and running it in the launched coroutine.
 */

/** Opens the single story [initialStoryId] (StoryAdInserter.insert). */
internal fun StoryAdInserter(
    initialStoryId: String?,
    storiesViewModel: StoryViewModel,
    dataSourceId: String,
    defaultAdsType: BlazeStoriesAdsConfigType,
    continuation: Any?,
): suspend CoroutineScope.() -> Unit =
    { StoryAdInserter(initialStoryId, storiesViewModel, dataSourceId, defaultAdsType).insert() }

/** Loads the widget's stories with ads mixed in (StoryListLoader.load). */
internal fun StoryListLoader(
    viewModel: StoryViewModel,
    adsConfigType: BlazeStoriesAdsConfigType,
    continuation: Any?,
): suspend CoroutineScope.() -> Unit =
    { StoryListLoader(viewModel, adsConfigType).load() }
