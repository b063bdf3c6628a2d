/*
 * Inflates the player binding with an AppCompat-themed inflater and checks that its root is a
 * media3 PlayerView. It also checks that the root, the container and the player view are one
 * instance.
 */
package ui.binding

import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import androidx.media3.ui.PlayerView
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The player binding inflates its layout, whose one PlayerView is both the root and the container. */
@RunWith(RobolectricTestRunner::class)
class PlayerViewBindingTest {
    @Test
    fun inflatesThePlayerViewAsRootAndContainer() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat)
        val binding = PlayerViewBinding.inflate(LayoutInflater.from(context))

        assertTrue(binding.root is PlayerView)
        // assertSame checks identity, so these properties have to refer to one view and not to
        // equal copies.
        assertSame(binding.root, binding.playerContainer)
        assertSame(binding.playerView, binding.playerContainer)
    }
}
