/*
 * Value object for a team official with sixteen final fields. They cover identity (id, officialId,
 * altIds, name), career data (competitionDebut, competitionSeasons, currentTeam, joinedClub), two
 * maps (metadata, awards) and a stats list. equals, hashCode and toString all walk the fields in
 * declaration order. Equality is checked field by field, and hashCode combines the same fields
 * with multiplier 31, reading only the opta part of altIds.
 */
package app.model.team;

import app.checks.ObjectHelpers;

import app.entity.MatchEntity;

import app.blaze.ArgCheck;

import app.model.AltIdsEntity;

import app.model.BirthEntity;

import app.model.NameEntity;

import app.model.SdpDateEntity;

import app.player.entity.PlayerPosition;

import text.StringJoiner;

import hashing.HashCombiner;

import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class TeamOfficialEntity {
    public final boolean active;
    public final String age;
    public final AltIdsEntity altIds;
    public final BirthEntity birth;
    public final MatchEntity competitionDebut;
    public final int competitionDebutTeamId;
    public final int competitionSeasons;
    public final TeamEntity currentTeam;
    public final long id;
    public final SdpDateEntity joinedClub;
    /**
     * metadata and awards take part in equals and hashCode through the maps' own equality and
     * hash.
     */
    public final Map metadata;
    public final Map awards;
    public final NameEntity name;
    public final int officialId;
    public final PlayerPosition role;
    public final List stats;

    /**
     * Only stats is passed to checkParameterNotNull, and the remaining reference arguments are
     * stored as given, including null.
     */
    public TeamOfficialEntity(boolean active, String age, AltIdsEntity altIds, BirthEntity birth, MatchEntity competitionDebut, int competitionDebutTeamId, int competitionSeasons, TeamEntity currentTeam, long id, SdpDateEntity joinedClub, Map metadata, Map awards, NameEntity name, int officialId, PlayerPosition role, List stats) {
        ObjectHelpers.checkParameterNotNull("stats", stats);
        this.active = active;
        this.age = age;
        this.altIds = altIds;
        this.birth = birth;
        this.competitionDebut = competitionDebut;
        this.competitionDebutTeamId = competitionDebutTeamId;
        this.competitionSeasons = competitionSeasons;
        this.currentTeam = currentTeam;
        this.id = id;
        this.joinedClub = joinedClub;
        this.metadata = metadata;
        this.awards = awards;
        this.name = name;
        this.officialId = officialId;
        this.role = role;
        this.stats = stats;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TeamOfficialEntity)) {
            return false;
        }
        TeamOfficialEntity teamOfficialEntity = (TeamOfficialEntity) obj;
        // role is compared with ==, by reference, while the other reference fields use
        // equalsNullable and the primitives use ==.
        return this.active == teamOfficialEntity.active && ObjectHelpers.equalsNullable(this.age, teamOfficialEntity.age) && ObjectHelpers.equalsNullable(this.altIds, teamOfficialEntity.altIds) && ObjectHelpers.equalsNullable(this.birth, teamOfficialEntity.birth) && ObjectHelpers.equalsNullable(this.competitionDebut, teamOfficialEntity.competitionDebut) && this.competitionDebutTeamId == teamOfficialEntity.competitionDebutTeamId && this.competitionSeasons == teamOfficialEntity.competitionSeasons && ObjectHelpers.equalsNullable(this.currentTeam, teamOfficialEntity.currentTeam) && this.id == teamOfficialEntity.id && ObjectHelpers.equalsNullable(this.joinedClub, teamOfficialEntity.joinedClub) && ObjectHelpers.equalsNullable(this.metadata, teamOfficialEntity.metadata) && ObjectHelpers.equalsNullable(this.awards, teamOfficialEntity.awards) && ObjectHelpers.equalsNullable(this.name, teamOfficialEntity.name) && this.officialId == teamOfficialEntity.officialId && this.role == teamOfficialEntity.role && ObjectHelpers.equalsNullable(this.stats, teamOfficialEntity.stats);
    }

    @Override
    public final int hashCode() {
        // Worked start: active true gives Boolean.hashCode 1231, and times 31 that is 38161. With
        // age null, Objects.hashCode gives 0 and the next value is (0 + 38161) * 31 = 1182991.
        // With active false the start would be 1237 instead.
        int activeHash = Boolean.hashCode(this.active) * 31;
        int ageHash = (Objects.hashCode(this.age) + activeHash) * 31;
        // Only altIds.opta enters the hash, so a null altIds adds the same 0 as a null opta.
        int altIdsHash = (Objects.hashCode(this.altIds == null ? null : this.altIds.opta) + ageHash) * 31;
        int birthHash = (Objects.hashCode(this.birth) + altIdsHash) * 31;
        int competitionDebutHash = (Objects.hashCode(this.competitionDebut) + birthHash) * 31;
        // The int fields go through HashCombiner.hashInt with the running value and 31 instead of
        // the inline (hash + value) * 31 pattern.
        int competitionDebutTeamIdHash = HashCombiner.hashInt(this.competitionDebutTeamId, competitionDebutHash, 31);
        int competitionSeasonsHash = HashCombiner.hashInt(this.competitionSeasons, competitionDebutTeamIdHash, 31);
        int currentTeamHash = (Objects.hashCode(this.currentTeam) + competitionSeasonsHash) * 31;
        // id is folded in through ArgCheck.hashLong, so both halves of the long can affect the result.
        int idHash = ArgCheck.hashLong(this.id, currentTeamHash, 31);
        int joinedClubHash = (Objects.hashCode(this.joinedClub) + idHash) * 31;
        int metadataHash = (Objects.hashCode(this.metadata) + joinedClubHash) * 31;
        int awardsHash = (Objects.hashCode(this.awards) + metadataHash) * 31;
        int nameHash = (Objects.hashCode(this.name) + awardsHash) * 31;
        int officialIdHash = HashCombiner.hashInt(this.officialId, nameHash, 31);
        int roleHash = (Objects.hashCode(this.role) + officialIdHash) * 31;
        // stats is dereferenced directly, unlike the other reference fields, which go through
        // Objects.hashCode and hash null as 0, and its hash is added without a final multiply by
        // 31.
        return this.stats.hashCode() + roleHash;
    }

    @Override
    public final String toString() {
        // Labels follow the field names in declaration order, so the output reads
        // TeamOfficialEntity(active=..., age=..., ...).
        StringBuilder sb = new StringBuilder("TeamOfficialEntity(active=");
        sb.append(this.active);
        sb.append(", age=");
        sb.append(this.age);
        sb.append(", altIds=");
        sb.append(this.altIds);
        sb.append(", birth=");
        sb.append(this.birth);
        sb.append(", competitionDebut=");
        sb.append(this.competitionDebut);
        sb.append(", competitionDebutTeamId=");
        sb.append(this.competitionDebutTeamId);
        sb.append(", competitionSeasons=");
        sb.append(this.competitionSeasons);
        sb.append(", currentTeam=");
        sb.append(this.currentTeam);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", joinedClub=");
        sb.append(this.joinedClub);
        sb.append(", metadata=");
        sb.append(this.metadata);
        sb.append(", awards=");
        sb.append(this.awards);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", officialId=");
        sb.append(this.officialId);
        sb.append(", role=");
        sb.append(this.role);
        sb.append(", stats=");
        // As in TeamEntity, the last field and the closing parenthesis are handed to a helper,
        // here StringJoiner.finish, instead of being appended directly.
        return StringJoiner.finish(sb, this.stats, ")");
    }
}
