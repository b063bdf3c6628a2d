/*
 * Carries an optional page size with value-based equality, hashing and text form. The only
 * constructor takes a presence mask, and the given number is kept only when bit 1 is set;
 * otherwise the field is null. Companion exposes the matching serializer.
 */
package app.content3;

import app.checks.ObjectHelpers;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlinx.serialization.Serializable;

@Serializable
public final class ContentPageInfoDto
{
    @NotNull
    public static final ContentPageInfoDtoCompanion Companion = new ContentPageInfoDtoCompanion();

    public final Integer pageSize;

    // Each bit of the mask tells whether the matching field was present in the decoded input
    public ContentPageInfoDto(int mask, @Nullable Integer num)
    {
        // With a clear bit the num argument is ignored, so new ContentPageInfoDto(0, 20) still has
        // a null pageSize.
        if ((mask & 1) == 0) {
            this.pageSize = null;
        } else {
            this.pageSize = num;
        }
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContentPageInfoDto)) {
            return false;
        }
        ContentPageInfoDto contentPageInfoDto = (ContentPageInfoDto) obj;
        // Equality rests solely on pageSize, compared through ObjectHelpers.equalsNullable.
        return ObjectHelpers.equalsNullable((Object) this.pageSize, (Object) contentPageInfoDto.pageSize);
    }

    @Override
    public final int hashCode() {
        Integer num = this.pageSize;
        // A null page size hashes to 0; otherwise the Integer hash, which is the value itself, so
        // a page size of 20 hashes to 20.
        if (num != null) {
            return num.hashCode();
        }
        return 0;
    }

    @NotNull
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ContentPageInfoDto(pageSize=");
        // A null page size is appended as the text null, giving ContentPageInfoDto(pageSize=null).
        sb.append(this.pageSize);
        sb.append(")");
        return sb.toString();
    }
}
