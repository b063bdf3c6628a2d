package ui.buttons

import android.widget.ImageView
import app.checks.ObjectHelpersBlaze
import blaze.type.ContentModel
import com.ixsafen.blazesdk.core.theme.player.IPlayerItemButtonTheme
import com.ixsafen.blazesdk.core.theme.player.PlayerItemButtonImageStates

/**
 * A story page's buttons (share, mute, exit) themed from the player theme: extension forms of
 * ObjectHelpersBlaze's button helpers, as StoryItemViewHolder calls them.
 */

/** Shows the selected/unselected image of [states] that matches the button's selection. */
fun ImageView.applyImageStates(states: PlayerItemButtonImageStates?) =
    ObjectHelpersBlaze.applyImageStates(this, states)

/**
 * Applies [theme] (scale, image, tint, size) and shows the button when the theme and [visible]
 * allow it for [contentType]; [mask] as ObjectHelpersBlaze.applyButtonTheme (8: hidden = GONE).
 */
fun ImageView.bindButtonTheme(theme: IPlayerItemButtonTheme?, visible: Boolean, contentType: ContentModel, mask: Int) =
    ObjectHelpersBlaze.applyButtonTheme(this, theme, visible, contentType, mask)

/**
 * The exit button's form: [disappearanceMode] goes to ObjectHelpersBlaze.bindButtonTheme as it is (1: hidden =
 * INVISIBLE), as the moment player themes its close button.
 */
fun ImageView.bindExitButtonTheme(theme: IPlayerItemButtonTheme?, visible: Boolean, contentType: ContentModel, disappearanceMode: Int) =
    ObjectHelpersBlaze.bindButtonTheme(this, theme, visible, contentType, disappearanceMode)
