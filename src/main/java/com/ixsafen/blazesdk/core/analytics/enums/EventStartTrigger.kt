/*
 * Public enum of what opened a content event: a widget, a deeplink or an entry point. Report
 * strings come from value and @SerializedName, while parcels carry the constant name, which
 * CREATOR decodes with valueOf.
 */
package com.ixsafen.blazesdk.core.analytics.enums

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import analytics.ValueProvider

/**
 * Enum class representing all possible triggers that start an event.
 */
@Keep
enum class EventStartTrigger(
    override val value: String,
) : ValueProvider, Parcelable {
    /**
     * Represents a widget start trigger.
     */
    @SerializedName("Widget")
    WIDGET("Widget"),

    /**
     * Represents a deeplink start trigger.
     */
    @SerializedName("Deeplink")
    DEEPLINK("Deeplink"),

    /**
     * Represents an entrypoint start trigger.
     */
    @SerializedName("Entry Point")
    ENTRYPOINT("Entry Point"),
    ;

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        // A parcel holds "ENTRYPOINT" while reports use "Entry Point", so a string from one side
        // cannot be fed to the other.
        parcel.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EventStartTrigger> =
            object : Parcelable.Creator<EventStartTrigger> {
                override fun createFromParcel(parcel: Parcel): EventStartTrigger {
                    // Null becomes WIDGET; the value "Entry Point" or any other non-name string
                    // makes valueOf throw.
                    return valueOf(parcel.readString() ?: WIDGET.name)
                }

                override fun newArray(size: Int): Array<EventStartTrigger?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
