/*
 * Converts a TeamDto into a TeamEntity. Alt ids, club and grounds go to the injected mappers, and
 * the competition-level flag is passed on to the club converter. Missing strings become "" and a
 * missing id becomes 0. The same flag chooses where the team name comes from: the DTO's own name
 * normally, or a fixed table keyed by club abbreviation at competition level. The map override
 * lets callers use this class through the LocalizedDecoder contract by casting its input to
 * TeamDto.
 */
package app.mapping2;

import app.checks.ObjectHelpers;
import app.entity.ClubEntity;
import app.model.AltIdsEntity;
import app.model.team.TeamEntity;
import app.response.common.AltIdsDto;
import app.team.ClubDto;
import app.team.TeamDto;
import app.mapping.LocalizedDecoder;
import kotlin.Pair;
import mapper.AltIdMapper;
import mapper.LocationMapper;
import kotlin.collections.MapsKt;

import java.util.List;
import java.util.Map;

public final class TeamMapper extends LocalizedDecoder {

  public final AltIdMapper altIdsMapper;
  public final AltIdConverter clubMapper;
  public final LocationMapper groundMapper;

  // Arabic club names keyed by club abbreviation
  public final Map competitionNames;

  /**
   * The abbreviation table is built once per instance and is not changed afterwards.
   */
  public TeamMapper(AltIdMapper altIdsMapper, AltIdConverter clubMapper, LocationMapper groundMapper) {
    ObjectHelpers.checkParameterNotNull("altIdsMapper", altIdsMapper);
    ObjectHelpers.checkParameterNotNull("clubMapper", clubMapper);
    ObjectHelpers.checkParameterNotNull("groundMapper", groundMapper);
    this.altIdsMapper = altIdsMapper;
    this.clubMapper = clubMapper;
    this.groundMapper = groundMapper;

    // The table holds 31 distinct abbreviation keys. mapOf keeps the last pair for a repeated key,
    // so adding a duplicate would replace an earlier name.
    Pair[] altIdPairs = new Pair[31];
    altIdPairs[0] = new Pair("ABH", "نادي أبها");
    altIdPairs[1] = new Pair("ADA", "العدالة");
    altIdPairs[2] = new Pair("AHL", "النادي الأهلي");
    altIdPairs[3] = new Pair("AKH", "نادي الأخدود");
    altIdPairs[4] = new Pair("AIN", "العين");
    altIdPairs[5] = new Pair("ANS", "نادي الأنصار");

    altIdPairs[6] = new Pair("BAT", "الباطن");
    altIdPairs[7] = new Pair("DAM", "نادي ضمك");
    altIdPairs[8] = new Pair("FAI", "نادي الفيصلي");

    altIdPairs[9] = new Pair("FAT", "نادي الفتح");
    altIdPairs[10] = new Pair("FEI", "نادي الفيحاء");
    altIdPairs[11] = new Pair("HAJ", "نادي هجر");
    altIdPairs[12] = new Pair("HAZ", "نادي الحزم");
    altIdPairs[13] = new Pair("HIL", "نادي الهلال");
    altIdPairs[14] = new Pair("ITF", "نادي الإتفاق");
    altIdPairs[15] = new Pair("ITH", "نادي الاتحاد");
    altIdPairs[16] = new Pair("KHA", "نادي الخليج");
    altIdPairs[17] = new Pair("KHL", "نادي الخلود");
    altIdPairs[18] = new Pair("NAJ", "نادي نجران");
    altIdPairs[19] = new Pair("NAH", "النهضة");
    altIdPairs[20] = new Pair("NSR", "نادي النصر");

    altIdPairs[21] = new Pair("OHO", "أحد");

    altIdPairs[22] = new Pair("ORO", "نادي العروبة");
    altIdPairs[23] = new Pair("QAD", "نادي القادسية");
    altIdPairs[24] = new Pair("RAE", "نادي الرائد");
    altIdPairs[25] = new Pair("RIY", "نادي الرياض");
    altIdPairs[26] = new Pair("SHA", "نادي الشباب");
    altIdPairs[27] = new Pair("SHO", "الشعلة");
    altIdPairs[28] = new Pair("TAA", "نادي التعاون");
    altIdPairs[29] = new Pair("TAE", "نادي الطائي");
    altIdPairs[30] = new Pair("WEH", "نادي الوحدة");
    competitionNames = MapsKt.mapOf(altIdPairs);
  }

  public final TeamEntity mapTeam(TeamDto teamDto, boolean isCompetitionLevel) {
    AltIdsDto teamDtoAltIds = teamDto != null ? teamDto.altIds : null;
    AltIdsEntity mappedAltIds = altIdsMapper.map(teamDtoAltIds);
    ClubDto clubDto = teamDto != null ? teamDto.club : null;
    ClubEntity mappedClub = clubMapper.convert(clubDto, isCompetitionLevel);
    List grounds = teamDto != null ? teamDto.grounds : null;
    List mappedGrounds = groundMapper.mapList(grounds);
    long teamId = 0L;
    // The id arrives as a Float and is truncated toward zero by the cast, so 42.7f becomes 42.
    Float teamIdValue = teamDto != null ? teamDto.id : null;
    if (teamIdValue != null) {
      teamId = (long) teamIdValue.floatValue();
    }

    String clubAbbr;
    String teamName;
    if (!isCompetitionLevel) {
      teamName = teamDto != null ? teamDto.name : null;
      if (teamName == null) {
        teamName = "";
      }
    } else {
      // At competition level the DTO's name is ignored. Abbreviation HIL, for example, yields the
      // entry at index 13, while a null club, null abbreviation or unknown code yields an empty
      // name.
      Map names = competitionNames;

      ClubDto _clubDto = teamDto != null ? teamDto.club : null;
      if (_clubDto != null) {
        clubAbbr = _clubDto.abbr;
      } else {
        clubAbbr = null;
      }

      String teamNameTmp = (String) names.get(clubAbbr);
      if (teamNameTmp == null) {
        teamName = "";
      } else {
        teamName = teamNameTmp;
      }
    }

    // shortName, source and teamType are copied as they are, each defaulting to an empty string.
    String teamOG = teamDto != null ? teamDto.shortName : null;
    if (teamOG == null) {
      teamOG = "";
    }

    String sourceOG = teamDto != null ? teamDto.source : null;
    if (sourceOG == null) {
      sourceOG = "";
    }

    String teamTypeOG = teamDto != null ? teamDto.teamType : null;
    if (teamTypeOG == null) {
      teamTypeOG = "";
    }
    return new TeamEntity(mappedAltIds, mappedClub, mappedGrounds, teamId, teamName, teamOG, sourceOG, teamTypeOG);
  }

  @Override
  public final Object map(Object obj, boolean isCompetition) {
    // Throws ClassCastException for any non-null input that is not a TeamDto. Null is accepted and
    // handled by mapTeam's null guards.
    return mapTeam((TeamDto) obj, isCompetition);
  }

}
