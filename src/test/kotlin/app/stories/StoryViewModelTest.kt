package app.stories

import app.ads.createAdPlayable
import app.playback.events.InitialState
import app.playback.events.SeekDirection
import blaze.models.BlazePlaylist
import com.ixsafen.blazesdk.features.ads.models.BlazeAdRequestData
import com.ixsafen.blazesdk.features.ads.models.BlazeStoriesAdsConfigType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The stories player's view model: groups numbered across the feed, NEXT on a group's last page moves to the next group. */
@RunWith(RobolectricTestRunner::class)
class StoryViewModelTest {
    private fun group(id: String, size: Int): BlazePlaylist {
        val playables = (0 until size).map { createAdPlayable(it, BlazeAdRequestData(null), null, false) }
        return BlazePlaylist(id, playables, playables.first(), 0, false, null)
    }

    @Test
    fun groupsAreNumberedAndNextLeavesAGroupAtItsLastPage() {
        val vm = StoryViewModel()
        vm.updateGroupsWithAds(listOf(group("g0", 2), group("g1", 1)), BlazeStoriesAdsConfigType.NONE)

        // every playable is numbered across groups, in feed order
        assertEquals(listOf("g0", "g1"), vm.groups.map { it.id })
        assertEquals(listOf(0, 1, 2), vm.queue.map { it.indexInTotalPlayables })
        assertEquals(vm.groups.flatMap { g -> g.playables.map { it.id } }, vm.queue.map { it.id })

        // on g0's last page, NEXT asks the screen for the next group (not the last one)
        val g0 = vm.groups[0]
        g0.lastPlayingPlayable = g0.playables[1]
        vm.currentGroupId = "g0"
        vm.stateFlow.value = InitialState(g0.playables[1])
        vm.handleNavigation(SeekDirection.NEXT)
        assertEquals(Pair(false, GroupNavigation.NEXT), vm.navigationEvents.value)

        // on the last group's last page, the flag says the feed ends
        vm.currentGroupId = "g1"
        vm.stateFlow.value = InitialState(vm.groups[1].playables[0])
        vm.handleNavigation(SeekDirection.NEXT)
        assertEquals(Pair(true, GroupNavigation.NEXT), vm.navigationEvents.value)
    }
}
