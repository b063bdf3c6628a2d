/*
 * Pairs the HTTP services with an entity list mapper. Only the mapper is null-checked, and the
 * services are stored as passed.
 */
package app.auth;

import app.checks.ObjectHelpers;
import app.data.remote.HttpServices;
import app.mapper.EntityListMapper;

public final class LineupMapperHolder {
    public final HttpServices httpServices;
    public final EntityListMapper mapper;

    public LineupMapperHolder(HttpServices baseMapper, EntityListMapper mapper) {
        ObjectHelpers.checkParameterNotNull("mapper", mapper);
        this.httpServices = baseMapper;
        this.mapper = mapper;
    }
}
