/*
 * Static null-safe mapping from PlayerInfoDto to PlayerInfoEntity, with map as the generic
 * cast-and-delegate entry point.
 */
package ui.player;

import app.player.dto.PlayerInfoDto;
import app.player.entity.PlayerInfoEntity;
import app.mapping.FeatureDecoder;

public final class TeamStyleMapper extends FeatureDecoder {
    /**
     * A missing DTO or field gives loan false, empty position strings and shirt number 0. A float
     * shirt number is truncated, so 7.0 becomes 7.
     */
    public static PlayerInfoEntity mapTeamStyle(PlayerInfoDto playerInfoDto) {
        int i = 0;
        Boolean bool;
        if (playerInfoDto == null || (bool = playerInfoDto.loan) == null) {
            bool = Boolean.FALSE;
        }
        String str = playerInfoDto != null ? playerInfoDto.position : null;
        if (str == null) {
            str = "";
        }
        String str2 = playerInfoDto != null ? playerInfoDto.positionInfo : null;
        if (str2 == null) {
            str2 = "";
        }
        if (playerInfoDto != null) {
            Float f = playerInfoDto.shirtNum;
            if (f != null) {
                i = (int) f.floatValue();
            }
        }
        // Constructor order is position, shirt number, position info, loan.
        return new PlayerInfoEntity(str, i, str2, bool.booleanValue());
    }

    @Override
    public final Object map(Object obj) {
        return mapTeamStyle((PlayerInfoDto) obj);
    }
}
