/*
 * Builds a PlayerStatsEntity from a PlayerStatsResponse by mapping the response's player through
 * PlayerUiMapper and its stat list through StatMapper.
 */
package app.garremex.mapper;

import app.checks.ObjectHelpers;
import app.player.dto.PlayerDto;
import app.player.entity.PlayerEntity;
import app.stats.PlayerStatsEntity;
import app.stats.dto.PlayerStatsResponse;
import ui.player.PlayerUiMapper;
import app.mapping.LocalizedDecoder;

import java.util.List;

public final class PlayersStatsMapper extends LocalizedDecoder {

    public final PlayerUiMapper playerMapper;
    public final StatMapper statMapper;

    public PlayersStatsMapper(PlayerUiMapper playerMapper, StatMapper statMapper) {
        super();
        // Both collaborators are required, since map calls each of them on every conversion.
        ObjectHelpers.checkParameterNotNull("playerMapper", playerMapper);
        ObjectHelpers.checkParameterNotNull("statMapper", statMapper);
        this.playerMapper = playerMapper;
        this.statMapper = statMapper;
    }

    @Override
    public final Object map(Object obj, boolean z) {
        // A null response is allowed: both helpers then receive null, and their own handling
        // decides the result.
        PlayerStatsResponse playerStatsResponse = (PlayerStatsResponse) obj;
        PlayerDto playerDto = playerStatsResponse != null ? playerStatsResponse.entity : null;
        // The flag z only reaches the player mapping; StatMapper.mapList takes no flag.
        PlayerEntity playerEntityMapPlayer = this.playerMapper.mapPlayer(playerDto, z);
        List stats = playerStatsResponse != null ? playerStatsResponse.stats : null;
        List listMapList = this.statMapper.mapList(stats);
        return new PlayerStatsEntity(playerEntityMapPlayer, listMapList);
    }
}
