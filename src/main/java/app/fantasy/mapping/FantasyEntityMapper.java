/*
 * Converts a nullable fantasy DTO into a domain model whose string fields are never null,
 * delegating alternate ids to AltIdMapper; map casts its argument and forwards it here.
 */
package app.fantasy.mapping;

import app.mapping.FeatureDecoder;
import app.fantasy.domain.FantasyEntityModel;
import app.fantasy.dto.FantasyEntityDto;
import app.model.AltIdsEntity;
import app.response.common.AltIdsDto;

import app.checks.ObjectHelpers;

import mapper.AltIdMapper;

public final class FantasyEntityMapper extends FeatureDecoder {
    public final AltIdMapper altIdsMapper;

    public FantasyEntityMapper(AltIdMapper altIdMapper) {
        super();
        ObjectHelpers.checkParameterNotNull("altIdsMapper", altIdMapper);
        this.altIdsMapper = altIdMapper;
    }

    public final FantasyEntityModel toFantasyEntity(FantasyEntityDto dto) {
        // A null dto is allowed: every string field then becomes an empty string, points become 0,
        // and AltIdMapper.map receives null.
        String id = dto != null ? dto.id : null;
        if (id == null) {
            id = "";
        }
        AltIdsDto altIdsDto = dto != null ? dto.altIds : null;
        this.altIdsMapper.getClass();
        AltIdsEntity altIds = AltIdMapper.map(altIdsDto);
        String name = dto != null ? dto.name : null;
        if (name == null) {
            name = "";
        }
        Float points = dto != null ? dto.points : null;
        // The cast truncates toward zero: 12.9 becomes 12, -3.7 becomes -3, and NaN becomes 0.
        long pointsValue = points != null ? (long) points.floatValue() : 0L;
        String photo = dto != null ? dto.photo : null;
        if (photo == null) {
            photo = "";
        }
        String teamName = dto != null ? dto.teamName : null;
        return new FantasyEntityModel(id, altIds, name, pointsValue, photo, teamName == null ? "" : teamName);
    }

    @Override
    public final Object map(Object obj) {
        // An argument of any other type throws ClassCastException; null passes the cast and yields
        // the all-empty model.
        return toFantasyEntity((FantasyEntityDto) obj);
    }
}
