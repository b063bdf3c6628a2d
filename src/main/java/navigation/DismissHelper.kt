package navigation

import androidx.fragment.app.Fragment

/** Closes a player fragment's screen: finishes its host activity, as the players' dismiss broadcast does. */
object DismissHelper {
    @JvmStatic
    fun dismiss(fragment: Fragment) {
        fragment.activity?.finish()
    }
}
