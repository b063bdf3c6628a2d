/*
 * Holds one page size for paginated content, compared and hashed by that int alone;
 * Integer.hashCode returns the value itself, so a page size of 20 hashes to 20.
 */
package app.catalog.model;

import app.state.StringFormat;

public final class ContentPageInfoEntity {
    public final int pageSize;

    /**
     * No range check: zero or negative sizes are stored as given.
     */
    public ContentPageInfoEntity(int pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ContentPageInfoEntity)) {
            return false;
        } else {
            ContentPageInfoEntity contentpageinfoentity = (ContentPageInfoEntity) other;
            return this.pageSize == contentpageinfoentity.pageSize;
        }
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.pageSize);
    }

    @Override
    public String toString() {
        return StringFormat.finish(new StringBuilder("ContentPageInfoEntity(pageSize="), this.pageSize, ")");
    }
}
