/*
 * Turns a standings response into a StandingsEntity by handing each part to its own mapper: the
 * prisaNix block goes to the season mapper, the tables list to StandingsTableMapper and the
 * timestamp to MeasurementMapper, while the two boolean flags are unboxed here. A null response is
 * accepted, because every field read is guarded and each missing piece is passed on as null or
 * defaults to false. The boolean argument goes only to the table mapper, which passes it on to its
 * entry mapper together with the entries.
 */
package app.mapping.sport;

import app.checks.ObjectHelpers;

import app.prisanix.PrisaNixDto;

import app.mapping.LocalizedDecoder;

import app.response.common.SdpTimeDto;

import app.season.SeasonEntity;

import app.standings.StandingsResponse;

import standings.StandingsEntity;

import gameweek.mapper.CurrentGameWeekMapper;

import mapper.MeasurementMapper;

import java.util.List;

public final class CompetitionMapper extends LocalizedDecoder {
    public final CurrentGameWeekMapper seasonMapper;
    public final StandingsTableMapper standingsTableMapper;
    public final MeasurementMapper sdpTimeMapper;

    /**
     * All three collaborators are checked before any field is assigned, each under the name of the
     * field it fills.
     */
    public CompetitionMapper(CurrentGameWeekMapper currentGameWeekMapper, StandingsTableMapper standingsTableMapper, MeasurementMapper measurementMapper) {
        ObjectHelpers.checkParameterNotNull("seasonMapper", currentGameWeekMapper);
        ObjectHelpers.checkParameterNotNull("standingsTableMapper", standingsTableMapper);
        ObjectHelpers.checkParameterNotNull("sdpTimeMapper", measurementMapper);
        this.seasonMapper = currentGameWeekMapper;
        this.standingsTableMapper = standingsTableMapper;
        this.sdpTimeMapper = measurementMapper;
    }

    @Override
    public final Object map(Object standingsResponse, boolean flag) {
        return mapSeason((StandingsResponse) standingsResponse, flag);
    }

    public final StandingsEntity mapSeason(StandingsResponse standingsResponse, boolean flag) {
        PrisaNixDto prisaNixDto = standingsResponse != null ? standingsResponse.prisaNix : null;
        SeasonEntity season = this.seasonMapper.map(prisaNixDto);
        Boolean dynamicallyGenerated = standingsResponse != null ? standingsResponse.dynamicallyGenerated : null;
        // A missing flag becomes false, so a response with dynamicallyGenerated null and live true
        // yields false and true.
        boolean dynamicallyGeneratedValue = dynamicallyGenerated != null ? dynamicallyGenerated.booleanValue() : false;
        Boolean live = standingsResponse != null ? standingsResponse.live : null;
        boolean liveValue = live != null ? live.booleanValue() : false;
        List tables = standingsResponse != null ? standingsResponse.tables : null;
        List mappedTables = this.standingsTableMapper.mapList(tables, flag);
        SdpTimeDto sdpTimeDto = standingsResponse != null ? standingsResponse.timestamp : null;
        this.sdpTimeMapper.getClass();
        return new StandingsEntity(season, dynamicallyGeneratedValue, liveValue, mappedTables, MeasurementMapper.map(sdpTimeDto));
    }
}
