/*
 * Lists three connection kinds with lowercase strings in value and makes them Parcelable by
 * writing each constant's name and reading it back through valueOf in CREATOR.
 */
package com.ixsafen.blazesdk.core.analytics.enums

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
internal enum class ConnectionType(
    val value: String,
) : Parcelable {
    WIRED("wired"),
    WIRELESS("wireless"),
    CELLULAR("cellular"),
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
        val CREATOR: Parcelable.Creator<ConnectionType> =
            object : Parcelable.Creator<ConnectionType> {
                override fun createFromParcel(parcel: Parcel): ConnectionType {
                    // A null read yields WIRED, but a value string such as "wired" makes valueOf
                    // throw, because only names like "WIRED" are ever written.
                    return ConnectionType.valueOf(parcel.readString() ?: WIRED.name)
                }

                override fun newArray(size: Int): Array<ConnectionType?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
