/*
 * Value object for a player with five string fields and an integer point total, with six-field
 * equality, a chained hash and a shortened toString.
 */
package app.fantasy.model;

import app.state.StringFormat;
import hashing.HashCombiner;

import app.checks.ObjectHelpers;

public final class RslPlayer {

    public final String displayName;

    public final String optaId;
    public final int points;

    public final String photo;

    public final String position;

    public final String webName;

    /**
     * points comes first in the parameters but is assigned, compared and hashed last.
     */
    public RslPlayer(int points, String optaId, String position, String webName, String photo, String displayName) {

        this.optaId = optaId;

        this.position = position;

        this.webName = webName;

        this.photo = photo;

        this.displayName = displayName;

        this.points = points;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RslPlayer)) {
            return false;
        }
        RslPlayer rslPlayer = (RslPlayer) obj;
        return ObjectHelpers.equalsNullable(this.optaId, rslPlayer.optaId) && ObjectHelpers.equalsNullable(this.position, rslPlayer.position) && ObjectHelpers.equalsNullable(this.webName, rslPlayer.webName) && ObjectHelpers.equalsNullable(this.photo, rslPlayer.photo) && ObjectHelpers.equalsNullable(this.displayName, rslPlayer.displayName) && this.points == rslPlayer.points;
    }

    @Override
    public final int hashCode() {
        // Starts from optaId.hashCode() * 31, folds in position, webName, photo and displayName,
        // then adds Integer.hashCode(points), which equals points itself; optaId must be non-null.
        return Integer.hashCode(this.points) + HashCombiner.combine(this.displayName, HashCombiner.combine(this.photo, HashCombiner.combine(this.webName, HashCombiner.combine(this.position, this.optaId.hashCode() * 31, 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Only optaId, displayName and points are printed, so players differing only in position,
        // webName or photo print alike; the closing text passed puts a newline after the
        // parenthesis.
        StringBuilder sb = new StringBuilder("RslPlayer(optaId=");
        sb.append(this.optaId);
        sb.append(", displayName=");
        sb.append(this.displayName);
        sb.append(", points=");
        return StringFormat.appendIntAndBuild(sb, this.points, ")\n");
    }
}
