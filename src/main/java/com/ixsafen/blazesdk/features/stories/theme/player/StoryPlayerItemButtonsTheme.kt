/*
 * Groups the mute, exit and share button themes of the story player and writes them to a Parcel by
 * handing the parcel to each button's own writeToParcel in turn. No markers separate the three
 * blocks, so the parcel layout is just the three written back to back, and the companion CREATOR
 * must read them in the same mute, exit, share order.
 */
package com.ixsafen.blazesdk.features.stories.theme.player

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import parcel.ParcelCreator

import com.ixsafen.blazesdk.core.theme.player.IPlayerItemButtonsTheme

/**
 * Customizes the mute, exit and share buttons in the story player.
 */
@Keep
public data class StoryPlayerItemButtonsTheme(
    public override var muteButton: StoryPlayerItemButtonMuteTheme = StoryPlayerItemButtonMuteTheme(),
    public override var exitButton: StoryPlayerItemButtonExitTheme = StoryPlayerItemButtonExitTheme(),
    public override var shareButton: StoryPlayerItemButtonShareTheme = StoryPlayerItemButtonShareTheme()
) : IPlayerItemButtonsTheme, Parcelable {

    /**
     * @suppress
     * */
    override fun describeContents(): Int {
        // Reports no special contents such as file descriptors.
        return 0
    }

    /**
     * @suppress
     * */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each button writes its own fields. Swapping these calls changes which block a reader
        // takes for which button.
        muteButton.writeToParcel(parcel, flags)
        exitButton.writeToParcel(parcel, flags)
        shareButton.writeToParcel(parcel, flags)
    }

    /**
     * @suppress
     * */
    public companion object {
        /**
         * @suppress
         * */
        @JvmField
        public val CREATOR: Parcelable.Creator<StoryPlayerItemButtonsTheme> =
            ParcelCreator(29) as Parcelable.Creator<StoryPlayerItemButtonsTheme>
    }
}
