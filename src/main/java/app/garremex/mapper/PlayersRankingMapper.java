/*
 * Turns a RankedPlayersResponse into a PlayersRankingEntity: the entity string, paging information
 * taken from the stats block through ContentMapper2.toStats, and the ranked player list mapped by
 * RankedPlayerStatMapper. Every response field is read through a null guard. A null response or
 * missing stats therefore still yields an entity, with an empty string and whatever the two
 * helpers return for null.
 */
package app.garremex.mapper;

import app.checks.ObjectHelpers;
import app.stats.PlayersRankingEntity;
import app.stats.dto.RankedPlayersResponse;
import app.stats.dto.RankedPlayerStatsDto;
import app.content2.ContentMapper2;
import app.paging.PageInfo;
import app.mapping.LocalizedDecoder;

import java.util.List;

public final class PlayersRankingMapper extends LocalizedDecoder {

    public final RankedPlayerStatMapper rankedPlayerStatMapper;
    public final ContentMapper2 pageInfoEntityMapper;

    public PlayersRankingMapper(RankedPlayerStatMapper rankedPlayerStatMapper, ContentMapper2 pageInfoEntityMapper) {
        super();
        // Only the stat mapper is checked here; pageInfoEntityMapper is dereferenced later in
        // mapRanking and hashCode.
        ObjectHelpers.checkParameterNotNull("rankedPlayerStatMapper", rankedPlayerStatMapper);
        this.rankedPlayerStatMapper = rankedPlayerStatMapper;
        this.pageInfoEntityMapper = pageInfoEntityMapper;
    }

    @Override
    public final boolean equals(java.lang.Object o) {
        if (this == o)
            return true;
        if (!(o instanceof PlayersRankingMapper))
            return false;
        PlayersRankingMapper playersRankingMapper = (PlayersRankingMapper) o;
        if (!ObjectHelpers.equalsNullable(this.rankedPlayerStatMapper, playersRankingMapper.rankedPlayerStatMapper))
            return false;
        if (!ObjectHelpers.equalsNullable(this.pageInfoEntityMapper, playersRankingMapper.pageInfoEntityMapper))
            return false;
        return true;
    }

    public final PlayersRankingEntity mapRanking(RankedPlayersResponse rankedPlayersResponse, boolean z) {
        List content;
        java.lang.String str = rankedPlayersResponse != null ? rankedPlayersResponse.entity : null;
        // A missing response or entity falls back to the empty string.
        if (str == null) {
            str = "";
        }
        ContentMapper2 contentMapper2 = this.pageInfoEntityMapper;
        RankedPlayerStatsDto rankedPlayerStatsDto = rankedPlayersResponse != null ? rankedPlayersResponse.stats : null;
        // getClass() dereferences the mapper, so a null pageInfoEntityMapper throws
        // NullPointerException here, although toStats itself is called statically.
        contentMapper2.getClass();
        PageInfo stats = ContentMapper2.toStats(rankedPlayerStatsDto != null ? rankedPlayerStatsDto.pageInfo : null);
        if (rankedPlayersResponse != null) {
            RankedPlayerStatsDto rankedPlayerStatsDto2 = rankedPlayersResponse.stats;
            content = rankedPlayerStatsDto2 != null ? rankedPlayerStatsDto2.content : null;
        } else {
            content = null;
        }
        // The flag z is handed on unchanged to the per-player mapping.
        List listMapList = this.rankedPlayerStatMapper.mapList(content, z);
        return new PlayersRankingEntity(str, stats, listMapList);
    }

    @Override
    public final Object map(Object obj, boolean z) {
        // A null argument passes the cast and is handled by mapRanking; any other type throws
        // ClassCastException.
        return mapRanking((RankedPlayersResponse) obj, z);
    }

    @Override
    public final int hashCode() {
        // Equals 31 times the stat mapper's hash plus the page mapper's hash, matching the two
        // fields equals compares.
        return this.pageInfoEntityMapper.hashCode() + (this.rankedPlayerStatMapper.hashCode() * 31);
    }

    @Override
    public final java.lang.String toString() {
        return "PlayersRankingMapper(rankedPlayerStatMapper=" + this.rankedPlayerStatMapper + ", pageInfoEntityMapper=" + this.pageInfoEntityMapper + ')';
    }
}
