/*
 * Builds a StandingsEntryEntity from one row DTO by sending its parts to five collaborators.
 * Annotations go to StandingsEntryAnnotationMapper, and the home, away and overall records go to
 * TeamMatchesStatsMapper's static converter. The form list and the next match go to MatchMapper,
 * the ground to LocationMapper and the team to TeamMapper. StandingsTableMapper hands this mapper
 * a table's entries list through mapList. A null DTO is accepted: each field read is guarded,
 * missing positions become 0 and the other pieces reach the collaborators as null.
 */
package app.mapping.sport;

import app.checks.ObjectHelpers;

import app.mapping.LocalizedDecoder;

import app.entity.MatchEntity;

import app.mapper2.MatchMapper;

import app.mapping2.TeamMapper;

import app.model.GroundEntity;

import app.response.common.GroundDto;

import app.standings.StandingsEntryDto;

import app.standings.TeamMatchesStatsDto;

import standings.StandingsEntryEntity;

import standings.TeamMatchesStatsEntity;

import app.team.TeamDto;

import mapper.LocationMapper;

import java.util.List;

public final class StandingsEntryMapper extends LocalizedDecoder {
    public final StandingsEntryAnnotationMapper standingsEntryAnnotationMapper;
    public final TeamMatchesStatsMapper teamMatchesStatsMapper;
    public final MatchMapper matchMapper;
    public final LocationMapper groundMapper;
    public final TeamMapper teamMapper;

    /**
     * Every dependency is checked before assignment, and the LocationMapper parameter is checked
     * and stored under the name groundMapper.
     */
    public StandingsEntryMapper(StandingsEntryAnnotationMapper standingsEntryAnnotationMapper, TeamMatchesStatsMapper teamMatchesStatsMapper, MatchMapper matchMapper, LocationMapper locationMapper, TeamMapper teamMapper) {
        ObjectHelpers.checkParameterNotNull("standingsEntryAnnotationMapper", standingsEntryAnnotationMapper);
        ObjectHelpers.checkParameterNotNull("teamMatchesStatsMapper", teamMatchesStatsMapper);
        ObjectHelpers.checkParameterNotNull("matchMapper", matchMapper);
        ObjectHelpers.checkParameterNotNull("groundMapper", locationMapper);
        ObjectHelpers.checkParameterNotNull("teamMapper", teamMapper);
        this.standingsEntryAnnotationMapper = standingsEntryAnnotationMapper;
        this.teamMatchesStatsMapper = teamMatchesStatsMapper;
        this.matchMapper = matchMapper;
        this.groundMapper = locationMapper;
        this.teamMapper = teamMapper;
    }

    @Override
    public final Object map(Object obj, boolean flag) {
        StandingsEntryDto standingsEntryDto = (StandingsEntryDto) obj;
        List annotations = standingsEntryDto != null ? standingsEntryDto.annotations : null;
        // Annotations are mapped without the boolean argument, because
        // StandingsEntryAnnotationMapper's map takes only the object.
        List mappedAnnotations = this.standingsEntryAnnotationMapper.mapList(annotations);
        TeamMatchesStatsDto awayDto = standingsEntryDto != null ? standingsEntryDto.away : null;
        this.teamMatchesStatsMapper.getClass();
        // The stats conversion is static, so away, home and overall all go through
        // TeamMatchesStatsMapper.toStatsEntity, and the getClass call only dereferences the field.
        TeamMatchesStatsEntity away = TeamMatchesStatsMapper.toStatsEntity(awayDto);
        List form = standingsEntryDto != null ? standingsEntryDto.form : null;
        MatchMapper matchMapper = this.matchMapper;
        // The same MatchMapper and the same flag serve both the form list and the single next
        // match.
        List mappedForm = matchMapper.mapList(form, flag);
        GroundDto groundDto = standingsEntryDto != null ? standingsEntryDto.ground : null;
        GroundEntity groundEntity = this.groundMapper.map(groundDto);
        TeamMatchesStatsDto homeDto = standingsEntryDto != null ? standingsEntryDto.home : null;
        TeamMatchesStatsEntity home = TeamMatchesStatsMapper.toStatsEntity(homeDto);
        MatchEntity next = matchMapper.mapMatch(standingsEntryDto != null ? standingsEntryDto.next : null, flag);
        TeamMatchesStatsDto overallDto = standingsEntryDto != null ? standingsEntryDto.overall : null;
        TeamMatchesStatsEntity overall = TeamMatchesStatsMapper.toStatsEntity(overallDto);
        Integer position = standingsEntryDto != null ? standingsEntryDto.position : null;
        // Missing positions default to 0, so a DTO with position null and startingPosition 3
        // yields 0 and 3.
        int positionValue = position != null ? position.intValue() : 0;
        Integer startingPosition = standingsEntryDto != null ? standingsEntryDto.startingPosition : null;
        int startingPositionValue = startingPosition != null ? startingPosition.intValue() : 0;
        TeamDto teamDto = standingsEntryDto != null ? standingsEntryDto.team : null;
        TeamMapper teamMapper = this.teamMapper;
        return new StandingsEntryEntity(mappedAnnotations, away, mappedForm, groundEntity, home, next, overall, positionValue, startingPositionValue, teamMapper.mapTeam(teamDto, flag));
    }
}
