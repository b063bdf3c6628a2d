/*
 * Exposes the moment activity's layout inflater as a function value that maps a LayoutInflater to
 * the aliased binding type.
 */
package app.moments.player

import android.view.LayoutInflater
import com.ixsafen.blazesdk.features.moments.ui.MomentsActivityInflater
import ui.binding.CoordinatorFragmentBinding as BlazeLayoutActivityMomentsBinding

object ActivityMomentsBinder {
  val INFLATER: (LayoutInflater) -> BlazeLayoutActivityMomentsBinding = MomentsActivityInflater
}
