/*
 * Public enum of the three directions a user can take between items, including closing. Each
 * constant reports its value string through ValueProvider and Gson and moves between Android
 * components as a Parcelable that carries only the constant name. CREATOR turns that name back
 * into the same constant.
 */
package com.ixsafen.blazesdk.core.analytics.enums

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import analytics.ValueProvider

/**
 * Enum class representing all possible navigation directions.
 */
@Keep
enum class EventNavigationDirection(
    override val value: String,
) : ValueProvider, Parcelable {
    /**
     * Represents a forward navigation direction.
     */
    @SerializedName("Forward")
    FORWARD("Forward"),

    /**
     * Represents a backward navigation direction.
     */
    @SerializedName("Backward")
    BACKWARD("Backward"),

    /**
     * Represents a close direction.
     */
    @SerializedName("Close")
    CLOSE("Close"),
    ;

    /**
     * Zero flags the parcel as holding no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        // Stores "FORWARD", "BACKWARD" or "CLOSE", the form valueOf in CREATOR expects.
        parcel.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EventNavigationDirection> =
            object : Parcelable.Creator<EventNavigationDirection> {
                override fun createFromParcel(parcel: Parcel): EventNavigationDirection {
                    // Null defaults to FORWARD; a string such as "Close" matches no name, since
                    // valueOf is case-sensitive, and throws IllegalArgumentException.
                    return valueOf(parcel.readString() ?: FORWARD.name)
                }

                override fun newArray(size: Int): Array<EventNavigationDirection?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
