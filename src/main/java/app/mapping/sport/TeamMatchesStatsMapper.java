/*
 * Converts a team's match record into a TeamMatchesStatsEntity, unboxing each of the nine counters
 * on its own and setting any missing one to 0. The static toStatsEntity does the actual conversion
 * and StandingsEntryMapper calls it directly, while the instance map only casts and delegates.
 */
package app.mapping.sport;

import app.mapping.FeatureDecoder;

import app.standings.TeamMatchesStatsDto;

import standings.TeamMatchesStatsEntity;

public final class TeamMatchesStatsMapper extends FeatureDecoder {
    /**
     * goalsDifference is copied from the DTO and not recomputed, so a DTO with goalsFor 5,
     * goalsAgainst 2 and goalsDifference null yields a difference of 0. A null DTO yields all
     * zeros.
     */
    public static TeamMatchesStatsEntity toStatsEntity(TeamMatchesStatsDto teamMatchesStatsDto) {
        Integer drawn = teamMatchesStatsDto != null ? teamMatchesStatsDto.drawn : null;
        int drawnValue = drawn != null ? drawn.intValue() : 0;
        Integer goalsAgainst = teamMatchesStatsDto != null ? teamMatchesStatsDto.goalsAgainst : null;
        int goalsAgainstValue = goalsAgainst != null ? goalsAgainst.intValue() : 0;
        Integer goalsDifference = teamMatchesStatsDto != null ? teamMatchesStatsDto.goalsDifference : null;
        int goalsDifferenceValue = goalsDifference != null ? goalsDifference.intValue() : 0;
        Integer goalsFor = teamMatchesStatsDto != null ? teamMatchesStatsDto.goalsFor : null;
        int goalsForValue = goalsFor != null ? goalsFor.intValue() : 0;
        Integer lost = teamMatchesStatsDto != null ? teamMatchesStatsDto.lost : null;
        int lostValue = lost != null ? lost.intValue() : 0;
        Integer played = teamMatchesStatsDto != null ? teamMatchesStatsDto.played : null;
        int playedValue = played != null ? played.intValue() : 0;
        Integer points = teamMatchesStatsDto != null ? teamMatchesStatsDto.points : null;
        int pointsValue = points != null ? points.intValue() : 0;
        Integer position = teamMatchesStatsDto != null ? teamMatchesStatsDto.position : null;
        int positionValue = position != null ? position.intValue() : 0;
        Integer won = teamMatchesStatsDto != null ? teamMatchesStatsDto.won : null;
        // Every argument here is an int, so passing them out of the constructor's order would not
        // be caught by the types.
        return new TeamMatchesStatsEntity(drawnValue, goalsAgainstValue, goalsDifferenceValue, goalsForValue, lostValue, playedValue, pointsValue, positionValue, won != null ? won.intValue() : 0);
    }

    @Override
    public final Object map(Object obj) {
        return toStatsEntity((TeamMatchesStatsDto) obj);
    }
}
