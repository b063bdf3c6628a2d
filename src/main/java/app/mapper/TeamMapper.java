/*
 * Decodes a single RslPlayerDataDto into an RslPlayer, as a FeatureDecoder. map casts its
 * argument, then builds the player from points, optaId, rslId, firstName, lastName and
 * displayName.
 */
package app.mapper;

import app.mapping.FeatureDecoder;
import fantasy.RslPlayerDataDto;
import app.fantasy.model.RslPlayer;

public final class TeamMapper extends FeatureDecoder {
    
    @Override
    public final Object map(final Object o) {
        final RslPlayerDataDto teamDataDto = (RslPlayerDataDto) o;
        // A null DTO yields RslPlayer(0, "", "", "", "", ""). A non-null DTO with one null string
        // field gets "" for just that field, while points is passed through unchanged.
        RslPlayer player = new RslPlayer(teamDataDto == null ? 0 : teamDataDto.points,
                                                  (teamDataDto == null ? null : teamDataDto.optaId) == null ? "" : teamDataDto.optaId,
                                                  (teamDataDto == null ? null : teamDataDto.rslId) == null ? "" : teamDataDto.rslId,
                                                  (teamDataDto == null ? null : teamDataDto.firstName) == null ? "" : teamDataDto.firstName,
                                                  (teamDataDto == null ? null : teamDataDto.lastName) == null ? "" : teamDataDto.lastName,
                                                  (teamDataDto == null ? null : teamDataDto.displayName) == null ? "" : teamDataDto.displayName);
        return player;
    }
}
