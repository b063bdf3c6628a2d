/*
 * Immutable compact standings row. It holds position, movement status, crest URL, team name, a
 * page URL, and the played, goal difference and points values as strings. The constructor rejects
 * null in its six string arguments, and copyWithPosition rebuilds a row with a new position and
 * every other field carried over. equals and hashCode cover all eight fields in declaration order,
 * and MOCK offers a fixed sample row.
 */
package app.standings.ui;

import hashing.HashCombiner;

import app.checks.ObjectHelpers;

import app.ui.buttons.UiHelpers;

public final class SummaryUiEntity extends UiHelpers {

    /**
     * Sample row at position 1 with status Same, name "Mocked team", played "1", goal difference
     * "2", points "3", and empty crest and page URLs.
     */
    public static final SummaryUiEntity MOCK = new SummaryUiEntity(1, PositionStatus.Same, "", "Mocked team", "1", "2", "3", "");
    public final int position;
    public final PositionStatus positionStatus;
    public final String crestUrl;
    public final String name;
    /**
     * Counts are text, so rows are compared as strings, not by numeric value.
     */
    public final String played;
    public final String goalsDifference;
    public final String points;
    public final String pageUrl;

    /**
     * All six null checks run before any assignment, so a null string argument stops construction
     * before any field is set.
     */
    public SummaryUiEntity(int position, PositionStatus positionStatus, String crestUrl, String name, String played, String goalsDifference, String points, String pageUrl) {
        ObjectHelpers.checkParameterNotNull("crestUrl", crestUrl);
        ObjectHelpers.checkParameterNotNull("name", name);
        ObjectHelpers.checkParameterNotNull("played", played);
        ObjectHelpers.checkParameterNotNull("goalsDifference", goalsDifference);
        ObjectHelpers.checkParameterNotNull("points", points);
        ObjectHelpers.checkParameterNotNull("pageUrl", pageUrl);
        this.position = position;
        this.positionStatus = positionStatus;
        this.crestUrl = crestUrl;
        this.name = name;
        this.played = played;
        this.goalsDifference = goalsDifference;
        this.points = points;
        this.pageUrl = pageUrl;
    }

    /**
     * Copies every field except position by reference and checks each one again before calling the
     * constructor; for example, MOCK copied with position 5 matches MOCK in every field but
     * position.
     */
    public static SummaryUiEntity copyWithPosition(SummaryUiEntity summaryUiEntity, int position) {
        PositionStatus positionStatus = summaryUiEntity.positionStatus;
        String crestUrl = summaryUiEntity.crestUrl;
        String name = summaryUiEntity.name;
        String played = summaryUiEntity.played;
        String goalsDifference = summaryUiEntity.goalsDifference;
        String points = summaryUiEntity.points;
        String pageUrl = summaryUiEntity.pageUrl;
        summaryUiEntity.getClass();
        ObjectHelpers.checkParameterNotNull("positionStatus", positionStatus);
        ObjectHelpers.checkParameterNotNull("crestUrl", crestUrl);
        ObjectHelpers.checkParameterNotNull("name", name);
        ObjectHelpers.checkParameterNotNull("played", played);
        ObjectHelpers.checkParameterNotNull("goalsDifference", goalsDifference);
        ObjectHelpers.checkParameterNotNull("points", points);
        ObjectHelpers.checkParameterNotNull("pageUrl", pageUrl);
        return new SummaryUiEntity(position, positionStatus, crestUrl, name, played, goalsDifference, points, pageUrl);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SummaryUiEntity)) {
            return false;
        }
        SummaryUiEntity summaryUiEntity = (SummaryUiEntity) obj;
        if (this.position != summaryUiEntity.position || this.positionStatus != summaryUiEntity.positionStatus || !ObjectHelpers.equalsNullable(this.crestUrl, summaryUiEntity.crestUrl) || !ObjectHelpers.equalsNullable(this.name, summaryUiEntity.name) || !ObjectHelpers.equalsNullable(this.played, summaryUiEntity.played) || !ObjectHelpers.equalsNullable(this.goalsDifference, summaryUiEntity.goalsDifference) || !ObjectHelpers.equalsNullable(this.points, summaryUiEntity.points) || !ObjectHelpers.equalsNullable(this.pageUrl, summaryUiEntity.pageUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same scheme as the other rows: position*31 plus the status hash, times 31, then
        // crestUrl, name, played, goalsDifference and points folded in through
        // HashCombiner.combineString, and pageUrl's hash added last without a further multiply.
        // The order must stay aligned with equals when fields change.
        return this.pageUrl.hashCode() + HashCombiner.combineString(this.points, HashCombiner.combineString(this.goalsDifference, HashCombiner.combineString(this.played, HashCombiner.combineString(this.name, HashCombiner.combineString(this.crestUrl, (this.positionStatus.hashCode() + (Integer.hashCode(this.position) * 31)) * 31, 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Fields appear in declaration order, and the status is written through its own toString.
        StringBuilder builder = new StringBuilder("SummaryUiEntity(position=");
        builder.append(this.position);
        builder.append(", positionStatus=");
        builder.append(this.positionStatus);
        builder.append(", crestUrl=");
        builder.append(this.crestUrl);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", played=");
        builder.append(this.played);
        builder.append(", goalsDifference=");
        builder.append(this.goalsDifference);
        builder.append(", points=");
        builder.append(this.points);
        builder.append(", pageUrl=");
        return HashCombiner.appendAndBuild(builder, this.pageUrl, ")");
    }
}
