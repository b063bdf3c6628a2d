package app.player

import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import androidx.media3.exoplayer.ExoPlayer
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import player.PlayerHolder

/**
 * The stories page's shared player view: bind() puts the holder's ExoPlayer into the PlayerView, binding the
 * same holder again keeps it, and release() releases the player and detaches it from the view.
 */
@RunWith(RobolectricTestRunner::class)
class PlayerViewHolderTest {
    @Test
    fun bindAttachesThePlayerAndReleaseDetachesIt() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat)
        val viewHolder = PlayerViewHolder(LayoutInflater.from(context), 1)
        val media = PlayerHolder(ExoPlayer.Builder(context).build())

        viewHolder.bind(media)
        viewHolder.bind(media)
        assertSame(media, viewHolder.currentMedia)
        assertSame(media.player, viewHolder.playerView.player)

        viewHolder.release()
        assertNull(viewHolder.currentMedia)
        assertNull(viewHolder.playerView.player)
    }
}
