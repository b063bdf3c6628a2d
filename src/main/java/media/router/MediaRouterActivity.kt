package media.router

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.mediarouter.app.MediaRouteButton
import core.RootViewProvider

/**
 * Base of the player activities: inflates the view binding made by [inflaterTemplate] as the
 * content view, hands volume-key presses to [volumeKeyHandler], and holds the handler a player
 * fragment sets to receive a cast [MediaRouteButton].
 */
abstract class MediaRouterActivity<B : RootViewProvider>(
    private val inflaterTemplate: (LayoutInflater) -> B,
) : AppCompatActivity() {
    lateinit var binding: B
        private set

    /** Called on each volume up/down key press; the key still changes the volume. */
    var volumeKeyHandler: (() -> Unit)? = null

    /**
     * Set by a player fragment: the moments player's takes a cast [MediaRouteButton] to place in
     * its own layout; the stories player's (app.checks.LambdaFactory kind 12) takes nothing and
     * turns its view model's isEnabled off.
     */
    var activityResultHandler: Function<Any?>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflaterTemplate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            volumeKeyHandler?.invoke()
        }
        return super.onKeyDown(keyCode, event)
    }
}
