/*
 * Value object for a team with all-final fields, field-by-field equality, a matching hash and a
 * readable toString. equals compares every field, using equalsNullable for references and == for
 * the long id. hashCode folds the fields in the same order with a multiplier of 31, but it reads
 * only the opta field of altIds and not the whole object.
 */
package app.model.team;

import app.checks.ObjectHelpers;

import app.entity.ClubEntity;

import app.blaze.ArgCheck;

import app.model.AltIdsEntity;

import hashing.HashCombiner;

import java.util.List;

public final class TeamEntity {
    public final AltIdsEntity altIds;
    public final ClubEntity club;
    public final List grounds;
    public final long id;
    public final String name;
    public final String shortName;
    public final String source;
    public final String teamType;

    /**
     * Only grounds is passed to checkParameterNotNull, and the other reference fields are stored
     * as given, including null.
     */
    public TeamEntity(AltIdsEntity altIds, ClubEntity club, List grounds, long id, String name, String shortName, String source, String teamType) {
        ObjectHelpers.checkParameterNotNull("grounds", grounds);
        this.altIds = altIds;
        this.club = club;
        this.grounds = grounds;
        this.id = id;
        this.name = name;
        this.shortName = shortName;
        this.source = source;
        this.teamType = teamType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TeamEntity)) {
            return false;
        }
        TeamEntity teamEntity = (TeamEntity) obj;
        return ObjectHelpers.equalsNullable(this.altIds, teamEntity.altIds) && ObjectHelpers.equalsNullable(this.club, teamEntity.club) && ObjectHelpers.equalsNullable(this.grounds, teamEntity.grounds) && this.id == teamEntity.id && ObjectHelpers.equalsNullable(this.name, teamEntity.name) && ObjectHelpers.equalsNullable(this.shortName, teamEntity.shortName) && ObjectHelpers.equalsNullable(this.source, teamEntity.source) && ObjectHelpers.equalsNullable(this.teamType, teamEntity.teamType);
    }

    @Override
    public final int hashCode() {
        // With altIds and club both null, the first two steps give 0 and (0 + 0) * 31 = 0, so the
        // grounds step starts from 0.
        int altIdsHash = (this.altIds == null ? 0 : this.altIds.opta.hashCode()) * 31;
        int clubHash = ((this.club == null ? 0 : this.club.hashCode()) + altIdsHash) * 31;
        int groundsHash = HashCombiner.hashList(this.grounds, clubHash, 31);
        int idHash = ArgCheck.hashLong(this.id, groundsHash, 31);
        int nameHash = HashCombiner.hashString(this.name, idHash, 31);
        int shortNameHash = HashCombiner.hashString(this.shortName, nameHash, 31);
        int sourceHash = HashCombiner.hashString(this.source, shortNameHash, 31);
        // teamType is added last with no final multiply by 31, so the result is the running hash
        // plus teamType's own hash, or plus 0 when it is null.
        return (this.teamType == null ? 0 : this.teamType.hashCode()) + sourceHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TeamEntity(altIds=");
        sb.append(this.altIds);
        sb.append(", club=");
        sb.append(this.club);
        sb.append(", grounds=");
        sb.append(this.grounds);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", shortName=");
        sb.append(this.shortName);
        sb.append(", source=");
        sb.append(this.source);
        sb.append(", teamType=");
        // The closing parenthesis is handed to HashCombiner.finishString together with teamType
        // instead of being appended here.
        return HashCombiner.finishString(sb, this.teamType, ")");
    }
}
