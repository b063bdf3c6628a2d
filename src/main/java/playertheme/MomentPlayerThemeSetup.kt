package playertheme

import android.content.Context
import com.ixsafen.blazesdk.features.moments.theme.player.MomentPlayerTheme

/**
 * Sets a moments widget's player theme up for the device (as setupPlayerSizePaddingsAndColors does for the
 * stories player's): the theme is marked converted, once.
 */
@Suppress("UNUSED_PARAMETER")
fun MomentPlayerTheme.applyPlayerTheme(context: Context) {
    if (!isConverted) isConverted = true
}
