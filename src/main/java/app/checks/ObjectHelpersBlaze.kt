/*
 * Applies the stories SDK's player button themes to Android image views, and turns first-time
 * slide instructions into slide models. applyButtonTheme unpacks a bit mask and calls
 * bindButtonTheme. That method sets scale type, tint and size from the theme, calls
 * applyImageStates for the drawable, and then decides visibility.
 */
package app.checks

import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.ixsafen.blazesdk.core.first_time_slide.models.PlayerFirstTimeSlideInstruction
import com.ixsafen.blazesdk.core.theme.player.BlazeScaleType
import com.ixsafen.blazesdk.core.theme.player.IPlayerItemButtonTheme
import com.ixsafen.blazesdk.core.theme.player.PlayerItemButtonImageStates
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width

/**
 * Helpers for the stories SDK's player buttons moved out of ObjectHelpers, so that its checks
 * compile without the SDK: slide models, button themes and image states.
 */
object ObjectHelpersBlaze {

    @JvmStatic
    fun toSlideModel(instruction: PlayerFirstTimeSlideInstruction, index: Int): items.SlideModel {
        // Copies the instruction's header and description and adds the given index.
        return items.SlideModel(instruction.header, instruction.description, index)
    }

    @JvmStatic
    fun applyImageStates(view: View, buttonImageStates: PlayerItemButtonImageStates?) {
        // Views that are not ImageViews, and null states, are left untouched.
        if (view is ImageView && buttonImageStates != null) {
            val imageUnselectedPath = buttonImageStates.imageUnselectedPath
            val unselectedDrawable: Drawable? = androidx.core.content.ContextCompat.getDrawable(view.context, imageUnselectedPath)
            val selectedPath = buttonImageStates.imageSelectedPath
            val selectedDrawable: Drawable? = if (selectedPath != null) {
                androidx.core.content.ContextCompat.getDrawable(view.context, selectedPath)
            } else {
                null
            }
            // If the unselected drawable can't be resolved, the view keeps its current image even
            // when a selected drawable exists.
            if (unselectedDrawable == null) {
                return
            }
            // A selected view with no selected drawable falls back to the unselected one.
            view.setImageDrawable(if (view.isSelected) selectedDrawable ?: unselectedDrawable else unselectedDrawable)
        }
    }

    // Bit 2 of the mask forces isVerified to true; bit 8 selects disappearance mode 2 instead of 0.
    @JvmStatic
    fun applyButtonTheme(
        view: ImageView,
        theme: IPlayerItemButtonTheme?,
        isVerified: Boolean,
        contentType: blaze.type.ContentModel,
        mask: Int,
    ) {
        // Mask 10 sets both bits, so the view is treated as verified and is hidden with GONE. Mask
        // 0 passes isVerified through and uses mode 0.
        bindButtonTheme(
            view,
            theme,
            if ((mask and 2) != 0) true else isVerified,
            contentType,
            if ((mask and 8) != 0) 2 else 0,
        )
    }

    @JvmStatic
    fun bindButtonTheme(
        view: ImageView,
        buttonTheme: IPlayerItemButtonTheme?,
        isVerified: Boolean,
        contentType: blaze.type.ContentModel,
        disappearanceMode: Int,
    ) {
        ObjectHelpers.checkParameterNotNull("disappearanceMode", disappearanceMode)
        // A null theme leaves the view exactly as it was.
        val theme = buttonTheme ?: return
        // Ad content hides the button unless the theme allows it for ads, whatever isVerified
        // says.
        val requiresVerification = contentType is blaze.type.AdContent && !theme.isVisibleForAds
        val scaleType = when (theme.scaleType) {
            BlazeScaleType.MATRIX -> ImageView.ScaleType.MATRIX
            BlazeScaleType.FIT_XY -> ImageView.ScaleType.FIT_XY
            BlazeScaleType.FIT_START -> ImageView.ScaleType.FIT_START
            BlazeScaleType.FIT_CENTER -> ImageView.ScaleType.FIT_CENTER
            BlazeScaleType.FIT_END -> ImageView.ScaleType.FIT_END
            BlazeScaleType.CENTER -> ImageView.ScaleType.CENTER
            BlazeScaleType.CENTER_CROP -> ImageView.ScaleType.CENTER_CROP
            BlazeScaleType.CENTER_INSIDE -> ImageView.ScaleType.CENTER_INSIDE
            else -> throw NoWhenBranchMatchedException()
        }
        view.scaleType = scaleType
        applyImageStates(view, theme.image)
        // The theme colour is multiplied into the image, so an opaque white leaves the image
        // unchanged.
        view.setColorFilter(theme.color, PorterDuff.Mode.MULTIPLY)
        view.layoutParams.width = theme.width
        view.layoutParams.height = theme.height
        // Visible only when all three conditions hold. A visible, verified theme on ad content
        // with isVisibleForAds false still stays hidden.
        val shouldBeVisible = theme.isVisible && isVerified && !requiresVerification
        if (shouldBeVisible) {
            view.visibility = View.VISIBLE
        } else {
            // Mode 1 keeps the button's space (INVISIBLE) and mode 2 frees it (GONE). Values other
            // than 0, 1 and 2 leave visibility as it was.
            when (disappearanceMode) {
                0 -> throw NullPointerException()
                1 -> view.visibility = View.INVISIBLE
                2 -> view.visibility = View.GONE
            }
        }
    }
}
