package app.playback.events

import api.result.BlazeInternalError
import api.result.ErrorCategory
import api.result.ErrorCode
import api.result.MessageException
import states.PlayerState as StoryState
import blaze.models.Image
import com.ixsafen.blazesdk.BlazeSDK
import com.ixsafen.blazesdk.core.models.BlazeResult
import androidx.media3.common.PlaybackException as u0_2
import java.util.Date

/**
 * Maps a player error (raw error code in `b`) to a [StoryState] and, except for image errors,
 * reports a [BlazeResult.Error] carrying the original error.
 */
class PlayerErrorHandler(private val player: PlaybackViewModel) : (u0_2) -> Unit {
  override fun invoke(error: u0_2) {
    // This code is reported unless a branch below replaces it.
    var code = ErrorCode.FAILED_TO_LOAD_VIDEO_ASSET
    val category = ErrorCategory.PLAYER
    val b = error.errorCode
    var notify = true
    val state: StoryState =
      when (b) {
        2001,
        2002 -> {
          code = ErrorCode.NO_INTERNET_CONNECTION
          // Connection errors also go to the global throwable catcher, in addition to the events
          // listener below.
          BlazeSDK.globalThrowableCatcher.invoke(
            MessageException("No internet connection."),
            BlazeInternalError(category, code, "No internet connection.", null)
          )
          StoryState.STATE_ERROR_INTERNET_CONNECTION
        }
        2004 -> {
          val playable = player.currentPlayable
          // With no expiry time, or no current playable, the error counts as an expired asset.
          if (playable?.assetsExpiryTime != null) {
            val current = player.currentPlayable
            if (current == null) StoryState.STATE_ERROR_UNKNOWN
            else {
              val expiry = current.assetsExpiryTime
              // With an expiry time, only one already in the past gives the expiry state; a future
              // one gives the unknown state and keeps the default code.
              if (expiry == null || expiry.after(Date())) StoryState.STATE_ERROR_UNKNOWN
              else {
                code = ErrorCode.EXPIRED_ASSET
                StoryState.STATE_ERROR_ASSET_EXPIRY
              }
            }
          } else {
            code = ErrorCode.EXPIRED_ASSET
            StoryState.STATE_ERROR_ASSET_EXPIRY
          }
        }
        2005 -> {
          val playable = player.currentPlayable
          if (playable?.content is Image) {
            // Image errors publish their state but skip the events listener.
            notify = false
            StoryState.STATE_ERROR_IMAGE
          } else StoryState.STATE_ERROR_UNKNOWN
        }
        else -> StoryState.STATE_ERROR_UNKNOWN
      }
    // The state is always published, and before any listener call.
    player.playbackState.value = state
    if (notify) {
      BlazeSDK.globalEventsListener.invoke(
        BlazeResult.Error(category, code, error.message, error)
      )
    }
  }
}
