/*
 * Maps a RankedPlayerStatDto to a RankedPlayerStatEntity, replacing each missing field with a
 * default: empty strings for description and name, 0 for rank and 0.0f for value.
 */
package app.garremex.mapper;

import app.player.entity.PlayerEntity;
import app.stats.RankedPlayerStatEntity;
import app.stats.dto.RankedPlayerStatDto;
import ui.player.PlayerUiMapper;
import app.mapping.LocalizedDecoder;

public final class RankedPlayerStatMapper extends LocalizedDecoder {
    /**
     * Must be assigned before map runs, since map calls it on every input, even a null one.
     */
    public PlayerUiMapper playerMapper;

    @Override
    public final Object map(Object obj, boolean z) {
        RankedPlayerStatDto rankedPlayerStatDto = (RankedPlayerStatDto) obj;
        java.lang.String str = rankedPlayerStatDto != null ? rankedPlayerStatDto.description : null;
        if (str == null) {
            str = "";
        }
        java.lang.String str2 = rankedPlayerStatDto != null ? rankedPlayerStatDto.name : null;
        if (str2 == null) {
            str2 = "";
        }
        PlayerEntity playerEntityMapPlayer = this.playerMapper.mapPlayer(rankedPlayerStatDto != null ? rankedPlayerStatDto.owner : null, z);
        Float f = rankedPlayerStatDto != null ? rankedPlayerStatDto.rank : null;
        // The cast truncates the float rank toward zero, so 3.9 becomes 3 and -0.5 becomes 0.
        int iIntValue = f != null ? (int) f.floatValue() : 0;
        Float f2 = rankedPlayerStatDto != null ? rankedPlayerStatDto.value : null;
        return new RankedPlayerStatEntity(str, str2, playerEntityMapPlayer, iIntValue, f2 != null ? f2.floatValue() : 0.0f);
    }
}
