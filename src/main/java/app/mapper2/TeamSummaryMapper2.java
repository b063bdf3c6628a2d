/*
 * Maps a TeamResultDto into a TeamResultEntity holding wins, home wins, away wins and the team,
 * with each missing count, or a null DTO, becoming 0. The team goes through the injected
 * TeamMapper with justStats fixed to false. The player and team-sheet mappers, by contrast, pass
 * their caller's flag through.
 */
package app.mapper2;

import app.checks.ObjectHelpers;

import app.entity.TeamResultEntity;

import app.mapping2.TeamMapper;

import app.match.TeamResultDto;

import app.model.team.TeamEntity;

import app.team.TeamDto;

import app.mapping.FeatureDecoder;

public final class TeamSummaryMapper2 extends FeatureDecoder {
   public final TeamMapper teamMapper;

   public TeamSummaryMapper2(TeamMapper teamMapper) {
      super();
      ObjectHelpers.checkParameterNotNull("teamMapper", teamMapper);
      this.teamMapper = teamMapper;
   }

   @Override
   public final Object map(Object o) {
      TeamResultDto response = (TeamResultDto) o;
      Integer winsValue = response != null ? response.wins : null;
      int wins;
      if (winsValue != null) {
         wins = winsValue;
      } else {
         wins = 0;
      }

      Integer homeWinsValue = response != null ? response.homeWins : null;
      int homeWins;
      if (homeWinsValue != null) {
         homeWins = homeWinsValue;
      } else {
         homeWins = 0;
      }

      Integer awayWinsValue = response != null ? response.awayWins : null;
      int awayWins;
      if (awayWinsValue != null) {
         awayWins = awayWinsValue;
      } else {
         awayWins = 0;
      }

      TeamDto teamDto = response != null ? response.team : null;
      // justStats is hard-coded to false here, and the call receives null when the response or its
      // team is missing.
      TeamEntity team = this.teamMapper.mapTeam(teamDto, false);
      return new TeamResultEntity(wins, homeWins, awayWins, team);
   }
}
