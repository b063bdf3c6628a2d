package matches;

import app.checks.ObjectHelpers;
import app.entity.FixtureTeamEntity;
import app.mapping.LocalizedDecoder;
import app.mapping2.TeamMapper;
import app.match.FixtureTeamDto;

/**
 * Maps one side of a match: its team and its score (0 when missing). The flag goes to the team
 * mapper (Arabic names when set).
 */
public final class MatchTeamMapper extends LocalizedDecoder {
    public final TeamMapper teamMapper;

    public MatchTeamMapper(TeamMapper teamMapper) {
        ObjectHelpers.checkParameterNotNull("teamMapper", teamMapper);
        this.teamMapper = teamMapper;
    }

    @Override
    public final Object map(Object o, boolean flag) {
        FixtureTeamDto dto = (FixtureTeamDto) o;
        int score = dto != null && dto.score != null ? (int) dto.score.floatValue() : 0;
        return new FixtureTeamEntity(score, teamMapper.mapTeam(dto != null ? dto.team : null, flag));
    }
}
