/*
 * Public enum of widget layouts, row or grid, with report strings for ValueProvider and Gson. It
 * parcels by constant name and restores in CREATOR through valueOf, with ROW used when the string
 * is null.
 */
package com.ixsafen.blazesdk.core.analytics.enums

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import analytics.ValueProvider

/**
 * Enum class representing the type of widget.
 */
@Keep
enum class WidgetType(
    override val value: String,
) : ValueProvider, Parcelable {
    @SerializedName("Row")
    ROW("Row"),
    @SerializedName("Grid")
    GRID("Grid"),
    ;

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WidgetType> =
            object : Parcelable.Creator<WidgetType> {
                override fun createFromParcel(parcel: Parcel): WidgetType {
                    // A non-null string that is not "ROW" or "GRID", such as the value "Row",
                    // makes valueOf throw.
                    return valueOf(parcel.readString() ?: ROW.name)
                }

                override fun newArray(size: Int): Array<WidgetType?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
