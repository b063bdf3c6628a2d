/*
 * Describes an image size with optional width, height and aspect ratio, giving it value-based
 * equality, hashing and a text form. Fields are set only through the mask constructor, where bits
 * 1, 2 and 4 map to width, height and aspectRatio and an unset bit forces null.
 * PhotoSizeDtoSerializer supplies the mask when decoding, and Companion returns that serializer.
 */
package app.content3;

import app.checks.ObjectHelpers;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlinx.serialization.Serializable;

@Serializable
public final class PhotoSizeDto
{
    @NotNull
    public static final PhotoSizeDtoCompanion Companion = new PhotoSizeDtoCompanion();
    @Nullable
    public final Integer width;
    @Nullable
    public final Integer height;
    @Nullable
    public final Float aspectRatio;

    // Each bit of the mask tells whether the matching field was present in the decoded input
    public PhotoSizeDto(int mask, @Nullable Integer width, @Nullable Integer height, @Nullable Float aspectRatio)
    {
        // For example, mask 3 keeps width and height but leaves aspectRatio null even when a value
        // is passed.
        if ((mask & 1) == 0) {
            this.width = null;
        } else {
            this.width = width;
        }
        if ((mask & 2) == 0) {
            this.height = null;
        } else {
            this.height = height;
        }
        if ((mask & 4) == 0) {
            this.aspectRatio = null;
        } else {
            this.aspectRatio = aspectRatio;
        }
    }

    @NotNull
    @Override
    public final String toString() {
        // Null fields appear as the text null in the result.
        StringBuilder sb = new StringBuilder();
        sb.append("PhotoSizeDto(width=");
        sb.append(this.width);
        sb.append(", height=");
        sb.append(this.height);
        sb.append(", aspectRation=");
        sb.append(this.aspectRatio);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        Integer widthValue = this.width;
        int i = 0;
        // A 31-multiplier fold with nulls as 0: width 2, height 3 and no aspect ratio give
        // (2*31+3)*31+0 = 2015; the last term uses Float.hashCode.
        int widthHash = (widthValue != null ? widthValue.hashCode() : 0) * 31;
        Integer heightValue = this.height;
        int heightHash = (widthHash + (heightValue != null ? heightValue.hashCode() : 0)) * 31;
        Float f = this.aspectRatio;
        if (f != null) {
            i = f.hashCode();
        }
        return heightHash + i;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PhotoSizeDto)) {
            return false;
        }
        PhotoSizeDto photoSizeDto = (PhotoSizeDto) obj;
        // All three fields must match, checked in order with ObjectHelpers.equalsNullable and
        // stopping at the first mismatch.
        return ObjectHelpers.equalsNullable((Object) this.width, (Object) photoSizeDto.width) && ObjectHelpers.equalsNullable((Object) this.height, (Object) photoSizeDto.height) && ObjectHelpers.equalsNullable((Object) this.aspectRatio, (Object) photoSizeDto.aspectRatio);
    }
}
