/*
 * Groups the HTTP services with the match stats, players ranking and teams ranking mappers. The
 * constructor takes five mapper arguments and null-checks each one before it assigns any field.
 */
package app.auth;

import app.checks.ObjectHelpers;
import app.data.remote.HttpServices;
import app.garremex.mapper.MatchStatsMapper;
import app.garremex.mapper.PlayersRankingMapper;
import app.garremex.mapper.PlayersStatsMapper;
import app.garremex.mapper.TeamStatsMapper;
import app.garremex.mapper.TeamsRankingMapper;

public final class StatsMapperHolder {
    public final HttpServices httpServices;
    public final MatchStatsMapper matchStatsMapper;
    public final PlayersRankingMapper playersRankingMapper;
    public final TeamsRankingMapper teamsRankingMapper;

    public StatsMapperHolder(HttpServices baseMapper, MatchStatsMapper matchStatsMapper, PlayersRankingMapper playersRankingMapper, PlayersStatsMapper playerStatsMapper, TeamsRankingMapper teamsRankingMapper, TeamStatsMapper teamStatsMapper) {
        // All checks come first, so a null in any of the five mapper arguments throws before a
        // single field is assigned.
        ObjectHelpers.checkParameterNotNull("matchStatsMapper", matchStatsMapper);
        ObjectHelpers.checkParameterNotNull("playersRankingMapper", playersRankingMapper);
        ObjectHelpers.checkParameterNotNull("playerStatsMapper", playerStatsMapper);
        ObjectHelpers.checkParameterNotNull("teamsRankingMapper", teamsRankingMapper);
        ObjectHelpers.checkParameterNotNull("teamStatsMapper", teamStatsMapper);
        // The HTTP services argument is not checked and is stored as given, even when it is null.
        this.httpServices = baseMapper;
        this.matchStatsMapper = matchStatsMapper;
        this.playersRankingMapper = playersRankingMapper;
        this.teamsRankingMapper = teamsRankingMapper;
    }
}
