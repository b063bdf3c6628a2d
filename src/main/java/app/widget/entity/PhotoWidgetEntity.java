/*
 * Wraps a possibly null image URL; equality, hash and text all depend on that single field.
 */
package app.widget.entity;

import hashing.HashCombiner;

import app.checks.ObjectHelpers;

public final class PhotoWidgetEntity {
    public final String imageUrl;

    public PhotoWidgetEntity(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PhotoWidgetEntity)) {
            return false;
        }
        return ObjectHelpers.equalsNullable(this.imageUrl, ((PhotoWidgetEntity) obj).imageUrl);
    }

    @Override
    public final int hashCode() {
        // A null URL hashes to 0 instead of failing.
        return this.imageUrl == null ? 0 : this.imageUrl.hashCode();
    }

    @Override
    public final String toString() {
        return HashCombiner.concat(new StringBuilder("PhotoWidgetEntity(imageUrl="), this.imageUrl, ")");
    }
}
