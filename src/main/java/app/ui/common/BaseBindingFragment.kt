package app.ui.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import app.base.BaseFragment
import blaze.models.PlayerState
import core.RootViewProvider

/**
 * Base of the moments player fragment: [BaseFragment]'s view binding and player factory, plus
 * [playerHolder] (the shared player view the current page attaches; the subclass creates it once
 * its view exists) and two callbacks: [onFragmentStart] on every onStart, and [onBackPressed] when
 * the activity's back is pressed while the view exists, after which the back press goes on to the
 * activity as usual.
 */
abstract class BaseBindingFragment<T : RootViewProvider>(
    inflate: (LayoutInflater, ViewGroup?, Boolean) -> T
) : BaseFragment<T>(inflate) {

    lateinit var playerHolder: PlayerState

    open fun onBackPressed() {}

    open fun onFragmentStart() {}

    override fun onStart() {
        super.onStart()
        onFragmentStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val dispatcher = requireActivity().onBackPressedDispatcher
        dispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPressed()
                // The press then goes on to the activity (or the next callback) as usual.
                isEnabled = false
                dispatcher.onBackPressed()
                isEnabled = true
            }
        })
    }
}
