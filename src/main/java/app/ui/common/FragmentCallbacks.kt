package app.ui.common

import app.moments.listener.MomentPlayerListener

/**
 * What the moments player fragment answers to: it is the listener PlayerAdapter's moments pages
 * report back to ([MomentPlayerListener]), and it hears the back press and its own start (which
 * [BaseBindingFragment] forwards from the activity's back dispatcher and from onStart).
 */
interface FragmentCallbacks : MomentPlayerListener {
    fun onBackPressed()

    fun onFragmentStart()
}
