/*
 * Exposes the moment-player binding's generated inflate(inflater, parent, attachToParent) as a
 * function value.
 */
package app.moments.player

import android.view.LayoutInflater
import android.view.ViewGroup
import ui.binding.FragmentMomentPlayerBinding as BlazeLayoutMomentsBinding

object MomentsLayoutBinder {
  val INFLATER: (LayoutInflater, ViewGroup?, Boolean) -> BlazeLayoutMomentsBinding =
    BlazeLayoutMomentsBinding::inflate
}
