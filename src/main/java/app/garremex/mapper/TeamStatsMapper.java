/*
 * Builds a TeamStatsEntity from a TeamStatsResponse by mapping its team through TeamMapper and its
 * stat list through StatMapper.
 */
package app.garremex.mapper;

import app.checks.ObjectHelpers;
import app.model.team.TeamEntity;
import app.mapping2.TeamMapper;
import app.stats.TeamStatsEntity;
import app.stats.dto.TeamStatsResponse;
import app.team.TeamDto;
import app.mapping.LocalizedDecoder;

import java.util.List;

public final class TeamStatsMapper extends LocalizedDecoder {
    public final TeamMapper teamMapper;
    public final StatMapper statMapper;

    public TeamStatsMapper(TeamMapper teamMapper, StatMapper statMapper) {
        super();
        // Both helpers are required because map calls each of them on every conversion.
        ObjectHelpers.checkParameterNotNull("teamMapper", teamMapper);
        ObjectHelpers.checkParameterNotNull("statMapper", statMapper);
        this.teamMapper = teamMapper;
        this.statMapper = statMapper;
    }

    @Override
    public final Object map(Object obj, boolean z) {
        TeamStatsResponse teamStatsResponse = (TeamStatsResponse) obj;
        TeamDto teamDto = teamStatsResponse != null ? teamStatsResponse.entity : null;
        // With a null response the team mapper receives null along with the flag z; z is not
        // passed to the stat mapping.
        TeamEntity teamEntityMapTeam = this.teamMapper.mapTeam(teamDto, z);
        // Missing stats reach mapList as null.
        List stats = teamStatsResponse != null ? teamStatsResponse.stats : null;
        List listMapList = this.statMapper.mapList(stats);
        return new TeamStatsEntity(teamEntityMapTeam, listMapList);
    }
}
