/*
 * Tells whether navigation happened automatically or through the user, and reports that as
 * "Automatic" or "Manual" via value and Gson. Parcelling writes the constant name, and CREATOR
 * reads it back with valueOf, falling back to AUTOMATIC only when the string is null.
 */
package com.ixsafen.blazesdk.core.analytics.enums

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import analytics.ValueProvider

/**
 * Enum class representing all possible types of event navigation.
 */
@Keep
internal enum class EventNavigationType(
    override val value: String,
) : ValueProvider, Parcelable {
    /**
     * Represents an automatic navigation type.
     */
    @SerializedName("Automatic")
    AUTOMATIC("Automatic"),

    /**
     * Represents a manual navigation type.
     */
    @SerializedName("Manual")
    MANUAL("Manual"),
    ;

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        // The name, not the value, is written, so the reader needs "AUTOMATIC" or "MANUAL"
        // exactly.
        parcel.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EventNavigationType> =
            object : Parcelable.Creator<EventNavigationType> {
                override fun createFromParcel(parcel: Parcel): EventNavigationType {
                    // A non-null string other than those two names makes valueOf throw rather than
                    // default.
                    return valueOf(parcel.readString() ?: AUTOMATIC.name)
                }

                override fun newArray(size: Int): Array<EventNavigationType?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
