/*
 * Drives a PlaybackViewModel through an image page and then a video page, using a real player that
 * PlayerFactory creates. It watches the model's state, its progress pair and its playCommands. For
 * each page, resetPlayer comes before play. The image page's timed progress only moves when the
 * test idles the main looper for a given span.
 */
package app.playback.events

import android.app.Application
import android.os.Looper
import app.factory.PlayerFactory
import app.shared.GlobalMuteState
import blaze.models.BlazePlayableItem
import blaze.models.Image
import blaze.models.Video
import blaze.models.ViewFinder
import blaze.type.StoryContent
import com.ixsafen.blazesdk.features.stories.models.ui.StoryModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stories.model.PageModel
import java.time.Duration
import blaze.models.Config as PlayerConfig

/**
 * The story player plays a page: an image page's progress runs over its duration and then the
 * player asks for the next page; a video page goes into the Media3 player under the page's id,
 * playing; muting reaches the player and the shared mute state.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlaybackViewModelTest {

    /**
     * Builds a BlazePlayableItem from an id, a media and a duration, with every other argument
     * fixed. The same id names both the item and its PageModel, and the duration sits in the
     * PageModel.
     */
    private fun page(id: String, media: ViewFinder, duration: Double) = BlazePlayableItem(
        id, StoryContent(PageModel(id, duration, true, null, null, null, null, false, "image", 0, null, null, false), StoryModel("story-1")),
        media, null, null, null, null, null, false, true, null, null, true, 0, 0
    )

    @Test
    fun playsAnImagePageToItsEndThenAVideoPage() {
        val vm = PlaybackViewModel()
        // The player is created from the factory held in eventTracker with PlayerConfig(false).
        // The video half later reads it back from playerBinding.
        vm.eventTracker = PlayerFactory(RuntimeEnvironment.getApplication())
        vm.playerBinding = vm.eventTracker!!.create(PlayerConfig(false))
        val commands = mutableListOf<Any?>()
        // observeForever needs no lifecycle, so every value set on playCommands lands in commands;
        // the observer stays for the whole test.
        vm.playCommands.observeForever { commands += it }

        val image = page("page-1", Image("http://127.0.0.1:1/page-1.jpg", 480.0), 480.0)
        PlaybackViewModel.resetPlayer(vm, image)
        // After resetPlayer the page is only ready to prepare; play moves it to ReadyToPlayState.
        assertTrue(vm.state.value is ReadyToPrepareUIState)
        vm.play(image)
        assertTrue(vm.state.value is ReadyToPlayState)
        // Worked numbers: after 200 ms of idling, progress is 160 of 480, and progressPercent is
        // 160/480 = 33.3, kept as 33.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertEquals(160L to 480L, vm.progress.value)
        assertEquals(33, vm.progressPercent)
        // A further second runs past the page's 480 duration. Progress stops at 480 of 480, and
        // exactly one NEXT command has been posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(480L to 480L, vm.progress.value)
        assertEquals(listOf<Any?>(SeekDirection.NEXT), commands)

        val video = page("page-2", Video("http://127.0.0.1:1/page-2.mp4", null, null, null), 0.0)
        PlaybackViewModel.resetPlayer(vm, video)
        // resetPlayer on the next page zeroes the progress pair before play.
        assertEquals(0L to 0L, vm.progress.value)
        vm.play(video)
        val player = vm.playerBinding!!.player
        // The media item sent to the player carries the page id as its mediaId, and playWhenReady
        // is set.
        assertEquals("page-2", player.currentMediaItem?.mediaId)
        assertTrue(player.playWhenReady)

        // Muting reaches both the player's volume (0) and the shared GlobalMuteState. Unmuting
        // before release puts the shared state back.
        vm.setMuted(true)
        assertEquals(0f, player.volume)
        assertEquals(true, GlobalMuteState.muted.value)
        vm.setMuted(false)
        vm.releasePlayer()
    }
}
