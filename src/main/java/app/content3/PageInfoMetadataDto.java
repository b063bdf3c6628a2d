/*
 * Holds four optional paging counters, page, numPages, pageSize and numEntries, with value-based
 * equality, hashing and text form. Each field is set only through the presence-mask constructor,
 * where bits 1, 2, 4 and 8 map to the fields in that order and an unset bit forces null regardless
 * of the argument. PageInfoMetadataDtoSerializer builds the mask while decoding, and Companion
 * returns that serializer.
 */
package app.content3;

import app.checks.ObjectHelpers;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlinx.serialization.Serializable;

@Serializable
public final class PageInfoMetadataDto
{
    @NotNull
    public static final PageInfoMetadataDtoCompanion Companion = new PageInfoMetadataDtoCompanion();
    @Nullable
    public final Integer page;
    @Nullable
    public final Integer numPages;
    @Nullable
    public final Integer pageSize;
    @Nullable
    public final Integer numEntries;

    // Each bit of the mask tells whether the matching field was present in the decoded input
    public PageInfoMetadataDto(int mask, @Nullable Integer page, @Nullable Integer numPages, @Nullable Integer pageSize, @Nullable Integer numEntries)
    {
        // Example: mask 10 (2|8) keeps numPages and numEntries and nulls page and pageSize even if
        // values were passed for them.
        if ((mask & 1) == 0) {
            this.page = null;
        } else {
            this.page = page;
        }
        if ((mask & 2) == 0) {
            this.numPages = null;
        } else {
            this.numPages = numPages;
        }
        if ((mask & 4) == 0) {
            this.pageSize = null;
        } else {
            this.pageSize = pageSize;
        }
        if ((mask & 8) == 0) {
            this.numEntries = null;
        } else {
            this.numEntries = numEntries;
        }
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PageInfoMetadataDto)) {
            return false;
        }
        PageInfoMetadataDto pageInfoMetadataDto = (PageInfoMetadataDto) obj;
        // All four fields must match, compared in declaration order with
        // ObjectHelpers.equalsNullable; the && chain stops at the first mismatch.
        return ObjectHelpers.equalsNullable((Object) this.page, (Object) pageInfoMetadataDto.page) && ObjectHelpers.equalsNullable((Object) this.numPages, (Object) pageInfoMetadataDto.numPages) && ObjectHelpers.equalsNullable((Object) this.pageSize, (Object) pageInfoMetadataDto.pageSize) && ObjectHelpers.equalsNullable((Object) this.numEntries, (Object) pageInfoMetadataDto.numEntries);
    }

    @Override
    public final int hashCode() {
        Integer pageValue = this.page;
        int i = 0;
        // A 31-multiplier fold with null counting as 0: page 1, numPages 2, pageSize 3 and
        // numEntries 4 give ((1*31+2)*31+3)*31+4 = 31810.
        int pageHash = (pageValue != null ? pageValue.hashCode() : 0) * 31;
        Integer numPagesValue = this.numPages;
        int numPagesHash = (pageHash + (numPagesValue != null ? numPagesValue.hashCode() : 0)) * 31;
        Integer pageSizeValue = this.pageSize;
        int pageSizeHash = (numPagesHash + (pageSizeValue != null ? pageSizeValue.hashCode() : 0)) * 31;
        Integer numEntriesValue = this.numEntries;
        if (numEntriesValue != null) {
            i = numEntriesValue.hashCode();
        }
        return pageSizeHash + i;
    }

    @NotNull
    @Override
    public final String toString() {
        // Prints all four fields, null ones as the text null, e.g. PageInfoMetadataDto(page=1,
        // numPages=null, pageSize=20, numEntries=null).
        StringBuilder sb = new StringBuilder();
        sb.append("PageInfoMetadataDto(page=");
        sb.append(this.page);
        sb.append(", numPages=");
        sb.append(this.numPages);
        sb.append(", pageSize=");
        sb.append(this.pageSize);
        sb.append(", numEntries=");
        sb.append(this.numEntries);
        sb.append(")");
        return sb.toString();
    }
}
