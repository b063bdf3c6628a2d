/*
 * Marks whether a playback gesture was a press or a release, reporting "Press" or "Release"
 * through ValueProvider and Gson. It is parcelled by constant name and restored in CREATOR through
 * valueOf, with PRESS used only when the parcel string is null.
 */
package com.ixsafen.blazesdk.core.analytics.enums

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import analytics.ValueProvider

@Keep
internal enum class PlaybackActionMethod(
    override val value: String,
) : ValueProvider, Parcelable {
    /**
     * Represents a press method.
     */
    @SerializedName("Press")
    PRESS("Press"),

    /**
     * Represents a release method.
     */
    @SerializedName("Release")
    RELEASE("Release"),
    ;

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        // Writes "PRESS" or "RELEASE"; changing this to value would break the valueOf lookup in
        // CREATOR.
        parcel.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlaybackActionMethod> =
            object : Parcelable.Creator<PlaybackActionMethod> {
                override fun createFromParcel(parcel: Parcel): PlaybackActionMethod {
                    // An unrecognised non-null string makes valueOf throw
                    // IllegalArgumentException.
                    return PlaybackActionMethod.valueOf(parcel.readString() ?: PRESS.name)
                }

                override fun newArray(size: Int): Array<PlaybackActionMethod?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
