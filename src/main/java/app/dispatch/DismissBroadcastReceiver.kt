package app.dispatch

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment

/**
 * Receives the "dismiss_running_player" local broadcast and closes the player that registered it;
 * [kind] says which player (10: the stories activity, 11: the moments player fragment).
 */
class DismissBroadcastReceiver(private val owner: Any, private val kind: Int) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        when (owner) {
            is Activity -> owner.finish()
            is Fragment -> owner.activity?.finish()
        }
    }
}
