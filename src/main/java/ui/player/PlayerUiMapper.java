/*
 * Assembles a PlayerEntity from an optional PlayerDto by reading each DTO field null-safely and
 * handing nested parts to injected sub-mappers. Scalar counts default to 0, the active flag to
 * false and age to the empty string, and the two float ids are truncated to int. The latest
 * position is resolved by scanning StatTypes.statTypes for a matching key, and team history goes
 * through PlayerHistoryMapper.mapHistory. The flag z reaches only the team and history mappers.
 */
package ui.player;

import app.checks.ObjectHelpers;
import app.content2.ContentMapper2;
import app.mapping2.TeamMapper;
import app.model.AltIdsEntity;
import app.model.BirthEntity;
import app.model.CountryEntity;
import app.model.NameEntity;
import app.model.SdpDateEntity;
import app.model.team.TeamEntity;
import app.player.dto.PlayerDto;
import app.player.dto.PlayerHistoryDto;
import app.player.dto.PlayerInfoDto;
import app.player.entity.PlayerEntity;
import app.player.entity.PlayerHistoryEntity;
import app.player.entity.PlayerInfoEntity;
import app.player.entity.PlayerPosition;
import app.response.common.AltIdsDto;
import app.response.common.BirthDto;
import app.response.common.CountryDto;
import app.response.common.NameDto;
import app.response.common.SdpDateDto;
import app.team.TeamDto;
import kotlinx.serialization.json.JsonObject;
import java.util.Iterator;
import java.util.Map;
import mapper.AddressMapper;
import mapper.AltIdMapper;
import mapper.CountryMapper;
import mapper.PostalAddressMapper;
import mapper.SdpDateMapper;
import app.mapping.LocalizedDecoder;

public final class PlayerUiMapper extends LocalizedDecoder {
    public final AltIdMapper altIdsMapper;
    public final AddressMapper birthMapper;
    public final CountryMapper countryMapper;
    public final ContentMapper2 metadataMapper;
    public final PlayerHistoryMapper playerHistoryMapper;
    /**
     * The field named playerInfoMapper holds a TeamStyleMapper, which turns PlayerInfoDto into
     * PlayerInfoEntity.
     */
    public final TeamStyleMapper playerInfoMapper;
    /**
     * The field named nameMapper holds a PostalAddressMapper, which maps the player's NameDto.
     */
    public final PostalAddressMapper nameMapper;
    public final SdpDateMapper sdpDateMapper;
    public final TeamMapper teamMapper;

    /**
     * Parameter order differs from field order, and each parameter is stored under the name its
     * check label gives; for example, teamStyleMapper becomes playerInfoMapper.
     */
    public PlayerUiMapper(AltIdMapper altIdMapper, AddressMapper addressMapper, TeamMapper teamMapper2, SdpDateMapper sdpDateMapper2, TeamStyleMapper teamStyleMapper, PostalAddressMapper postalAddressMapper, CountryMapper countryMapper2, PlayerHistoryMapper playerHistoryMapper2, ContentMapper2 contentMapper2) {
        ObjectHelpers.checkParameterNotNull("altIdsMapper", altIdMapper);
        ObjectHelpers.checkParameterNotNull("birthMapper", addressMapper);
        ObjectHelpers.checkParameterNotNull("teamMapper", teamMapper2);
        ObjectHelpers.checkParameterNotNull("sdpDateMapper", sdpDateMapper2);
        ObjectHelpers.checkParameterNotNull("playerInfoMapper", teamStyleMapper);
        ObjectHelpers.checkParameterNotNull("nameMapper", postalAddressMapper);
        ObjectHelpers.checkParameterNotNull("countryMapper", countryMapper2);
        ObjectHelpers.checkParameterNotNull("playerHistoryMapper", playerHistoryMapper2);
        this.altIdsMapper = altIdMapper;
        this.birthMapper = addressMapper;
        this.teamMapper = teamMapper2;
        this.sdpDateMapper = sdpDateMapper2;
        this.playerInfoMapper = teamStyleMapper;
        this.nameMapper = postalAddressMapper;
        this.countryMapper = countryMapper2;
        this.playerHistoryMapper = playerHistoryMapper2;
        this.metadataMapper = contentMapper2;
    }

    /**
     * Each block below takes the DTO value when both the DTO and the field are non-null and a
     * default otherwise. A null DTO therefore yields an entity of defaults plus whatever the
     * sub-mappers produce for null input.
     */
    public final PlayerEntity mapPlayer(PlayerDto playerDto, boolean z) {
        Boolean bool;
        boolean active;
        // Unboxing happens only after the null test, so a null active value never throws.
        if (playerDto != null && (bool = playerDto.active) != null) {
            active = bool;
        } else {
            active = false;
        }
        String str = playerDto != null ? playerDto.age : null;
        if (str == null) {
            str = "";
        }
        AltIdsDto altIdsDto = playerDto != null ? playerDto.altIds : null;
        // getClass() only dereferences the mapper field; the mapping itself is done by the static
        // AltIdMapper.map.
        this.altIdsMapper.getClass();
        AltIdsEntity altIdsEntity = AltIdMapper.map(altIdsDto);
        // num is reused by every Integer field below, and each condition reassigns it before it is
        // read, so no stale value carries over from one field to the next.
        Integer num;
        int appearances;
        if (playerDto != null && (num = playerDto.appearances) != null) {
            appearances = num;
        } else {
            appearances = 0;
        }
        int assists;
        if (playerDto != null && (num = playerDto.assists) != null) {
            assists = num;
        } else {
            assists = 0;
        }
        BirthDto birthDto = playerDto != null ? playerDto.birth : null;
        BirthEntity birthEntity = this.birthMapper.map(birthDto);
        int cleanSheets;
        if (playerDto != null && (num = playerDto.cleanSheets) != null) {
            cleanSheets = num;
        } else {
            cleanSheets = 0;
        }
        TeamDto teamDto = playerDto != null ? playerDto.currentTeam : null;
        TeamMapper teamMapper2 = this.teamMapper;
        TeamEntity currentTeam = teamMapper2.mapTeam(teamDto, z);
        SdpDateDto sdpDateDto = playerDto != null ? playerDto.debut : null;
        this.sdpDateMapper.getClass();
        SdpDateEntity debut = SdpDateMapper.map(sdpDateDto);
        int goals;
        if (playerDto != null && (num = playerDto.goals) != null) {
            goals = num;
        } else {
            goals = 0;
        }
        int goalsConceded;
        if (playerDto != null && (num = playerDto.goalsConceded) != null) {
            goalsConceded = num;
        } else {
            goalsConceded = 0;
        }
        int height;
        if (playerDto != null && (num = playerDto.height) != null) {
            height = num;
        } else {
            height = 0;
        }
        Float f;
        int id;
        // The float id is narrowed by Java's cast rules: it is truncated toward zero (12.9 becomes
        // 12), NaN becomes 0, and values beyond int range clamp to Integer.MAX_VALUE or
        // Integer.MIN_VALUE.
        if (playerDto != null && (f = playerDto.id) != null) {
            id = (int) f.floatValue();
        } else {
            id = 0;
        }
        PlayerInfoDto playerInfoDto = playerDto != null ? playerDto.info : null;
        this.playerInfoMapper.getClass();
        PlayerInfoEntity mapTeamStyle = TeamStyleMapper.mapTeamStyle(playerInfoDto);
        SdpDateEntity joinDate = SdpDateMapper.map(playerDto != null ? playerDto.joinDate : null);
        int keyPasses;
        if (playerDto != null && (num = playerDto.keyPasses) != null) {
            keyPasses = num;
        } else {
            keyPasses = 0;
        }
        // First stat type whose key matches the player's latest position, or null
        PlayerPosition statType;
        Iterator it2 = StatTypes.statTypes.iterator();
        while (true) {
            if (it2.hasNext()) {
                statType = (PlayerPosition) it2.next();
                // latestPosition is re-read on each pass, and with a null DTO every entry's key is
                // compared against null.
                if (ObjectHelpers.equalsNullable(statType.key, playerDto != null ? playerDto.latestPosition : null)) {
                    break;
                }
            } else {
                // Running out of entries leaves statType null, and that null is passed on to
                // PlayerEntity unchanged.
                statType = null;
                break;
            }
        }
        PlayerPosition statType2 = statType;
        SdpDateEntity leaveDate = SdpDateMapper.map(playerDto != null ? playerDto.leaveDate : null);
        NameDto nameDto = playerDto != null ? playerDto.name : null;
        this.nameMapper.getClass();
        NameEntity nameEntity = PostalAddressMapper.map(nameDto);
        JsonObject additionalInfo = playerDto != null ? playerDto.metadata : null;
        this.metadataMapper.getClass();
        // The metadata JsonObject is converted by the static ContentMapper2.toMap, which receives
        // null when the DTO or its metadata is absent.
        Map metadata = ContentMapper2.toMap(additionalInfo);
        CountryDto countryDto = playerDto != null ? playerDto.nationalTeam : null;
        this.countryMapper.getClass();
        CountryEntity countryEntity = CountryMapper.map(countryDto);
        int playerId;
        // playerId is truncated from float by the same rules as id.
        if (playerDto != null && (f = playerDto.playerId) != null) {
            playerId = (int) f.floatValue();
        } else {
            playerId = 0;
        }
        // Uses the same TeamMapper and flag as the current team, so both teams are mapped the same
        // way.
        TeamEntity previousTeam = teamMapper2.mapTeam(playerDto != null ? playerDto.previousTeam : null, z);
        int saves;
        if (playerDto != null && (num = playerDto.saves) != null) {
            saves = num;
        } else {
            saves = 0;
        }
        int shots;
        if (playerDto != null && (num = playerDto.shots) != null) {
            shots = num;
        } else {
            shots = 0;
        }
        int tackles;
        if (playerDto != null && (num = playerDto.tackles) != null) {
            tackles = num;
        } else {
            tackles = 0;
        }
        PlayerHistoryDto playerHistoryDto = playerDto != null ? playerDto.teamHistory : null;
        // History always goes through mapHistory, which itself substitutes 0 counts when its DTO
        // is null.
        PlayerHistoryEntity playerHistoryEntity = this.playerHistoryMapper.mapHistory(playerHistoryDto, z);
        int weight;
        if (playerDto != null && (num = playerDto.weight) != null) {
            weight = num;
        } else {
            weight = 0;
        }
        // The 28 constructor arguments are positional and thirteen of them are ints, so swapping
        // two counts compiles silently; keep this order matched to PlayerEntity's constructor.
        return new PlayerEntity(active, str, altIdsEntity, appearances, assists, birthEntity, cleanSheets, currentTeam, debut, goals, goalsConceded, height, id, mapTeamStyle, joinDate, keyPasses, statType2, leaveDate, metadata, nameEntity, countryEntity, playerId, previousTeam, saves, shots, tackles, playerHistoryEntity, weight);
    }

    @Override
    public final Object map(Object obj, boolean z) {
        return mapPlayer((PlayerDto) obj, z);
    }
}
