/*
 * Gives the two audio states the strings that analytics reports, through value for ValueProvider
 * and @SerializedName for Gson. They travel as Parcelables: writeToParcel stores the constant
 * name, such as "MUTE", and CREATOR turns that name back into the same constant.
 */
package com.ixsafen.blazesdk.core.analytics.enums

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import analytics.ValueProvider

/**
 * Enum class representing the audio state.
 *
 * @property value The name of the audio state.
 */
@Keep
internal enum class AudioState(
    override val value: String,
) : ValueProvider, Parcelable {
    @SerializedName("Mute")
    MUTE("Mute"),
    @SerializedName("Unmute")
    UNMUTE("Unmute"),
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
        val CREATOR: Parcelable.Creator<AudioState> =
            object : Parcelable.Creator<AudioState> {
                override fun createFromParcel(parcel: Parcel): AudioState {
                    // A null string falls back to MUTE; any string that is not a constant name,
                    // such as the value "Mute", makes valueOf throw IllegalArgumentException.
                    return AudioState.valueOf(parcel.readString() ?: MUTE.name)
                }

                override fun newArray(size: Int): Array<AudioState?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
