/*
 * Pairs the HTTP services with a team mapper and with a player mapper held as the team official
 * mapper.
 */
package app.auth;

import app.checks.ObjectHelpers;
import app.data.remote.HttpServices;
import app.mapping2.PlayerMapper;
import app.mapping2.TeamMapper;

public final class TeamMappers {
    public final HttpServices httpServices;
    public final TeamMapper teamMapper;
    public final PlayerMapper teamOfficialMapper;

    public TeamMappers(HttpServices baseMapper, TeamMapper teamMapper, PlayerMapper teamOfficialMapper) {
        // Both mappers must be non-null, while the HTTP services argument is stored without a
        // check.
        ObjectHelpers.checkParameterNotNull("teamMapper", teamMapper);
        ObjectHelpers.checkParameterNotNull("teamOfficialMapper", teamOfficialMapper);
        this.httpServices = baseMapper;
        this.teamMapper = teamMapper;
        this.teamOfficialMapper = teamOfficialMapper;
    }
}
