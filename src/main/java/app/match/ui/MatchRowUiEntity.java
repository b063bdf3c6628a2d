/*
 * Holds one match row in final fields: id, clock text, kickoff and start times, home and away
 * teams, status, ticket link and current game week. Equality and hashing cover all nine fields and
 * handle the nullable ones null-safely. A static initializer builds one sample row when the class
 * is initialized and then discards it.
 */
package app.match.ui;

import app.checks.ObjectHelpers;
import app.entity.StatusType;
import hashing.HashCombiner;

import java.util.Objects;

public final class MatchRowUiEntity {
    public final long matchId;
    public final String clock;
    public final TeamMatchesUiEntity awayTeam;
    public final Integer currentGameWeek;
    public final TeamMatchesUiEntity homeTeam;
    public final StatusType matchStatus;
    public final String kickoff;
    public final String startTime;
    public final String ticketUrl;

    public MatchRowUiEntity(long matchId, String clock, String kickoff, String startTime,
                            TeamMatchesUiEntity homeTeam, TeamMatchesUiEntity awayTeam,
                            StatusType matchStatus, String ticketUrl, Integer currentGameWeek) {
        // Only clock and matchStatus are required. Kickoff, startTime, both teams, ticketUrl and
        // currentGameWeek may be null.
        ObjectHelpers.checkParameterNotNull("clock", clock);
        ObjectHelpers.checkParameterNotNull("matchStatus", matchStatus);

        this.matchId = matchId;
        this.clock = clock;
        this.kickoff = kickoff;
        this.startTime = startTime;
        this.homeTeam = homeTeam;
        this.awayTeam = awayTeam;
        this.matchStatus = matchStatus;
        this.ticketUrl = ticketUrl;
        this.currentGameWeek = currentGameWeek;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MatchRowUiEntity)) return false;
        MatchRowUiEntity that = (MatchRowUiEntity) other;
        // matchStatus is compared with ==, so two rows match only when they hold the same
        // StatusType instance. The other references go through the null-safe helper.
        return matchId == that.matchId &&
                ObjectHelpers.equalsNullable(clock, that.clock) &&
                ObjectHelpers.equalsNullable(kickoff, that.kickoff) &&
                ObjectHelpers.equalsNullable(startTime, that.startTime) &&
                ObjectHelpers.equalsNullable(homeTeam, that.homeTeam) &&
                ObjectHelpers.equalsNullable(awayTeam, that.awayTeam) &&
                matchStatus == that.matchStatus &&
                ObjectHelpers.equalsNullable(ticketUrl, that.ticketUrl) &&
                ObjectHelpers.equalsNullable(currentGameWeek, that.currentGameWeek);
    }

    @Override
    public int hashCode() {
        // Each step adds a field's hash to the running value and multiplies by 31, and the last
        // field is added without a multiply. For example, matchId 1 starts the value at 31.
        int result = Long.hashCode(matchId) * 31;
        result = HashCombiner.combine(clock, result, 31);
        result = HashCombiner.combine(kickoff, result, 31);
        result = HashCombiner.combine(startTime, result, 31);
        // A null team, ticketUrl or currentGameWeek contributes 0 before the multiply.
        result = (result + (homeTeam != null ? homeTeam.hashCode() : 0)) * 31;
        result = (result + (awayTeam != null ? awayTeam.hashCode() : 0)) * 31;
        // No null guard is needed because the constructor rejects a null matchStatus.
        result = (matchStatus.hashCode() + result) * 31;
        result = (result + (ticketUrl != null ? ticketUrl.hashCode() : 0)) * 31;
        return result + (currentGameWeek != null ? currentGameWeek.hashCode() : 0);
    }

    @Override
    public String toString() {
        // matchId is printed under the label id.
        return "MatchRowUiEntity(" +
                "id=" + matchId +
                ", clock=" + clock +
                ", kickoff=" + kickoff +
                ", startTime=" + startTime +
                ", homeTeam=" + homeTeam +
                ", awayTeam=" + awayTeam +
                ", matchStatus=" + matchStatus +
                ", ticketUrl=" + ticketUrl +
                ", currentGameWeek=" + currentGameWeek +
                ")";
    }

    static {
        // Builds a preview instance; the result is not kept.
        TeamMatchesUiEntity empty = TeamMatchesUiEntity.EMPTY;
        // This runs at class initialization, so an exception from the checks or the constructor
        // below makes the class fail to initialize.
        String crestUrl = empty.crestUrl;
        int score = empty.score;
        TeamMatchesUiEntity homeTeam = Objects.requireNonNull(empty);
        ObjectHelpers.checkParameterNotNull("crestUrl", crestUrl);
        // Clock and status are both non-null here, so the constructor checks pass. The away team
        // takes EMPTY's crest and score under the name HIL.
        new MatchRowUiEntity(
                1L, "25'", "12:00PM", "",
                homeTeam,
                new TeamMatchesUiEntity("HIL", score, crestUrl),
                StatusType.Upcoming, "", 1
        );
    }
}
