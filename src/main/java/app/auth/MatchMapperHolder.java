/*
 * Pairs the HTTP services with a team mapper. Only the mapper is null-checked, and the services
 * are stored as passed.
 */
package app.auth;

import app.checks.ObjectHelpers;
import app.data.remote.HttpServices;
import app.mapper.TeamMapper;

public final class MatchMapperHolder {
    public final HttpServices httpServices;
    public final TeamMapper mapper;

    public MatchMapperHolder(HttpServices baseMapper, TeamMapper mapper) {
        ObjectHelpers.checkParameterNotNull("mapper", mapper);
        this.httpServices = baseMapper;
        this.mapper = mapper;
    }
}
