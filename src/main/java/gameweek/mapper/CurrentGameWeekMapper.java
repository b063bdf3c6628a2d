package gameweek.mapper;

import app.checks.ObjectHelpers;
import app.competition.FantasyEntityModel;
import app.mapping.FeatureDecoder;
import app.player.mapper.PlayerMapper;
import app.prisanix.PrisaNixDto;
import app.season.SeasonEntity;

import mapper.AltIdMapper;

/**
 * Maps a comp season with its current game week. A null season gives null. The competition keeps
 * no properties, so every season gets one (its hash needs it).
 */
public final class CurrentGameWeekMapper extends FeatureDecoder {
    public final AltIdMapper altIdsMapper;
    public final PlayerMapper gameWeekInfoMapper;

    public CurrentGameWeekMapper(AltIdMapper altIdsMapper, PlayerMapper gameWeekInfoMapper) {
        ObjectHelpers.checkParameterNotNull("altIdsMapper", altIdsMapper);
        ObjectHelpers.checkParameterNotNull("gameWeekInfoMapper", gameWeekInfoMapper);
        this.altIdsMapper = altIdsMapper;
        this.gameWeekInfoMapper = gameWeekInfoMapper;
    }

    public final SeasonEntity map(PrisaNixDto dto) {
        if (dto == null) {
            return null;
        }
        return new SeasonEntity(AltIdMapper.map(dto.altIds), new FantasyEntityModel(),
                gameWeekInfoMapper.map(dto.currentGameWeek), dto.id != null ? dto.id.longValue() : 0L,
                dto.label != null ? dto.label : "");
    }

    @Override
    public final Object map(Object o) {
        return map((PrisaNixDto) o);
    }
}
