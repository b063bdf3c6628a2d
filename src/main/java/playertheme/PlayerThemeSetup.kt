package playertheme

import android.content.Context
import com.ixsafen.blazesdk.features.stories.theme.player.StoryPlayerTheme

/**
 * Marks the widget's player theme as set up for the screen, once: the stories player reads the
 * theme's sizes and colours as given (its views convert them where they draw), so nothing else
 * changes here.
 */
@Suppress("UNUSED_PARAMETER")
fun StoryPlayerTheme.setupPlayerSizePaddingsAndColors(context: Context) {
    if (!isConverted) isConverted = true
}
