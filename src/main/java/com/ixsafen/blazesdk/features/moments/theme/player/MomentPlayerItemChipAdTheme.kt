package com.ixsafen.blazesdk.features.moments.theme.player

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.theme.chip.ChipDefaults
import app.theme.parcel.ThemeParcelCreator
import com.ixsafen.blazesdk.core.base_classes.models.Padding

/**
 * The data class, MomentPlayerItemChipAdTheme, represents the theme for the Ad chip displayed
 * on Moment player UI.
 * It extends the MomentPlayerItemChipTheme class and implements the Parcelable interface,
 * allowing the object to be passed between Android components.
 * Properties:
 *  - padding: The padding values for the Ad chip.
 *  - text: The text displayed on the chip.
 *  - textColor: The color of the text.
 *  - backgroundColor: The background color of the chip.
 *  The MomentPlayerItemChipAdTheme class also overrides the necessary methods from MomentPlayerItemChipTheme
 *  and Parcelable to provide the required functionality.
 */
@Keep
data class MomentPlayerItemChipAdTheme(
    override var padding: Padding = Padding(2, 2, 12, 12),
    override var text: String = "AD",
    override var textColor: Int = ChipDefaults.textColor,
    override var backgroundColor: Int = ChipDefaults.backgroundColor
) : MomentPlayerItemChipTheme(), Parcelable {

    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Padding writes itself first, then the text and the two colors follow. The reader must
        // take them in this order.
        padding.writeToParcel(dest, flags)
        dest.writeString(text)
        dest.writeInt(textColor)
        dest.writeInt(backgroundColor)
    }

    /**
     * Index 17 must select the creator that reads the layout written above. The unchecked cast
     * would not catch a mismatch.
     */
    companion object {
        // Shared theme creator, selected by index
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<MomentPlayerItemChipAdTheme> =
            ThemeParcelCreator(17) as Parcelable.Creator<MomentPlayerItemChipAdTheme>
    }
}
