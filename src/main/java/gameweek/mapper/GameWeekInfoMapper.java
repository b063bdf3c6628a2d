package gameweek.mapper;

import app.checks.ObjectHelpers;
import app.competition.FantasyEntityModel;
import app.fantasy.mapping.FantasyEntityMapper;
import app.mapping.FeatureDecoder;
import app.player.mapper.PlayerMapper;
import app.prisanix.PrisaNixDto;
import app.season.PrisaNixEntity;

import mapper.AltIdMapper;

/**
 * Maps a comp season (as SeasonManager fetches it) with its current game week. A null season gives
 * null. The season's competition keeps no properties, so every season gets an empty one.
 */
public final class GameWeekInfoMapper extends FeatureDecoder {
    public final AltIdMapper altIdsMapper;
    public final FantasyEntityMapper competitionMapper;
    public final PlayerMapper gameWeekInfoMapper;

    public GameWeekInfoMapper(AltIdMapper altIdsMapper, FantasyEntityMapper competitionMapper, PlayerMapper gameWeekInfoMapper) {
        ObjectHelpers.checkParameterNotNull("altIdsMapper", altIdsMapper);
        ObjectHelpers.checkParameterNotNull("gameWeekInfoMapper", gameWeekInfoMapper);
        this.altIdsMapper = altIdsMapper;
        this.competitionMapper = competitionMapper;
        this.gameWeekInfoMapper = gameWeekInfoMapper;
    }

    public final PrisaNixEntity map(PrisaNixDto dto) {
        if (dto == null) {
            return null;
        }
        return new PrisaNixEntity(AltIdMapper.map(dto.altIds), new FantasyEntityModel(),
                gameWeekInfoMapper.map(dto.currentGameWeek), dto.id != null ? dto.id.longValue() : 0L,
                dto.label != null ? dto.label : "");
    }

    @Override
    public final Object map(Object o) {
        return map((PrisaNixDto) o);
    }
}
