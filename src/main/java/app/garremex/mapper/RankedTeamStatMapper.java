/*
 * Maps a RankedTeamStatDto to a RankedTeamStatEntity, defaulting missing text to empty strings, a
 * missing rank to 0 and a missing value to 0.0f, with the owner mapped by TeamMapper.
 */
package app.garremex.mapper;

import app.model.team.TeamEntity;
import app.mapping2.TeamMapper;
import app.stats.RankedTeamStatEntity;
import app.stats.dto.RankedTeamStatDto;
import app.mapping.LocalizedDecoder;

public final class RankedTeamStatMapper extends LocalizedDecoder {
    /**
     * Not set here; map calls it for every input, null included, so it has to be assigned first.
     */
    public TeamMapper teamMapper;

    @Override
    public final Object map(Object obj, boolean z) {
        RankedTeamStatDto rankedTeamStatDto = (RankedTeamStatDto) obj;
        java.lang.String str = rankedTeamStatDto != null ? rankedTeamStatDto.description : null;
        if (str == null) {
            str = "";
        }
        java.lang.String str2 = rankedTeamStatDto != null ? rankedTeamStatDto.name : null;
        if (str2 == null) {
            str2 = "";
        }
        TeamEntity teamEntityMapTeam = this.teamMapper.mapTeam(rankedTeamStatDto != null ? rankedTeamStatDto.owner : null, z);
        Float f = rankedTeamStatDto != null ? rankedTeamStatDto.rank : null;
        // Casting truncates, so a rank of 2.5 yields 2.
        int iIntValue = f != null ? (int) f.floatValue() : 0;
        Float f2 = rankedTeamStatDto != null ? rankedTeamStatDto.value : null;
        return new RankedTeamStatEntity(str, str2, teamEntityMapTeam, iIntValue, f2 != null ? f2.floatValue() : 0.0f);
    }
}
