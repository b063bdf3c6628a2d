/*
 * Holds paging details as four nullable Integers, page, numPages, pageSize and numEntries, and
 * gives them value equality, hashing and a text form. The fields are declared alphabetically, but
 * the constructor, equals, hashCode, toString and PageInfoDtoSerializer all use the order page,
 * numPages, pageSize, numEntries.
 */
package app.response.common;

import app.checks.ObjectHelpers;

import org.jetbrains.annotations.NotNull;

@kotlinx.serialization.Serializable
public final class PageInfoDto {
    @NotNull
    public static final PageInfoDtoCompanion Companion;
    public final Integer numEntries;
    public final Integer numPages;
    public final Integer page;
    public final Integer pageSize;

    static {
        Companion = new PageInfoDtoCompanion();
    }

    // Each bit of seen marks a field present in the decoded data; absent fields stay null.
    public PageInfoDto(int seen, Integer page, Integer numPages, Integer pageSize, Integer numEntries) {
        // The mask bits follow the constructor parameters, not the field declarations: 1 is page,
        // 2 is numPages, 4 is pageSize and 8 is numEntries. For example, seen = 5 keeps page and
        // pageSize.
        if ((seen & 1) == 0) {
            this.page = null;
        } else {
            this.page = page;
        }
        if ((seen & 2) == 0) {
            this.numPages = null;
        } else {
            this.numPages = numPages;
        }
        if ((seen & 4) == 0) {
            this.pageSize = null;
        } else {
            this.pageSize = pageSize;
        }
        if ((seen & 8) == 0) {
            this.numEntries = null;
        } else {
            this.numEntries = numEntries;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PageInfoDto)) {
            return false;
        }
        PageInfoDto other = (PageInfoDto) o;
        Integer otherPage = other.page;
        // Values go to ObjectHelpers.equalsNullable in the order page, numPages, pageSize,
        // numEntries, and the first mismatch returns false.
        if (!ObjectHelpers.equalsNullable(this.page, otherPage)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(numPages, other.numPages)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(pageSize, other.pageSize)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(numEntries, other.numEntries)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Integer pageValue = this.page;
        // Example: page = 1 with the rest null gives hash1 = 31, hash2 = 961 and hash3 = 29791.
        // The null numEntries adds 0, so the result is 29791. Overflow on larger values wraps
        // silently.
        int hash1 = (pageValue == null ? 0 : pageValue.hashCode()) * 31;
        Integer numPagesValue = this.numPages;
        int hash2 = (hash1 + (numPagesValue == null ? 0 : numPagesValue.hashCode())) * 31;
        Integer pageSizeValue = this.pageSize;
        int hash3 = (hash2 + (pageSizeValue == null ? 0 : pageSizeValue.hashCode())) * 31;
        Integer numEntriesValue = this.numEntries;
        return hash3 + (numEntriesValue != null ? numEntriesValue.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "PageInfoDto(page=" + page + ", numPages=" + numPages + ", pageSize=" + pageSize + ", numEntries=" + numEntries + ")";
    }
}
