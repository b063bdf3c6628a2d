/*
 * Converts one PlayerHistoryTeamDto, a player's spell at a team, into a PlayerHistoryTeamEntity. A
 * null DTO or field yields 0 counts and a false loan flag. Dates, season and team go to their own
 * mappers, which receive null input when the DTO lacks them. The boolean flag passed to map
 * reaches only TeamMapper.mapTeam.
 */
package ui.player;

import app.checks.ObjectHelpers;
import app.entity.PlayerHistoryTeamSeasonEntity;
import app.mapper2.PlayerHistoryEntryMapper;
import app.mapping2.TeamMapper;
import app.model.SdpDateEntity;
import app.player.dto.PlayerHistoryTeamDto;
import app.player.entity.PlayerHistoryTeamEntity;
import app.response.common.SdpDateDto;
import mapper.SdpDateMapper;
import app.mapping.LocalizedDecoder;

public final class PlayerHistoryTeamMapper extends LocalizedDecoder {
    public final PlayerHistoryEntryMapper playerHistoryTeamSeasonMapper;
    public final SdpDateMapper sdpDateMapper;
    public final TeamMapper teamMapper;

    public PlayerHistoryTeamMapper(SdpDateMapper sdpDateMapper2, PlayerHistoryEntryMapper playerHistoryTeamSeasonMapper2, TeamMapper teamMapper2) {
        ObjectHelpers.checkParameterNotNull("sdpDateMapper", sdpDateMapper2);
        ObjectHelpers.checkParameterNotNull("playerHistoryTeamSeasonMapper", playerHistoryTeamSeasonMapper2);
        ObjectHelpers.checkParameterNotNull("teamMapper", teamMapper2);
        this.sdpDateMapper = sdpDateMapper2;
        this.playerHistoryTeamSeasonMapper = playerHistoryTeamSeasonMapper2;
        this.teamMapper = teamMapper2;
    }

    @Override
    public final Object map(Object obj, boolean z) {
        Integer num;
        Integer num2;
        Integer num3;
        PlayerHistoryTeamDto playerHistoryTeamDto = (PlayerHistoryTeamDto) obj;
        // Stays false unless the DTO carries a non-null loan value.
        boolean loan = false;
        if (playerHistoryTeamDto == null || (num = playerHistoryTeamDto.appearances) == null) {
            num = 0;
        }
        if (playerHistoryTeamDto == null || (num2 = playerHistoryTeamDto.appearancesAsSub) == null) {
            num2 = 0;
        }
        if (playerHistoryTeamDto == null || (num3 = playerHistoryTeamDto.goalsScored) == null) {
            num3 = 0;
        }
        SdpDateDto sdpDateDto = playerHistoryTeamDto != null ? playerHistoryTeamDto.joinDate : null;
        this.sdpDateMapper.getClass();
        // Join and leave dates both use the static SdpDateMapper.map; the instance field is only
        // dereferenced, not used for the call.
        SdpDateEntity map = SdpDateMapper.map(sdpDateDto);
        SdpDateEntity map2 = SdpDateMapper.map(playerHistoryTeamDto != null ? playerHistoryTeamDto.leaveDate : null);
        if (playerHistoryTeamDto != null) {
            Boolean bool = playerHistoryTeamDto.loan;
            if (bool != null) {
                loan = bool.booleanValue();
            }
        }
        PlayerHistoryTeamSeasonEntity map3 = this.playerHistoryTeamSeasonMapper.map(playerHistoryTeamDto != null ? playerHistoryTeamDto.season : null);
        TeamMapper teamMapper2 = this.teamMapper;
        // Arguments are positional: appearances, substitute appearances, goals, join date, leave
        // date, loan, season, team. The three leading ints could be swapped without a compile
        // error.
        return new PlayerHistoryTeamEntity(num.intValue(), num2.intValue(), num3.intValue(), map, map2, loan, map3, teamMapper2.mapTeam(playerHistoryTeamDto != null ? playerHistoryTeamDto.team : null, z));
    }
}
