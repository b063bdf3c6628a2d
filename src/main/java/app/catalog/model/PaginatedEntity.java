/*
 * Pairs a page of raw list data with its ContentPageInfoEntity. equals tolerates nulls through
 * equalsNullable, but hashCode dereferences both data and metadata, so neither may be null when
 * hashed.
 */
package app.catalog.model;

import app.checks.ObjectHelpers;

import java.util.List;

public final class PaginatedEntity {
    public final List data;
    public final ContentPageInfoEntity metadata;

    public PaginatedEntity(List data, ContentPageInfoEntity metadata) {
        this.data = data;
        this.metadata = metadata;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PaginatedEntity)) {
            return false;
        } else {
            PaginatedEntity paginatedentity = (PaginatedEntity) other;
            if (!ObjectHelpers.equalsNullable(this.data, paginatedentity.data)) {
                return false;
            } else {
                return ObjectHelpers.equalsNullable(this.metadata, paginatedentity.metadata);
            }
        }
    }

    @Override
    public int hashCode() {
        int result = this.data.hashCode() * 31;
        // Adds pageSize directly, the same value ContentPageInfoEntity.hashCode gives; an empty
        // list, whose hash is 1, with page size 20 yields 1 * 31 + 20 = 51.
        return result + Integer.hashCode(this.metadata.pageSize);
    }

    @Override
    public String toString() {
        return "PaginatedEntity(data=" + this.data + ", metadata=" + this.metadata + ")";
    }
}
