/*
 * Converts a TeamOfficialDto into a TeamOfficialEntity, one field at a time. Nested objects go to
 * the injected sub-mappers, which receive null when the DTO or its field is null. Missing scalars
 * default to "", 0, 0L or false, missing JSON objects become an empty map, and the role string is
 * resolved to a PlayerPosition. A null DTO therefore still yields an entity built from defaults
 * and from the sub-mappers' results for null.
 */
package app.mapping2;

import app.checks.ObjectHelpers;
import app.entity.MatchEntity;
import app.mapper2.MatchMapper;
import app.match.MatchDto;
import app.garremex.mapper.StatMapper;
import app.model.AltIdsEntity;
import app.model.BirthEntity;
import app.model.NameEntity;
import app.model.SdpDateEntity;
import app.model.team.TeamEntity;
import app.model.team.TeamOfficialEntity;
import app.player.entity.PlayerPosition;
import app.response.common.AltIdsDto;
import app.response.common.BirthDto;
import app.response.common.NameDto;
import app.response.common.SdpDateDto;
import app.team.TeamDto;
import app.team.TeamOfficialDto;
import kotlinx.serialization.json.JsonObject;
import kotlin.collections.MapsKt;
import mapper.AddressMapper;
import mapper.AltIdMapper;
import mapper.PostalAddressMapper;
import mapper.SdpDateMapper;
import app.mapping.FeatureDecoder;

import java.util.List;
import java.util.Map;

public final class PlayerMapper extends FeatureDecoder {

  public final AltIdMapper altIdsMapper;
  public final MatchMapper matchMapper;
  public final TeamMapper teamMapper;
  public final SdpDateMapper sdpDateMapper;
  public final AddressMapper birthMapper;
  public final PostalAddressMapper nameMapper;
  public final StatMapper statMapper;

  /**
   * Each collaborator is null-checked under the name of the field it fills, so the names reported
   * for addressMapper and postalAddressMapper are birthMapper and nameMapper.
   */
  public PlayerMapper(AltIdMapper altIdMapper,
      MatchMapper matchMapper,
      TeamMapper teamMapper,
      SdpDateMapper sdpDateMapper,
      AddressMapper addressMapper,
      PostalAddressMapper postalAddressMapper,
      StatMapper statMapper) {
    ObjectHelpers.checkParameterNotNull("altIdsMapper", altIdMapper);
    ObjectHelpers.checkParameterNotNull("matchMapper", matchMapper);
    ObjectHelpers.checkParameterNotNull("teamMapper", teamMapper);
    ObjectHelpers.checkParameterNotNull("sdpDateMapper", sdpDateMapper);
    ObjectHelpers.checkParameterNotNull("birthMapper", addressMapper);
    ObjectHelpers.checkParameterNotNull("nameMapper", postalAddressMapper);
    ObjectHelpers.checkParameterNotNull("statMapper", statMapper);
    this.altIdsMapper = altIdMapper;
    this.matchMapper = matchMapper;
    this.teamMapper = teamMapper;
    this.sdpDateMapper = sdpDateMapper;
    this.birthMapper = addressMapper;
    this.nameMapper = postalAddressMapper;
    this.statMapper = statMapper;
  }

  @Override
  public final Object map(Object any) {

    // The cast accepts null, which the null guards below rely on; any other type throws
    // ClassCastException.
    TeamOfficialDto dto = (TeamOfficialDto) any;

    AltIdsDto _dto = dto != null ? dto.altIds : null;
    AltIdsEntity icon = altIdsMapper.map(_dto);

    String age = dto != null ? dto.age : null;
    if (age == null) {
      age = "";
    }

    JsonObject info = dto != null ? dto.awards : null;
    // A JsonObject is itself a Map, so it is passed through unchanged; absent awards become an
    // empty map.
    Map awards = info != null ? info : MapsKt.emptyMap();

    BirthDto birth = dto != null ? dto.birth : null;
    BirthEntity birth2 = birthMapper.map(birth);

    Boolean active = dto != null ? dto.active : null;
    boolean activeValue = false;
    if (active != null) {
      activeValue = active;
    }

    MatchDto _dto3 = dto != null ? dto.competitionDebut : null;
    MatchEntity matchEntity = matchMapper.mapMatch(_dto3, false);

    Integer _debutId = dto != null ? dto.competitionDebutTeamId : null;
    int _competitionDebutId = 0;
    if (_debutId != null) {
      _competitionDebutId = _debutId;
    }

    Integer _seasons = dto != null ? dto.competitionSeasons : null;
    int _seasons2 = 0;
    if (_seasons != null) {
      _seasons2 = _seasons;
    }

    TeamDto currentTeamDto = dto != null ? dto.currentTeam : null;
    // Passing false makes TeamMapper take the team name from the DTO's own name rather than from
    // its abbreviation table.
    TeamEntity teamEntity = teamMapper.mapTeam(currentTeamDto, false);

    Long _currentMatchId = dto != null ? dto.id : null;
    long currentMatchId = 0L;
    if (_currentMatchId != null) {
      currentMatchId = _currentMatchId;
    }

    SdpDateDto _joinedDate = dto != null ? dto.joinedClub : null;
    SdpDateEntity joinedDate = sdpDateMapper.map(_joinedDate);

    JsonObject info3 = dto != null ? dto.metadata : null;
    Map awards2 = info3 != null ? info3 : MapsKt.emptyMap();

    NameDto _nameDto = dto != null ? dto.name : null;
    NameEntity nameEntity = nameMapper.map(_nameDto);

    Integer _officialId = dto != null ? dto.officialId : null;
    int officialId = 0;
    if (_officialId != null) {
      officialId = _officialId;
    }

    PlayerPosition matchedPosition = null;
    // Scans every position in declaration order and keeps the first whose key equals the role
    // under null-aware equality. A null DTO or role can therefore only match a position whose key
    // is null.
    for (Object any2 : PlayerPositions.positions) {

      PlayerPosition position = (PlayerPosition) any2;
      String apos = position.key;
      String bpos = dto != null ? dto.role : null;
      if (ObjectHelpers.equalsNullable(apos, bpos)) {

        matchedPosition = position;
        break;
      }
    }

    PlayerPosition role = matchedPosition;
    // Any role with no matching key falls back to PlayerPosition.UNKNOWN, so the entity never
    // receives a null role.
    if (matchedPosition == null) {
      role = PlayerPosition.UNKNOWN;
    }

    List stats = dto != null ? dto.stats : null;
    List stats2 = statMapper.mapList(stats);

    // Arguments are positional: the metadata map goes before the awards map, and dto.id is passed
    // in the currentMatchId slot.
    return new TeamOfficialEntity(activeValue, age, icon, birth2, matchEntity, _competitionDebutId, _seasons2, teamEntity,
        currentMatchId, joinedDate, awards2, awards, nameEntity, officialId, role, stats2);
  }
}
