/*
 * Lists thumbnail shapes with their report strings, where one constant's value differs from its
 * name. Parcels store the constant name and CREATOR restores it with valueOf, so the reported
 * string never takes part in the round trip.
 */
package com.ixsafen.blazesdk.core.analytics.enums

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import analytics.ValueProvider

/**
 * Enum class representing the thumbnail type.
 *
 * Notice: Custom is reported as "Main".
 */
@Keep
internal enum class ThumbnailType(
    override val value: String,
) : ValueProvider, Parcelable {
    @SerializedName("Circle")
    CIRCLE("Circle"),
    @SerializedName("Rectangle")
    RECTANGLE("Rectangle"),
    Custom("Main"), // Notice: Custom is reported as "Main"
    ;

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        // For the mixed-case constant this writes "Custom", not "Main".
        parcel.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ThumbnailType> =
            object : Parcelable.Creator<ThumbnailType> {
                override fun createFromParcel(parcel: Parcel): ThumbnailType {
                    // Null becomes CIRCLE; valueOf is case-sensitive, so only "CIRCLE",
                    // "RECTANGLE" or "Custom" decode, and "Main" throws.
                    return valueOf(parcel.readString() ?: CIRCLE.name)
                }

                override fun newArray(size: Int): Array<ThumbnailType?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
