/*
 * Turns an optional player history DTO into a PlayerHistoryEntity, replacing each missing count
 * with 0. The per-team details list goes to PlayerHistoryTeamMapper together with the caller's
 * flag.
 */
package ui.player;

import app.checks.ObjectHelpers;
import app.player.dto.PlayerHistoryDto;
import app.player.entity.PlayerHistoryEntity;
import java.util.List;
import app.mapping.LocalizedDecoder;

public final class PlayerHistoryMapper extends LocalizedDecoder {
    public final PlayerHistoryTeamMapper teamMapper;

    public PlayerHistoryMapper(PlayerHistoryTeamMapper playerHistoryTeamMapper) {
        ObjectHelpers.checkParameterNotNull("playerHistoryTeamMapper", playerHistoryTeamMapper);
        this.teamMapper = playerHistoryTeamMapper;
    }

    public final PlayerHistoryEntity mapHistory(PlayerHistoryDto playerHistoryDto, boolean z) {
        Integer num;
        Integer num2;
        int i = 0;
        // A null DTO and a null field both fall through to 0, so appearances, substitute
        // appearances and goals are never null in the entity.
        if (playerHistoryDto == null || (num = playerHistoryDto.appearances) == null) {
            num = 0;
        }
        if (playerHistoryDto == null || (num2 = playerHistoryDto.appearancesAsSub) == null) {
            num2 = 0;
        }
        List list = playerHistoryDto != null ? playerHistoryDto.details : null;
        // Called even when the DTO is null, in which case it receives a null list.
        List mapList = this.teamMapper.mapList(list, z);
        if (playerHistoryDto != null) {
            Integer num3 = playerHistoryDto.goals;
            if (num3 != null) {
                i = num3.intValue();
            }
        }
        return new PlayerHistoryEntity(num.intValue(), num2.intValue(), i, mapList);
    }

    @Override
    public final Object map(Object obj, boolean z) {
        return mapHistory((PlayerHistoryDto) obj, z);
    }
}
