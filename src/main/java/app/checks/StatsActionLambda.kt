/*
 * Dispatches on an integer kind to run unrelated callbacks. These build the next team-stats state
 * from a page response, publish LiveData values selectively, read an okio source into a
 * ByteBuffer, resolve request header values, send story or player interaction answers, and merge
 * an updated story page into the stories list. Captured values are held untyped and cast in each
 * branch, so a kind paired with captures of the wrong types fails with ClassCastException. Kinds 4
 * and 5 forward to the Throwable overload.
 */
package app.checks

import adcontent.AdPageContent
import androidx.lifecycle.MutableLiveData
import com.ixsafen.blazesdk.BlazeSDK
import com.ixsafen.blazesdk.core.analytics.enums.EventNavigationDirection
import com.ixsafen.blazesdk.core.interaction_units.models.ui.InteractionModel
import com.drametor.spl.stats_hub.screens.TeamStatsViewModel
import io.ktor.client.request.HttpRequestData
import io.ktor.http.content.OutgoingContent
import java.net.SocketTimeoutException
import java.nio.ByteBuffer
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.handleCoroutineException
import okio.BufferedSource
import playerviews.PlayerPageFragment
import playerviews.PlayerPageView
import playervm.SendPlayerInteractionTask
import registry.ServiceRegistry
import statsdata.PagedStats
import storydata.Story
import storydata.StoryPage
import stories.StoriesFragment
import storyviews.StoryPageView
import storyvm.SendStoryInteractionTask
import storyvm.StoriesViewModel
import vmutils.launchCatching

/**
 * Several one-argument callbacks sharing one class; [kind] selects the behaviour
 * and [first], [second] and [third] hold the captured values.
 */
@Suppress("UNCHECKED_CAST")
class StatsActionLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Kind 0 returns a new state and kind 3 returns a header string; every other branch returns
     * Unit after its side effects.
     */
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val model = first as TeamStatsViewModel
                val current = model.getState() as TeamStatsScreenState
                // The page index is read from the view model, not from the response.
                val pageIndex = model.pageIndex
                val response = second as PagedStats
                // More can load unless this is the last page and it came back short. For example,
                // with totalPages 5, pageIndex 4 and pageSize 20, 12 items give false and 20 items
                // give true; on any pageIndex other than 4 it is true.
                return current.copy(
                    canLoadMore = pageIndex != response.pagination.totalPages - 1 ||
                        response.items.size >= response.pagination.pageSize,
                    teams = third as List<Nothing>
                )
            }
            1 -> {
                val liveData = first as MutableLiveData<Any?>
                val previous = liveData.value
                val firstTime = second as Ref.BooleanRef
                // Publish the first value always, afterwards only values the comparator sees as changed
                if (firstTime.element || !(third as (Any?, Any?) -> Boolean)(previous, arg)) {
                    // Clearing the flag sends every later value through the comparator.
                    firstTime.element = false
                    liveData.value = arg
                }
                return Unit
            }
            2 -> {
                val buffer = arg as ByteBuffer
                val lastRead = first as Ref.IntRef
                // The returned count, which is -1 once the source is exhausted, is left in
                // lastRead for the caller.
                val read = try {
                    (second as BufferedSource).read(buffer)
                } catch (cause: Throwable) {
                    val requestData = third as HttpRequestData
                    // Only java.net timeouts are rewrapped as Ktor's SocketTimeoutException
                    // carrying the request data; any other throwable is rethrown unchanged.
                    throw if (cause is SocketTimeoutException) {
                        io.ktor.client.plugins.SocketTimeoutException(requestData, cause)
                    } else {
                        cause
                    }
                }
                lastRead.element = read
                return Unit
            }
            3 -> {
                val header = arg as String
                val content = first as OutgoingContent
                // A content length or type that is unknown (null) yields an empty string.
                if (header == "Content-Length") {
                    return content.contentLength?.toString() ?: ""
                }
                if (header == "Content-Type") {
                    return content.contentType?.toString() ?: ""
                }
                // The lookup order is the content's own header, then the second lookup function,
                // then the fixed default.
                if (header == "User-Agent") {
                    return content.headers["User-Agent"]
                        ?: (second as (String) -> String?)("User-Agent")
                        ?: "Ktor client"
                }
                // Values come from the content headers, falling back to the third lookup, and are
                // joined with semicolons, so ["a", "b"] gives "a;b" and no values give "".
                val values = content.headers.getAll(header)
                    ?: (third as (String) -> List<String>?)(header)
                    ?: emptyList()
                return values.joinToString(";")
            }
            4 -> {
                // The cast selects the Throwable overload, which branches on kind again.
                invoke(arg as Throwable)
                return Unit
            }
            5 -> {
                invoke(arg as Throwable)
                return Unit
            }
            6 -> {
                val response = arg as String
                val page = first as StoryPage?
                val pageId = page?.id
                val view = second as StoryPageView
                val shownPage = view.currentPage
                // The answer is sent only if the page captured with the callback is still the one
                // the view shows; ids are compared with ==, so two null ids also match.
                if (pageId == shownPage?.id) {
                    val model = third as InteractionModel
                    val interactionId = model.id
                    val interactionType = model.type
                    val fragment = view.listener as StoriesFragment
                    // A failure while getting the view model or launching the task goes to
                    // BlazeSDK's global catcher instead of propagating.
                    try {
                        val viewModel = fragment.storiesViewModel
                        launchCatching(
                            viewModel,
                            SendStoryInteractionTask(interactionId, interactionType, response, viewModel, null)
                        )
                    } catch (e: Throwable) {
                        BlazeSDK.globalThrowableCatcher.invoke(e, null)
                    }
                }
                return Unit
            }
            7 -> {
                val updatedPage = arg as StoryPage?
                val viewModel = first as StoriesViewModel
                val originalPage = second as StoryPage
                val story = third as Story
                // A null update changes nothing.
                if (updatedPage != null) {
                    viewModel.onPageUpdated(updatedPage)
                    // The list is a new copy but its stories are the same objects, so assigning
                    // pages on existingStory also changes the story held by the view model.
                    val stories = viewModel.stories.toMutableList()
                    val storyIndex = stories.indexOfFirst { it.id == story.id }.takeIf { it >= 0 }
                    if (storyIndex != null) {
                        val existingStory = stories[storyIndex]
                        // If the story already holds a page with the original page's id, that page
                        // is replaced at the same position.
                        val pageIndex = existingStory.pages
                            .indexOfFirst { it.id == originalPage.id }
                            .takeIf { it >= 0 }
                        if (pageIndex != null) {
                            // Position shown before the list is replaced
                            val shownPageIndex = viewModel.currentStory()?.pages?.indexOf(viewModel.currentPage())
                            val pages = existingStory.pages.toMutableList()
                            pages[pageIndex] = updatedPage
                            existingStory.pages = pages
                            viewModel.updateStories(stories)
                            val shownStoryIndex = viewModel.currentStory()
                                ?.let { viewModel.stories.indexOf(it) }
                                ?.takeIf { it >= 0 }
                            // The updated page is shown again only when the viewer is on that same
                            // story and page position. For example, with the story at 2 and the
                            // page at 1, a view shown at story 2, page 1 re-shows it, while page 0
                            // leaves it alone.
                            if (shownStoryIndex == null || shownStoryIndex != storyIndex ||
                                shownPageIndex == null || shownPageIndex != pageIndex
                            ) {
                                return Unit
                            }
                            viewModel.showPage(updatedPage, EventNavigationDirection.FORWARD)
                            return Unit
                        }
                        // Otherwise the page goes before the first page with a higher orderIndex,
                        // or at the end. With orderIndexes [1, 3, 5], an original of 4 inserts at
                        // 2 and an original of 6 appends at 3.
                        val insertIndex = existingStory.pages
                            .indexOfFirst { it.orderIndex > originalPage.orderIndex }
                            .takeIf { it >= 0 }
                            ?: existingStory.pages.size
                        val pages = existingStory.pages.toMutableList()
                        pages.add(insertIndex, updatedPage)
                        existingStory.pages = pages
                        viewModel.updateStories(stories)
                        return Unit
                    }
                    // If the story is not in the list, the same orderIndex rule picks where to
                    // insert it among the stories.
                    val insertIndex = stories
                        .indexOfFirst { it.orderIndex > story.orderIndex }
                        .takeIf { it >= 0 }
                        ?: stories.size
                    // A story that would land at or before the current one is not inserted; only its ad is kept
                    if (viewModel.currentStoryIndex >= insertIndex) {
                        val content = updatedPage.content
                        // Content that is not an ad is dropped.
                        val adData = (content as? AdPageContent)?.adData ?: return Unit
                        val adCache = ServiceRegistry.adCache
                        // Stories without adInfo all share the same fixed key, so each one
                        // overwrites the previous pending ad.
                        val key = story.adInfo?.hashCode() ?: 123456
                        adCache.pendingAds[key] = adData
                        return Unit
                    }
                    // The inserted story carries only the updated page.
                    stories.add(insertIndex, story.copy(pages = listOf(updatedPage)))
                    viewModel.updateStories(stories)
                    return Unit
                }
                return Unit
            }
            else -> {
                // This mirrors kind 6 for player page views; the outer catch also covers a failure
                // in getting the player view model.
                val response = arg as String
                val page = first as StoryPage?
                val pageId = page?.id
                val view = second as PlayerPageView
                val shownPage = view.currentPage
                if (pageId == shownPage?.id) {
                    val model = third as InteractionModel
                    val interactionId = model.id
                    val interactionType = model.type
                    val fragment = view.listener as PlayerPageFragment
                    try {
                        val viewModel = fragment.playerViewModel()
                        try {
                            launchCatching(
                                viewModel,
                                SendPlayerInteractionTask(interactionId, interactionType, response, viewModel, null)
                            )
                        } catch (e: Throwable) {
                            BlazeSDK.globalThrowableCatcher.invoke(e, null)
                        }
                    } catch (e: Throwable) {
                        BlazeSDK.globalThrowableCatcher.invoke(e, null)
                    }
                }
                return Unit
            }
        }
    }

    /**
     * Handles the Throwable argument for kinds 4 and 5. For kinds other than 4, any throwable
     * returned by d.a_2.d0 for the captured handler and element is passed to
     * handleCoroutineException with the captured context instead of being thrown.
     */
    @OptIn(InternalCoroutinesApi::class)
    fun invoke(cause: Throwable) {
        when (kind) {
            4 -> {
                if (first !== wq.g_2.l) {
                    (second as wq.e_2).c
                    a.h_2.x(third)
                    throw NullPointerException()
                }
            }
            else -> {
                val onUndeliveredElement = first as Function1<Any?, Unit>
                val context = third as CoroutineContext
                val exception = d.a_2.d0(onUndeliveredElement, second, null)
                if (exception != null) {
                    handleCoroutineException(context, exception)
                }
            }
        }
    }
}
