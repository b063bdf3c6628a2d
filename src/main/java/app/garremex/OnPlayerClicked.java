/*
 * Action carrying the profile URL of a clicked player, compared and hashed by that URL alone.
 */
package app.garremex;

import app.checks.ObjectHelpers;
import app.update.state.Action;
import hashing.HashCombiner;

public final class OnPlayerClicked extends GarreMexAction implements Action {

    public final String profileUrl;

    public OnPlayerClicked(String str) {
        super();
        // Rejects a null URL up front, which lets hashCode call profileUrl.hashCode() without a
        // null check.
        ObjectHelpers.checkParameterNotNull("profileUrl", str);
        this.profileUrl = str;
    }

    @Override
    public final boolean equals(java.lang.Object o) {
        if (this == o)
            return true;
        if (!(o instanceof OnPlayerClicked))
            return false;
        // Two clicks are equal when their URLs match by value, not by reference.
        if (!ObjectHelpers.equalsNullable(this.profileUrl, ((OnPlayerClicked) o).profileUrl))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.profileUrl.hashCode();
    }

    @Override
    public final java.lang.String toString() {
        return HashCombiner.appendField(new java.lang.StringBuilder("OnPlayerClicked(profileUrl="), this.profileUrl, ")");
    }
}
