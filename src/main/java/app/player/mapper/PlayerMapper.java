/*
 * Converts a GameWeekInfoDto into a GameWeekInfoEntity. Alternate ids go to AltIdMapper, the from
 * and until temporal values go to PhotoMapper, and the status text is resolved to a PlayerType. A
 * null dto is accepted: each nested value is then passed on as null, numbers default to zero, and
 * the status resolves as a missing status would. The untyped map(Object) override casts to
 * GameWeekInfoDto and forwards to the typed method.
 */
package app.player.mapper;

import app.model.AltIdsEntity;
import app.model.SdpTemporalEntity;

import app.checks.ObjectHelpers;

import app.response.common.AltIdsDto;
import app.response.common.SdpTemporalDto;

import gameweek.GameWeekInfoDto;

import gameweek.model.GameWeekInfoEntity;
import gameweek.model.PlayerType;

import java.util.Iterator;

import mapper.AltIdMapper;
import mapper.PhotoMapper;

import app.mapping.FeatureDecoder;

public final class PlayerMapper extends FeatureDecoder {
    public final AltIdMapper altIdsMapper;
    public final PhotoMapper sdpTemporalMapper;

    public PlayerMapper(
            AltIdMapper altIdsMapper,
            PhotoMapper sdpTemporalMapper
    ) {
        super();
        // Both collaborators are passed to ObjectHelpers.checkParameterNotNull before being
        // stored.
        ObjectHelpers.checkParameterNotNull("altIdsMapper", altIdsMapper);
        ObjectHelpers.checkParameterNotNull("sdpTemporalMapper", sdpTemporalMapper);
        this.altIdsMapper = altIdsMapper;
        this.sdpTemporalMapper = sdpTemporalMapper;
    }

    public final GameWeekInfoEntity map(GameWeekInfoDto dto) {
        AltIdsEntity altIdsEntity;
        AltIdsDto altIdsDto = dto != null ? dto.altIds : null;
        // getClass only dereferences the field; the mapping itself is done by the static
        // AltIdMapper.map.
        this.altIdsMapper.getClass();
        altIdsEntity = AltIdMapper.map(altIdsDto);
        SdpTemporalDto fromDto = dto != null ? dto.from : null;
        this.sdpTemporalMapper.getClass();
        SdpTemporalEntity sdpTemporalEntity = PhotoMapper.map(fromDto);
        Integer gameWeek;
        int gw = dto != null && (gameWeek = dto.gameWeek) != null ? gameWeek.intValue() : 0;
        Long dtoId;
        long id = dto != null && (dtoId = dto.id) != null ? dtoId.longValue() : 0L;
        Integer matchCount;
        int matches = dto != null && (matchCount = dto.matches) != null ? matchCount.intValue() : 0;
        // Find the type whose code equals the status; a missing status is compared as ""
        Object match = null;
        // Entries are scanned in iteration order and the loop stops at the first code equal to the
        // status, so if two codes are the same, the earlier entry wins.
        Iterator iterator = PlayerTypes.entries.iterator();
        while (iterator.hasNext()) {
            Object entry = iterator.next();
            String status;
            PlayerType typeEntity = (PlayerType) entry;
            String code = typeEntity.code;
            if (dto != null) {
                status = dto.status;
            } else {
                status = null;
            }
            if (status == null) {
                status = "";
            }
            if (ObjectHelpers.equalsNullable(code, status)) {
                match = entry;
                break;
            }
        }
        PlayerType statusEnum = (PlayerType) match;
        // No code matched, so the status maps to PlayerType.Unknown.
        if (statusEnum == null) {
            statusEnum = PlayerType.Unknown;
        }
        SdpTemporalEntity sdpTemporalEntity2 = PhotoMapper.map(dto != null ? dto.until : null);
        return new GameWeekInfoEntity(
                altIdsEntity,
                sdpTemporalEntity,
                gw,
                id,
                matches,
                statusEnum,
                sdpTemporalEntity2
        );
    }

    @Override
    public final Object map(Object obj) {
        // A non-null argument of another type fails the cast with ClassCastException.
        return this.map((GameWeekInfoDto) obj);
    }
}
