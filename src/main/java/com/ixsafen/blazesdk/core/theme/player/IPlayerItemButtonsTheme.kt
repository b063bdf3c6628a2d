package com.ixsafen.blazesdk.core.theme.player

import androidx.annotation.Keep

/**
 * Groups the mute, exit and share themes; the references are read-only, but each theme's fields
 * are mutable.
 */
@Keep
interface IPlayerItemButtonsTheme {

    /**
     * Theme for the mute button visual appearance or text for a specific button.
     */
    val muteButton: IPlayerItemButtonTheme

    /**
     * Theme for the exit button visual appearance or text for a specific button.
     */
    val exitButton: IPlayerItemButtonTheme

    /**
     * Theme for the share button visual appearance or text for a specific button.
     */
    val shareButton: IPlayerItemButtonTheme

    companion object
}
