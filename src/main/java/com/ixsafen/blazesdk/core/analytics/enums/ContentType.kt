/*
 * Names the two content kinds, Story and Moment, with matching report strings for ValueProvider
 * and Gson. It parcels them by constant name, so writeToParcel and CREATOR must keep using the
 * same form, name and not value, for a round trip to return the same constant.
 */
package com.ixsafen.blazesdk.core.analytics.enums

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import analytics.ValueProvider

/**
 * Enum class representing the type of content.
 *
 * @property value The name of the content type.
 */
@Keep
internal enum class ContentType(
    override val value: String,
) : ValueProvider, Parcelable {
    @SerializedName("Story")
    STORY("Story"),
    @SerializedName("Moment")
    MOMENT("Moment"),
    ;

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        // Writes "STORY" or "MOMENT", never the value string, because the reader decodes with
        // valueOf.
        parcel.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContentType> =
            object : Parcelable.Creator<ContentType> {
                override fun createFromParcel(parcel: Parcel): ContentType {
                    // Null becomes STORY; an unknown string makes valueOf throw instead of falling
                    // back.
                    return ContentType.valueOf(parcel.readString() ?: STORY.name)
                }

                override fun newArray(size: Int): Array<ContentType?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
