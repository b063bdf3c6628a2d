/*
 * Holds one match official's identity: age and role as strings, alternate ids, birth details, name
 * and two numeric ids. The seven final fields are set once by the constructor. equals compares all
 * of them, using equalsNullable for the object fields, and hashCode and toString read the same
 * fields.
 */
package app.entity;

import app.blaze.ArgCheck;
import app.checks.ObjectHelpers;
import hashing.HashCombiner;
import app.model.AltIdsEntity;
import app.model.BirthEntity;
import app.model.NameEntity;

public final class MatchOfficialEntity {
    public final String age;
    public final AltIdsEntity altIds;
    public final BirthEntity birth;
    public final long id;
    public final long matchOfficialId;
    public final NameEntity name;
    public final String role;

    /**
     * Parameter order matches field declaration order, and nothing is validated here.
     */
    public MatchOfficialEntity(String age, AltIdsEntity altIdsEntity, BirthEntity birthEntity, long id, long matchOfficialId, NameEntity nameEntity, String role) {
        this.age = age;
        this.altIds = altIdsEntity;
        this.birth = birthEntity;
        this.id = id;
        this.matchOfficialId = matchOfficialId;
        this.name = nameEntity;
        this.role = role;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MatchOfficialEntity)) {
            return false;
        }
        MatchOfficialEntity matchOfficialEntity = (MatchOfficialEntity) obj;
        return ObjectHelpers.equalsNullable(this.age, matchOfficialEntity.age) && ObjectHelpers.equalsNullable(this.altIds, matchOfficialEntity.altIds) && ObjectHelpers.equalsNullable(this.birth, matchOfficialEntity.birth) && this.id == matchOfficialEntity.id && this.matchOfficialId == matchOfficialEntity.matchOfficialId && ObjectHelpers.equalsNullable(this.name, matchOfficialEntity.name) && ObjectHelpers.equalsNullable(this.role, matchOfficialEntity.role);
    }

    @Override
    public int hashCode() {
        // age is folded first and role last. From altIds only the opta value is taken. hashCode is
        // called directly on age, birth, name and role, and altIds.opta is read, so each of these
        // must be non-null when hashing.
        return this.role.hashCode() + 31 * (this.name.hashCode() + ArgCheck.hashLong(this.matchOfficialId, ArgCheck.hashLong(this.id, 31 * (this.birth.hashCode() + HashCombiner.hashString(this.altIds.opta, this.age.hashCode() * 31, 31)), 31), 31));
    }

    @Override
    public String toString() {
        return "MatchOfficialEntity(age=" + this.age + ", altIds=" + this.altIds + ", birth=" + this.birth + ", id=" + this.id + ", matchOfficialId=" + this.matchOfficialId + ", name=" + this.name + ", role=" + this.role + ")";
    }
}
