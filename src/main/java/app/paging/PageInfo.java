/*
 * Immutable value of four ints compared by value: equals and hashCode both use all four fields, so
 * two PageInfo objects with the same numbers are interchangeable as map keys or in equality
 * checks.
 */
package app.paging;

import java.util.Objects;

/**
 * Where a page stands in a paged list: its number, its size, how many pages and entries there are.
 */
public final class PageInfo {
    public final int page;
    public final int pageSize;
    public final int numPages;
    public final int numEntries;

    /**
     * Stores the values exactly as passed; nothing checks that page lies within numPages or that
     * the counts are non-negative.
     */
    public PageInfo(int page, int pageSize, int numPages, int numEntries) {
        this.page = page;
        this.pageSize = pageSize;
        this.numPages = numPages;
        this.numEntries = numEntries;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PageInfo)) return false;
        PageInfo that = (PageInfo) other;
        return page == that.page && pageSize == that.pageSize && numPages == that.numPages && numEntries == that.numEntries;
    }

    @Override
    public int hashCode() {
        return Objects.hash(page, pageSize, numPages, numEntries);
    }

    @Override
    public String toString() {
        return "PageInfo(page=" + page + ", pageSize=" + pageSize + ", numPages=" + numPages + ", numEntries=" + numEntries + ")";
    }
}
