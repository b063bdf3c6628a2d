package cloning

import android.os.Parcel
import com.ixsafen.blazesdk.core.base_classes.models.BlazeMomentTheme

/**
 * A deep copy of a moments widget theme, through its parcel (parcel.ParcelCreator kind 1): the widget
 * sets the copy up for its own layout, never the theme the caller passed.
 */
fun BlazeMomentTheme.deepClone(): BlazeMomentTheme {
    val parcel = Parcel.obtain()
    try {
        writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        return BlazeMomentTheme.CREATOR.createFromParcel(parcel)
    } finally {
        parcel.recycle()
    }
}
