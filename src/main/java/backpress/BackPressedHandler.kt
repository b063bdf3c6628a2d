package backpress

import android.app.Activity
import androidx.activity.OnBackPressedCallback

/**
 * Back-press callback of a player screen; [kind] says which screen it serves
 * (3: the stories activity, which closes on back).
 */
class BackPressedHandler(private val owner: Any, private val kind: Int) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        (owner as? Activity)?.finish()
    }
}
