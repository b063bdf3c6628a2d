package com.ixsafen.blazesdk.features.stories.theme.player

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import app.theme.parcel.ThemeParcelCreator

import com.ixsafen.blazesdk.core.first_time_slide.models.StoryPlayerFirstTimeSlide
import com.ixsafen.blazesdk.core.theme.player.IPlayerTheme
import com.ixsafen.blazesdk.features.stories.models.blaze.StoryPlayerItemIconThumbnail

/**
 * Represents the theme settings for the Story Player.
 *
 * The Story Player theme includes customizable settings for the player's visual and interactive elements.
 * You can customize various aspects such as buttons, background color, and the icon thumbnail.
 *
 * @property title The theme settings for the title of the story.
 * @property buttons The theme settings for the buttons available in the player.
 * @property chips The theme settings for the chips featured in the story.
 * @property backgroundColor The background color of the player.
 * @property cta The theme settings for the call-to-action buttons in the story.
 * @property playerHeaderGradient The gradient theme used in the player's header.
 * @property lastUpdate The theme settings for the last update section of the player.
 * @property firstTimeSlide The slide shown to first-time users, used as an introductory slide.
 * @property iconThumbnail Configuration for the thumbnail icon displayed in the Story Player.
 * @property progressBar Configuration for the progress bar of the Story Player.
 * @property shouldShowCloseButtonForAds Setting for close button in Ad page.
 */
@Keep
data class StoryPlayerTheme(
    override var title: StoryPlayerItemTitleTheme = StoryPlayerItemTitleTheme(),
    override var buttons: StoryPlayerItemButtonsTheme = StoryPlayerItemButtonsTheme(),
    override var chips: StoryPlayerItemChipsTheme = StoryPlayerItemChipsTheme(),
    override var backgroundColor: Int = Color.BLACK,
    override var cta: StoryPlayerItemCtaTheme = StoryPlayerItemCtaTheme(),
    override var playerHeaderGradient: StoryPlayerGradientTheme = StoryPlayerGradientTheme(),
    override var firstTimeSlide: StoryPlayerFirstTimeSlide = StoryPlayerFirstTimeSlide(),
    var lastUpdate: StoryPlayerItemLastUpdateTheme = StoryPlayerItemLastUpdateTheme(),
    var iconThumbnail: StoryPlayerItemIconThumbnail = StoryPlayerItemIconThumbnail(),
    var progressBar: StoryPlayerProgressBar = StoryPlayerProgressBar(),
    override var shouldShowCloseButtonForAds: Boolean = false,
) : IPlayerTheme, Parcelable {
    /**
     * Declared outside the constructor, so equals, hashCode, copy and toString ignore it, and
     * writeToParcel never writes it.
     */
    internal var isConverted: Boolean = false
    override fun describeContents(): Int = 0

    /**
     * Nested themes are written inline, one after another, with no length or null marker. The
     * creator must read them back in exactly this order, so a new field must be read at the same
     * position it is written.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        title.writeToParcel(dest, flags)
        buttons.writeToParcel(dest, flags)
        chips.writeToParcel(dest, flags)
        dest.writeInt(backgroundColor)
        cta.writeToParcel(dest, flags)
        playerHeaderGradient.writeToParcel(dest, flags)
        firstTimeSlide.writeToParcel(dest, flags)
        lastUpdate.writeToParcel(dest, flags)
        iconThumbnail.writeToParcel(dest, flags)
        progressBar.writeToParcel(dest, flags)
        // Written as an int, 1 for true and 0 for false, as the last value of the record.
        dest.writeInt(if (shouldShowCloseButtonForAds) 1 else 0)
    }

    companion object {
        // Shared creator; the argument selects which theme class it builds.
        @JvmField
        val CREATOR: Parcelable.Creator<StoryPlayerTheme> = ThemeParcelCreator(8) as Parcelable.Creator<StoryPlayerTheme>

    }
}
