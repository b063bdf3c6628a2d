package copy

import android.os.Parcel
import com.ixsafen.blazesdk.features.stories.theme.BlazeStoryTheme

/**
 * A copy of the stories widget's theme that shares no nested object with it (written to a parcel
 * and read back through the theme's creator), so a widget can set it up without touching the
 * host's theme.
 */
fun BlazeStoryTheme.deepCopy(): BlazeStoryTheme {
    val parcel = Parcel.obtain()
    try {
        writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        return BlazeStoryTheme.CREATOR.createFromParcel(parcel)
    } finally {
        parcel.recycle()
    }
}
