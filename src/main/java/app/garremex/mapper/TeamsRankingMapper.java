/*
 * Turns a RankedTeamsResponse into a TeamsRankingEntity: the entity string, paging information
 * from the stats block through ContentMapper2.toStats, and the ranked team list mapped by
 * RankedTeamStatMapper. Every response field is read through a null guard. A null response
 * therefore still yields an entity, with an empty string and whatever the helpers return for null.
 */
package app.garremex.mapper;

import app.checks.ObjectHelpers;
import app.stats.TeamsRankingEntity;
import app.stats.dto.RankedTeamStatsDto;
import app.stats.dto.RankedTeamsResponse;
import app.content2.ContentMapper2;
import app.paging.PageInfo;
import app.mapping.LocalizedDecoder;

import java.util.List;

public final class TeamsRankingMapper extends LocalizedDecoder {

    public final RankedTeamStatMapper rankedTeamStatMapper;
    public final ContentMapper2 pageInfoEntityMapper;

    public TeamsRankingMapper(RankedTeamStatMapper rankedTeamStatMapper, ContentMapper2 pageInfoEntityMapper) {
        super();
        // Only the stat mapper is checked here; pageInfoEntityMapper is dereferenced later in
        // mapRanking and hashCode.
        ObjectHelpers.checkParameterNotNull("rankedTeamStatMapper", rankedTeamStatMapper);
        this.rankedTeamStatMapper = rankedTeamStatMapper;
        this.pageInfoEntityMapper = pageInfoEntityMapper;
    }

    @Override
    public final boolean equals(java.lang.Object o) {
        if (this == o)
            return true;
        if (!(o instanceof TeamsRankingMapper))
            return false;
        TeamsRankingMapper teamsRankingMapper = (TeamsRankingMapper) o;
        if (!ObjectHelpers.equalsNullable(this.rankedTeamStatMapper, teamsRankingMapper.rankedTeamStatMapper))
            return false;
        if (!ObjectHelpers.equalsNullable(this.pageInfoEntityMapper, teamsRankingMapper.pageInfoEntityMapper))
            return false;
        return true;
    }

    public final TeamsRankingEntity mapRanking(RankedTeamsResponse rankedTeamsResponse, boolean z) {
        List content;
        java.lang.String str = rankedTeamsResponse != null ? rankedTeamsResponse.entity : null;
        // A missing response or entity falls back to the empty string.
        if (str == null) {
            str = "";
        }
        ContentMapper2 contentMapper2 = this.pageInfoEntityMapper;
        RankedTeamStatsDto rankedTeamStatsDto = rankedTeamsResponse != null ? rankedTeamsResponse.stats : null;
        // getClass() dereferences the mapper, so a null pageInfoEntityMapper throws
        // NullPointerException here, although toStats is called statically.
        contentMapper2.getClass();
        PageInfo stats = ContentMapper2.toStats(rankedTeamStatsDto != null ? rankedTeamStatsDto.pageInfo : null);
        if (rankedTeamsResponse != null) {
            RankedTeamStatsDto rankedTeamStatsDto2 = rankedTeamsResponse.stats;
            content = rankedTeamStatsDto2 != null ? rankedTeamStatsDto2.content : null;
        } else {
            content = null;
        }
        // The flag z is passed through unchanged to the per-team mapping.
        List listMapList = this.rankedTeamStatMapper.mapList(content, z);
        return new TeamsRankingEntity(str, stats, listMapList);
    }

    @Override
    public final Object map(Object obj, boolean z) {
        // A null argument passes the cast and is handled by mapRanking; any other type throws
        // ClassCastException.
        return mapRanking((RankedTeamsResponse) obj, z);
    }

    @Override
    public final int hashCode() {
        // Equals 31 times the stat mapper's hash plus the page mapper's hash, matching the two
        // fields equals compares.
        return this.pageInfoEntityMapper.hashCode() + (this.rankedTeamStatMapper.hashCode() * 31);
    }

    @Override
    public final java.lang.String toString() {
        return "TeamsRankingMapper(rankedTeamStatMapper=" + this.rankedTeamStatMapper + ", pageInfoEntityMapper=" + this.pageInfoEntityMapper + ')';
    }
}
