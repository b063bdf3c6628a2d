/*
 * Builds a TeamListEntity from a TeamListDto. The formation label and player list are passed
 * straight into a new FormationEntity. The lineup and substitute lists each go through the
 * injected PlayerMapper's mapList with the same justStats flag. A null input gives an empty label,
 * an empty formation list, a 0 team id and whatever mapList returns for null.
 */
package app.mapper2;

import app.checks.ObjectHelpers;

import app.entity.FormationEntity;

import app.entity.TeamListEntity;

import app.match.FormationDto;

import app.match.TeamListDto;

import java.util.List;

import app.mapping.LocalizedDecoder;

public final class TeamSheetMapper extends LocalizedDecoder {
   public final TeamSummaryMapper formationMapper;
   public final PlayerMapper teamSheetPlayerMapper;

   public TeamSheetMapper(TeamSummaryMapper formationMapper, PlayerMapper teamSheetPlayerMapper) {
      super();
      ObjectHelpers.checkParameterNotNull("formationMapper", formationMapper);
      ObjectHelpers.checkParameterNotNull("teamSheetPlayerMapper", teamSheetPlayerMapper);
      this.formationMapper = formationMapper;
      this.teamSheetPlayerMapper = teamSheetPlayerMapper;
   }

   @Override
   public final Object map(Object o, boolean justStats) {
      TeamListDto input = (TeamListDto) o;
      FormationDto formation = input != null ? input.formation : null;
      String _rawValue = formation != null ? formation.label : null;
      if (_rawValue == null) {
         _rawValue = "";
      }

      List _positionArray;
      // The assignment inside the condition runs only when formation is non-null, so
      // formation.players is never read through a null reference. Both null cases fall back to
      // Kotlin's emptyList().
      if (formation == null || (_positionArray = formation.players) == null) {
         _positionArray = kotlin.collections.CollectionsKt.emptyList();
      }

      FormationEntity formationEntity = new FormationEntity(_rawValue, _positionArray);
      PlayerMapper playerMapper = this.teamSheetPlayerMapper;
      List starterDtos = input != null ? input.lineup : null;
      List starters = playerMapper.mapList(starterDtos, justStats);
      List substitutes = playerMapper.mapList(input != null ? input.substitutes : null, justStats);
      Long teamIdValue = input != null ? input.teamId : null;
      long teamId;
      if (teamIdValue != null) {
         teamId = teamIdValue;
      } else {
         teamId = 0L;
      }

      return new TeamListEntity(formationEntity, starters, substitutes, teamId);
   }
}
