/*
 * Turns a TeamSheetPlayerDto into a TeamSheetPlayerEntity by reading each field behind a null
 * check on the input. A null player yields an entity of defaults: false for the flags, 0 for
 * counts and ids, "" for the age, and whatever each sub-mapper returns for null. Teams, history
 * and the nested date, name, country, info and alt-id values go to sub-mappers. The justStats flag
 * is passed on only to the two team calls and the history call. The latest and match positions
 * come from scanning Lookups.entries, so each is null when no PlayerPosition key matches.
 */
package app.mapper2;

import app.checks.ObjectHelpers;

import app.entity.TeamSheetPlayerEntity;

import app.player.dto.PlayerHistoryDto;

import app.player.dto.PlayerInfoDto;

import app.player.entity.PlayerHistoryEntity;

import app.player.entity.PlayerInfoEntity;

import app.player.entity.PlayerPosition;

import app.match.TeamSheetPlayerDto;

import app.model.AltIdsEntity;

import app.model.BirthEntity;

import app.model.CountryEntity;

import app.model.NameEntity;

import app.model.SdpDateEntity;

import app.model.team.TeamEntity;

import app.response.common.AltIdsDto;

import app.response.common.BirthDto;

import app.response.common.CountryDto;

import app.response.common.NameDto;

import app.response.common.SdpDateDto;

import app.team.TeamDto;

import app.mapping2.TeamMapper;

import mapper.AddressMapper;

import mapper.AltIdMapper;

import mapper.CountryMapper;

import mapper.PostalAddressMapper;

import mapper.SdpDateMapper;

import ui.player.PlayerHistoryMapper;

import ui.player.TeamStyleMapper;

import java.util.Iterator;

import app.mapping.LocalizedDecoder;

public final class PlayerMapper extends LocalizedDecoder {
   public final AltIdMapper altIdsMapper;
   public final AddressMapper birthMapper;
   public final PostalAddressMapper nameMapper;
   public final CountryMapper countryMapper;
   public final PlayerHistoryMapper playerHistoryMapper;
   public final SdpDateMapper sdpDateMapper;
   public final TeamStyleMapper playerInfoMapper;
   public final TeamMapper teamMapper;

   /**
    * Each dependency is null-checked before any field is set, so a missing mapper fails at
    * construction rather than during mapping.
    */
   public PlayerMapper(AltIdMapper altIdsMapper, AddressMapper birthMapper, TeamMapper teamMapper, SdpDateMapper sdpDateMapper, TeamStyleMapper playerInfoMapper, PostalAddressMapper nameMapper, CountryMapper countryMapper, PlayerHistoryMapper playerHistoryMapper) {
      super();
      ObjectHelpers.checkParameterNotNull("altIdsMapper", altIdsMapper);
      ObjectHelpers.checkParameterNotNull("birthMapper", birthMapper);
      ObjectHelpers.checkParameterNotNull("teamMapper", teamMapper);
      ObjectHelpers.checkParameterNotNull("sdpDateMapper", sdpDateMapper);
      ObjectHelpers.checkParameterNotNull("playerInfoMapper", playerInfoMapper);
      ObjectHelpers.checkParameterNotNull("nameMapper", nameMapper);
      ObjectHelpers.checkParameterNotNull("countryMapper", countryMapper);
      ObjectHelpers.checkParameterNotNull("playerHistoryMapper", playerHistoryMapper);
      this.altIdsMapper = altIdsMapper;
      this.birthMapper = birthMapper;
      this.teamMapper = teamMapper;
      this.sdpDateMapper = sdpDateMapper;
      this.playerInfoMapper = playerInfoMapper;
      this.nameMapper = nameMapper;
      this.countryMapper = countryMapper;
      this.playerHistoryMapper = playerHistoryMapper;
   }

   @Override
   public final Object map(Object o, boolean justStats) {
      TeamSheetPlayerDto input = (TeamSheetPlayerDto) o;
      // A missing active flag means false, not null, and the captain flag below follows the same
      // rule.
      Boolean activeValue = input != null ? input.active : null;
      boolean active;
      if (activeValue != null) {
         active = activeValue;
      } else {
         active = false;
      }

      String ageValue = input != null ? input.age : null;
      String age = ageValue;
      if (ageValue == null) {
         age = "";
      }

      AltIdsDto altIdsDto = input != null ? input.altIds : null;
      AltIdsEntity altIds = AltIdMapper.map(altIdsDto);
      // This local holds the DTO's appearances and the next one holds its assists; they go to the
      // entity's fourth and fifth arguments in that order.
      Integer worldValue = input != null ? input.appearances : null;
      int world;
      if (worldValue != null) {
         world = worldValue;
      } else {
         world = 0;
      }

      Integer clubValue = input != null ? input.assists : null;
      int club;
      if (clubValue != null) {
         club = clubValue;
      } else {
         club = 0;
      }

      BirthDto birthDto = input != null ? input.birth : null;
      BirthEntity birth = this.birthMapper.map(birthDto);
      Boolean charlieMikeValue = input != null ? input.captain : null;
      boolean charlieMike;
      if (charlieMikeValue != null) {
         charlieMike = charlieMikeValue;
      } else {
         charlieMike = false;
      }

      Integer cleanSheetsValue = input != null ? input.cleanSheets : null;
      int cleanSheets;
      if (cleanSheetsValue != null) {
         cleanSheets = cleanSheetsValue;
      } else {
         cleanSheets = 0;
      }

      // Read once into a local and used for both the current and the previous team, each call
      // carrying the same justStats flag.
      TeamMapper teamMapper = this.teamMapper;
      TeamDto currentTeamDto = input != null ? input.currentTeam : null;
      TeamEntity currentTeam = teamMapper.mapTeam(currentTeamDto, justStats);
      SdpDateDto debutClubDateDto = input != null ? input.debut : null;
      // The debut, join and leave dates all go through the static SdpDateMapper.map, which
      // receives null when the input or that date is missing.
      SdpDateEntity debutClubDate = SdpDateMapper.map(debutClubDateDto);
      Integer goalsValue = input != null ? input.goals : null;
      int goals;
      if (goalsValue != null) {
         goals = goalsValue;
      } else {
         goals = 0;
      }

      Integer goalsConcededValue = input != null ? input.goalsConceded : null;
      int goalsConceded;
      if (goalsConcededValue != null) {
         goalsConceded = goalsConcededValue;
      } else {
         goalsConceded = 0;
      }

      Integer heightValue = input != null ? input.height : null;
      int height;
      if (heightValue != null) {
         height = heightValue;
      } else {
         height = 0;
      }

      Long idValue = input != null ? input.id : null;
      long id;
      if (idValue != null) {
         id = idValue;
      } else {
         id = 0L;
      }

      PlayerInfoDto playerInfoDto = input != null ? input.info : null;
      // Static call that receives null when the input or its info is missing.
      PlayerInfoEntity playerInfo = TeamStyleMapper.mapTeamStyle(playerInfoDto);
      SdpDateEntity joinedClubDate = SdpDateMapper.map(input != null ? input.joinDate : null);
      Integer keyPassesValue = input != null ? input.keyPasses : null;
      int keyPasses;
      if (keyPassesValue != null) {
         keyPasses = keyPassesValue;
      } else {
         keyPasses = 0;
      }

      // first position whose value equals the given one, or null
      Iterator latestPositionIterator = Lookups.entries.iterator();
      Object latestPositionEntry;
      // Each pass takes the next entry and repeats while its key differs from the input's
      // latestPosition, and running out of entries sets null and breaks. With keys A, B and C and
      // a latestPosition of B, A fails, B matches and B is returned. With a value no key holds,
      // all three fail and the result is null.
      do {
         if (!latestPositionIterator.hasNext()) {
            latestPositionEntry = null;
            break;
         }

         latestPositionEntry = latestPositionIterator.next();
      } while (!ObjectHelpers.equalsNullable(((PlayerPosition) latestPositionEntry).key, input != null ? input.latestPosition : null));

      PlayerPosition latestPosition = (PlayerPosition) latestPositionEntry;
      SdpDateEntity leftClubDate = SdpDateMapper.map(input != null ? input.leaveDate : null);
      Iterator matchIterator = Lookups.entries.iterator();
      Object matchEntry;
      // Same first-match scan, against matchPosition this time. The two lookups are independent,
      // so a player can get a latest position and a null match position.
      do {
         if (!matchIterator.hasNext()) {
            matchEntry = null;
            break;
         }

         matchEntry = matchIterator.next();
      } while (!ObjectHelpers.equalsNullable(((PlayerPosition) matchEntry).key, input != null ? input.matchPosition : null));

      PlayerPosition match = (PlayerPosition) matchEntry;
      // Holds the match shirt number, 0 when absent, and fills the entity argument right after the
      // match position.
      Integer lastNameValue = input != null ? input.matchShirtNumber : null;
      int lastName;
      if (lastNameValue != null) {
         lastName = lastNameValue;
      } else {
         lastName = 0;
      }

      NameDto nameDto = input != null ? input.name : null;
      NameEntity name = PostalAddressMapper.map(nameDto);
      CountryDto nationalTeamDto = input != null ? input.nationalTeam : null;
      CountryEntity nationalTeam = CountryMapper.map(nationalTeamDto);
      // The DTO's playerId, 0 when absent, is stored here and passed to the entity right after
      // nationalTeam.
      long oppositionOptaId = 0L;
      if (input != null) {
         Long oppositionOptaIdValue = input.playerId;
         if (oppositionOptaIdValue != null) {
            oppositionOptaId = oppositionOptaIdValue;
         }
      }

      // The previous team follows the same path as the current team, including a null DTO when the
      // input or its previousTeam is missing.
      TeamEntity previousTeam = teamMapper.mapTeam(input != null ? input.previousTeam : null, justStats);
      Integer savesValue = input != null ? input.saves : null;
      int saves;
      if (savesValue != null) {
         saves = savesValue;
      } else {
         saves = 0;
      }

      Integer shotsValue = input != null ? input.shots : null;
      int shots;
      if (shotsValue != null) {
         shots = shotsValue;
      } else {
         shots = 0;
      }

      Integer tacklesValue = input != null ? input.tackles : null;
      int tackles;
      if (tacklesValue != null) {
         tackles = tacklesValue;
      } else {
         tackles = 0;
      }

      PlayerHistoryDto playerHistoryDto = input != null ? input.teamHistory : null;
      // History mapping also receives justStats, and it receives null when the input or its
      // teamHistory is missing.
      PlayerHistoryEntity team = this.playerHistoryMapper.mapHistory(playerHistoryDto, justStats);
      Integer weightValue = input != null ? input.weight : null;
      int weight;
      if (weightValue != null) {
         weight = weightValue;
      } else {
         weight = 0;
      }

      // Arguments must follow the entity constructor's order exactly. Many neighbours share a
      // type, so swapping two ints such as goals and goalsConceded would compile and mis-map
      // values.
      return new TeamSheetPlayerEntity(active, age, altIds, world, club, birth, charlieMike, cleanSheets, currentTeam, debutClubDate, goals, goalsConceded, height, id, playerInfo, joinedClubDate, keyPasses, latestPosition, leftClubDate, match, lastName, name, nationalTeam, oppositionOptaId, previousTeam, saves, shots, tackles, team, weight);
   }
}
