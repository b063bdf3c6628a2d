package com.ixsafen.blazesdk.core.first_time_slide.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * A data class representing an instruction in the first-time slide.
 * It consists of a header and a description, both of which can be customized.
 *
 * @param header The header text of the instruction.
 * @param description The description text of the instruction.
 */
@Keep
data class PlayerFirstTimeSlideInstruction(
    var header: PlayerFirstTimeSlideText,
    var description: PlayerFirstTimeSlideText
) : Parcelable {

    override fun describeContents(): Int { return 0 }

    /**
     * writeParcelable also records each object's class name, so a header or description of any
     * PlayerFirstTimeSlideText subclass comes back as that same subclass.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(header, flags)
        parcel.writeParcelable(description, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlayerFirstTimeSlideInstruction> =
            object : Parcelable.Creator<PlayerFirstTimeSlideInstruction> {
                // The class loader must be able to load the concrete subclass named in the parcel.
                // !! throws if a slot holds null; writeToParcel never writes one, since both
                // fields are non-null.
                override fun createFromParcel(source: Parcel): PlayerFirstTimeSlideInstruction =
                    PlayerFirstTimeSlideInstruction(
                        header = source.readParcelable<PlayerFirstTimeSlideText>(
                            PlayerFirstTimeSlideText::class.java.classLoader)!!,
                        description = source.readParcelable<PlayerFirstTimeSlideText>(
                            PlayerFirstTimeSlideText::class.java.classLoader)!!
                    )

                override fun newArray(size: Int): Array<PlayerFirstTimeSlideInstruction?> = arrayOfNulls(size)
            }
    }
}
