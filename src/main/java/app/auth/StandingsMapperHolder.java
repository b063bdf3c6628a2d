/*
 * Pairs the HTTP services with a competition mapper held as the standings mapper. Only that mapper
 * is null-checked, and the services are stored as passed.
 */
package app.auth;

import app.checks.ObjectHelpers;
import app.data.remote.HttpServices;
import app.mapping.sport.CompetitionMapper;

public final class StandingsMapperHolder {
    public final HttpServices httpServices;
    public final CompetitionMapper standingsMapper;

    public StandingsMapperHolder(HttpServices baseMapper, CompetitionMapper standingsMapper) {
        ObjectHelpers.checkParameterNotNull("standingsMapper", standingsMapper);
        this.httpServices = baseMapper;
        this.standingsMapper = standingsMapper;
    }
}
