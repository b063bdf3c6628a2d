package app.moments.player

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixsafen.blazesdk.databinding.BlazeLayoutMomentsBinding

object MomentsLayoutBinder {
  /**
   * The Boolean is the attach-to-parent flag, passed straight through to inflate.
   */
  val INFLATER: (LayoutInflater, ViewGroup?, Boolean) -> BlazeLayoutMomentsBinding =
    BlazeLayoutMomentsBinding::inflate
}
