/*
 * Immutable row for an extended standings table. It holds a team's numeric position, its movement
 * status, crest and page URLs, and eight match statistics already rendered as strings.
 * Construction rejects null in any of the ten string arguments, and copyWithPosition builds a new
 * row that differs from an existing one only in position. equals and hashCode both cover all
 * twelve fields in declaration order, and PLACEHOLDER supplies a fixed sample row.
 */
package app.standings.ui;

import hashing.HashCombiner;

import app.checks.ObjectHelpers;

import app.ui.buttons.UiHelpers;

public final class ExtendedUiEntity extends UiHelpers {
    /**
     * Sample row with position 1, status Same, empty crest and page URLs, and the strings "1"
     * through "8" filling played through points in constructor order.
     */
    public static final ExtendedUiEntity PLACEHOLDER = new ExtendedUiEntity(1, PositionStatus.Same, "", "1", "2", "3", "4", "5", "6", "7", "8", "");
    public final int position;
    public final PositionStatus positionStatus;
    public final String crestUrl;
    /**
     * Statistics are held as text, so rows are compared as strings, not as numbers.
     */
    public final String played;
    public final String won;
    public final String drawn;
    public final String lost;
    public final String goalsFor;
    public final String goalsAgainst;
    public final String goalsDifference;
    public final String points;
    public final String pageUrl;

    /**
     * Checks each of the ten String parameters for null before assigning anything, so a failed
     * check leaves no partly built object; position is a primitive and cannot be null.
     */
    public ExtendedUiEntity(int position, PositionStatus positionStatus, String crestUrl, String played, String won, String drawn, String lost, String goalsFor, String goalsAgainst, String goalsDifference, String points, String pageUrl) {
        ObjectHelpers.checkParameterNotNull("crestUrl", crestUrl);
        ObjectHelpers.checkParameterNotNull("played", played);
        ObjectHelpers.checkParameterNotNull("won", won);
        ObjectHelpers.checkParameterNotNull("drawn", drawn);
        ObjectHelpers.checkParameterNotNull("lost", lost);
        ObjectHelpers.checkParameterNotNull("goalsFor", goalsFor);
        ObjectHelpers.checkParameterNotNull("goalsAgainst", goalsAgainst);
        ObjectHelpers.checkParameterNotNull("goalsDifference", goalsDifference);
        ObjectHelpers.checkParameterNotNull("points", points);
        ObjectHelpers.checkParameterNotNull("pageUrl", pageUrl);
        this.position = position;
        this.positionStatus = positionStatus;
        this.crestUrl = crestUrl;
        this.played = played;
        this.won = won;
        this.drawn = drawn;
        this.lost = lost;
        this.goalsFor = goalsFor;
        this.goalsAgainst = goalsAgainst;
        this.goalsDifference = goalsDifference;
        this.points = points;
        this.pageUrl = pageUrl;
    }

    /**
     * Returns a new row equal to the given one except for position, and every other field is the
     * same reference. For example, copying a row at position 4 with position 2 gives a row that
     * differs from the original only in position, so equals between the two is false. Each
     * carried-over field is checked again before the constructor runs.
     */
    public static ExtendedUiEntity copyWithPosition(ExtendedUiEntity extendedUiEntity, int position) {
        PositionStatus positionStatus = extendedUiEntity.positionStatus;
        String crestUrl = extendedUiEntity.crestUrl;
        String played = extendedUiEntity.played;
        String won = extendedUiEntity.won;
        String drawn = extendedUiEntity.drawn;
        String lost = extendedUiEntity.lost;
        String goalsFor = extendedUiEntity.goalsFor;
        String goalsAgainst = extendedUiEntity.goalsAgainst;
        String goalsDifference = extendedUiEntity.goalsDifference;
        String points = extendedUiEntity.points;
        String pageUrl = extendedUiEntity.pageUrl;
        extendedUiEntity.getClass();
        ObjectHelpers.checkParameterNotNull("positionStatus", positionStatus);
        ObjectHelpers.checkParameterNotNull("crestUrl", crestUrl);
        ObjectHelpers.checkParameterNotNull("played", played);
        ObjectHelpers.checkParameterNotNull("won", won);
        ObjectHelpers.checkParameterNotNull("drawn", drawn);
        ObjectHelpers.checkParameterNotNull("lost", lost);
        ObjectHelpers.checkParameterNotNull("goalsFor", goalsFor);
        ObjectHelpers.checkParameterNotNull("goalsAgainst", goalsAgainst);
        ObjectHelpers.checkParameterNotNull("goalsDifference", goalsDifference);
        ObjectHelpers.checkParameterNotNull("points", points);
        ObjectHelpers.checkParameterNotNull("pageUrl", pageUrl);
        return new ExtendedUiEntity(position, positionStatus, crestUrl, played, won, drawn, lost, goalsFor, goalsAgainst, goalsDifference, points, pageUrl);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExtendedUiEntity)) {
            return false;
        }
        ExtendedUiEntity extendedUiEntity = (ExtendedUiEntity) obj;
        // positionStatus is compared by reference, not through ObjectHelpers.equalsNullable.
        if (this.position != extendedUiEntity.position || this.positionStatus != extendedUiEntity.positionStatus || !ObjectHelpers.equalsNullable(this.crestUrl, extendedUiEntity.crestUrl) || !ObjectHelpers.equalsNullable(this.played, extendedUiEntity.played) || !ObjectHelpers.equalsNullable(this.won, extendedUiEntity.won) || !ObjectHelpers.equalsNullable(this.drawn, extendedUiEntity.drawn) || !ObjectHelpers.equalsNullable(this.lost, extendedUiEntity.lost) || !ObjectHelpers.equalsNullable(this.goalsFor, extendedUiEntity.goalsFor) || !ObjectHelpers.equalsNullable(this.goalsAgainst, extendedUiEntity.goalsAgainst) || !ObjectHelpers.equalsNullable(this.goalsDifference, extendedUiEntity.goalsDifference) || !ObjectHelpers.equalsNullable(this.points, extendedUiEntity.points) || !ObjectHelpers.equalsNullable(this.pageUrl, extendedUiEntity.pageUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from position*31 plus the status hash, multiplied by 31. It then folds each
        // string from crestUrl through points into the running value via
        // HashCombiner.combineString, passing 31 each time, and adds pageUrl's hash last without a
        // further multiply. The fields follow the same order as equals, so any change to the field
        // list must be made in both.
        return this.pageUrl.hashCode() + HashCombiner.combineString(this.points, HashCombiner.combineString(this.goalsDifference, HashCombiner.combineString(this.goalsAgainst, HashCombiner.combineString(this.goalsFor, HashCombiner.combineString(this.lost, HashCombiner.combineString(this.drawn, HashCombiner.combineString(this.won, HashCombiner.combineString(this.played, HashCombiner.combineString(this.crestUrl, (this.positionStatus.hashCode() + (Integer.hashCode(this.position) * 31)) * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Writes fields in declaration order as ExtendedUiEntity(position=..., positionStatus=...,
        // ..., pageUrl=...), with the status written through its own toString.
        StringBuilder builder = new StringBuilder("ExtendedUiEntity(position=");
        builder.append(this.position);
        builder.append(", positionStatus=");
        builder.append(this.positionStatus);
        builder.append(", crestUrl=");
        builder.append(this.crestUrl);
        builder.append(", played=");
        builder.append(this.played);
        builder.append(", won=");
        builder.append(this.won);
        builder.append(", drawn=");
        builder.append(this.drawn);
        builder.append(", lost=");
        builder.append(this.lost);
        builder.append(", goalsFor=");
        builder.append(this.goalsFor);
        builder.append(", goalsAgainst=");
        builder.append(this.goalsAgainst);
        builder.append(", goalsDifference=");
        builder.append(this.goalsDifference);
        builder.append(", points=");
        builder.append(this.points);
        builder.append(", pageUrl=");
        return HashCombiner.appendAndBuild(builder, this.pageUrl, ")");
    }
}
