/*
 * Value object carrying the optional photo id of a photo widget. Equality, the hash code and the
 * string form all derive from that one nullable id.
 */
package app.localized;

import app.checks.ObjectHelpers;

import app.ui.common.UiHelpers;

public final class PhotoParams extends UiHelpers {
    public final Long photo;

    public PhotoParams(Long photo) {
        this.photo = photo;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PhotoParams)) {
            return false;
        }

        PhotoParams _other = (PhotoParams) other;

        if (!ObjectHelpers.equalsNullable(this.photo, _other.photo)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // A null id hashes to 0, so two params without a photo are equal and share the same hash.
        Long id = this.photo;
        return id != null ? id.hashCode() : 0;
    }

    @Override
    public final String toString() {
        return "Params(photo=" + this.photo + ")";
    }

    /** The photo id (fetchLocalizedItems reads it as id). */
    public final Long getId() {
        return photo;
    }
}
