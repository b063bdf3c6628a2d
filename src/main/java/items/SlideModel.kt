package items

import androidx.annotation.DrawableRes
import com.ixsafen.blazesdk.core.first_time_slide.models.PlayerFirstTimeSlideInstruction
import com.ixsafen.blazesdk.core.first_time_slide.models.PlayerFirstTimeSlideText

/**
 * One row of the players' first-time slide: a gesture's header and description (text, colour resource, font) beside
 * its icon ([iconResId], a drawable resource).
 */
data class SlideModel(
    val header: PlayerFirstTimeSlideText,
    val description: PlayerFirstTimeSlideText,
    @DrawableRes val iconResId: Int,
)

/** The slide row of this instruction, shown with the icon [iconResId]. */
fun PlayerFirstTimeSlideInstruction.toSlideModel(@DrawableRes iconResId: Int): SlideModel =
    SlideModel(header, description, iconResId)
