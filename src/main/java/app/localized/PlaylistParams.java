/*
 * Value object for a playlist widget, holding an optional playlist id and an optional item limit,
 * which fetchLocalizedPage reads through getId and getLimit. Equality compares both fields, and
 * either field may be null.
 */
package app.localized;

import app.checks.ObjectHelpers;

import app.ui.common.UiHelpers;

public final class PlaylistParams extends UiHelpers {
    public final Long playlist;
    public final Integer numberOfItems;

    public PlaylistParams(Long playlist, Integer numberOfItems) {
        this.playlist = playlist;
        this.numberOfItems = numberOfItems;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlaylistParams)) {
            return false;
        }

        PlaylistParams _other = (PlaylistParams) other;

        if (!ObjectHelpers.equalsNullable(this.playlist, _other.playlist)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(this.numberOfItems, _other.numberOfItems)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as idHash * 31 + limitHash, counting each null as 0. For
        // example, a null id with limit 10 hashes to 0 * 31 + 10 = 10.
        Long id = this.playlist;
        int code = id != null ? id.hashCode() : 0;
        Integer number = this.numberOfItems;
        return (code * 31) + (number != null ? number.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // An absent field prints as "null", e.g. Params(playlist=null, numberOfItems=5).
        return "Params(playlist=" + this.playlist + ", numberOfItems=" + this.numberOfItems + ")";
    }

    /** The playlist id (fetchLocalizedPage reads it as id). */
    public final Long getId() {
        return playlist;
    }

    /** The number of items to show, or null for all (fetchLocalizedPage reads it as limit). */
    public final Integer getLimit() {
        return numberOfItems;
    }
}
