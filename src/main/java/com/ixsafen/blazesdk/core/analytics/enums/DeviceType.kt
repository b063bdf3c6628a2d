package com.ixsafen.blazesdk.core.analytics.enums

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Enum class representing the type of device.
 *
 * This enum is used to categorize different types of devices in the analytics system.
 */
@Keep
internal enum class DeviceType(
    val value: String,
) : Parcelable {
    /**
     * Represents a phone device.
     */
    PHONE("Phone"),

    /**
     * Represents a tablet device.
     */
    TABLET("Tablet"),
    ;

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        // Writes the constant name, which createFromParcel matches against entries.
        parcel.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeviceType> =
            object : Parcelable.Creator<DeviceType> {
                override fun createFromParcel(parcel: Parcel): DeviceType {
                    val name = parcel.readString()
                    // Unlike valueOf in the sibling enums, find never throws: a null or
                    // unrecognized name both decode to TABLET.
                    return entries.find { it.name == name } ?: TABLET
                }

                override fun newArray(size: Int): Array<DeviceType?> {
                    // Every slot starts null.
                    return arrayOfNulls(size)
                }
            }
    }
}
