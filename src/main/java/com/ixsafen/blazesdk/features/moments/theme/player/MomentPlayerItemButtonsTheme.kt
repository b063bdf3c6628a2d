package com.ixsafen.blazesdk.features.moments.theme.player

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.theme.parcel.ThemeParcelCreator
import com.ixsafen.blazesdk.core.theme.player.IPlayerItemButtonsTheme

/**
 * Represents the theme for player item buttons in the Moment Player.
 * Inherits from [IPlayerItemButtonsTheme] and is parcelable.
 *
 * @property muteButton The theme for the mute button.
 * @property exitButton The theme for the exit button.
 * @property shareButton The theme for the share button.
 * @property likeButton The theme for the like button.
 * @property playPauseButton The theme for the play/pause button.
 */
@Keep
data class MomentPlayerItemButtonsTheme(
    override var muteButton: MomentPlayerItemButtonMuteTheme = MomentPlayerItemButtonMuteTheme(),
    override var exitButton: MomentPlayerItemButtonExitTheme = MomentPlayerItemButtonExitTheme(),
    override var shareButton: MomentPlayerItemButtonShareTheme = MomentPlayerItemButtonShareTheme(),
    var likeButton: MomentPlayerItemButtonLikeTheme = MomentPlayerItemButtonLikeTheme(),
    var playPauseButton: MomentPlayerItemButtonPlayPauseTheme = MomentPlayerItemButtonPlayPauseTheme(),
) : IPlayerItemButtonsTheme, Parcelable {

    /**
     * Describes the contents of the parcelable object.
     * @return 0, indicating no special content.
     */
    override fun describeContents(): Int = 0

    /**
     * Flattens the MomentPlayerItemButtonsTheme object into a Parcel.
     * @param dest The Parcel to write the MomentPlayerItemButtonsTheme object into.
     * @param flags Additional flags about how the object should be written.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each child writes its own fields inline, with no presence flag or length prefix. The
        // reader must rebuild them in this same order: mute, exit, share, like, play/pause. A
        // change to any child's layout shifts every child after it.
        muteButton.writeToParcel(dest, flags)
        exitButton.writeToParcel(dest, flags)
        shareButton.writeToParcel(dest, flags)
        likeButton.writeToParcel(dest, flags)
        playPauseButton.writeToParcel(dest, flags)
    }

    /**
     * The cast is unchecked. If index 16 built a different type, nothing fails here, only later
     * where the result is used as this class.
     */
    companion object {
        // Shared theme creator, selected by index
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<MomentPlayerItemButtonsTheme> =
            ThemeParcelCreator(16) as Parcelable.Creator<MomentPlayerItemButtonsTheme>
    }
}
