package com.ixsafen.blazesdk.features.widgets.models.blaze

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import app.parcel.ParcelCreator

import com.ixsafen.blazesdk.core.base_classes.models.Margins
import com.ixsafen.blazesdk.features.stories.models.blaze.BlazeWidgetGradient
import com.ixsafen.blazesdk.features.stories.models.ui.ThumbnailModelType

import parcelutil.ParcelWriter as ParcelUtils

/**
 * The BlazeWidgetItemImage class represents the style properties of an image within a Blaze Story Item.
 *
 * @property position Specifies the image's position, see [BlazeWidgetItemImagePosition].
 * @property width The width of the image.
 * @property height The height of the image.
 * @property ratio The ratio between the width and height of the image.
 * @property border Specifies the image's story border, see [BlazeWidgetItemImageContainerBorder].
 * @property type Specifies the image's view type, see [ThumbnailModelType].
 * @property cornerRadius Specifies the image's rounded value, where smaller values produce less rounded corners, and larger values produce more rounded corners.
 * @property cornerRadiusRatio Specifies the container's rounded ratio between the width and height.
 * @property margins The margins of the container.
 * @property gradient The gradient configuration, see [BlazeWidgetGradient]
 */
@Keep
data class BlazeWidgetItemImage(
    var position: BlazeWidgetItemImagePosition = BlazeWidgetItemImagePosition.Center,
    var width: Int? = null,
    var height: Int? = null,
    var ratio: Float? = null,
    var border: BlazeWidgetItemImageContainerBorder = BlazeWidgetItemImageContainerBorder(),
    var type: ThumbnailModelType? = ThumbnailModelType.VERTICAL_TWO_BY_THREE,
    var cornerRadius: Int = 5,
    var cornerRadiusRatio: Float? = null,
    var margins: Margins = Margins(0, 0, 0, 0),
    var gradient: BlazeWidgetGradient = BlazeWidgetGradient(),
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        // Fields are written in a fixed order, and the read side must take them in the same order
        // because a Parcel holds no field names. The position is stored by its name as a string,
        // so renaming a value changes what gets written.
        parcel.writeString(position.name)

        // A null width is written as a single 0 int in this slot. Whatever writeNullableInt emits
        // for a present value must be distinguishable from that on read.
        width?.let { width ->
            ParcelUtils.writeNullableInt(parcel, width)
        } ?: run {
            parcel.writeInt(0)
        }

        height?.let { height ->
            ParcelUtils.writeNullableInt(parcel, height)
        } ?: run {
            parcel.writeInt(0)
        }

        // Optional values carry a presence flag: 1 followed by the value, or only 0 when null. For
        // example, ratio 1.5 writes 1 and then 1.5f.
        ratio?.let { ratio ->
            parcel.writeInt(1)
            parcel.writeFloat(ratio)
        } ?: run {
            parcel.writeInt(0)
        }

        // The border writes its fields inline with no type tag, so its layout becomes part of this
        // one.
        border.writeToParcel(parcel, flags)

        // The type is written by name after a flag of 1, or as a lone 0 when null.
        type?.let { type ->
            parcel.writeInt(1)
            parcel.writeString(type.name)
        } ?: run {
            parcel.writeInt(0)
        }

        parcel.writeInt(cornerRadius)

        cornerRadiusRatio?.let { cornerRadiusRatio ->
            parcel.writeInt(1)
            parcel.writeFloat(cornerRadiusRatio)
        } ?: run {
            parcel.writeInt(0)
        }

        // Margins and gradient also write inline and come last, so any change to their layout
        // shifts everything the reader expects after it.
        margins.writeToParcel(parcel, flags)
        gradient.writeToParcel(parcel, flags)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<BlazeWidgetItemImage> =
            ParcelCreator(2) as Parcelable.Creator<BlazeWidgetItemImage>
    }
}
