/*
 * Holds one team's sheet for a match: formation, starting lineup, substitutes and team id, plus a
 * squad list built once in the constructor. equals, hashCode and toString ignore squad. Because
 * squad comes only from lineup and substitutes, entities with equal lists also start with equal
 * squads.
 */
package app.entity;

import app.checks.ObjectHelpers;
import kotlin.collections.CollectionsKt;
import hashing.HashCombiner;

import java.util.ArrayList;
import java.util.List;

public final class TeamListEntity {
    public final FormationEntity formation;
    public final List lineup;
    public final List substitutes;
    public final long teamId;
    // Substitutes and lineup combined into one list.
    public final ArrayList squad;

    public TeamListEntity(FormationEntity formation, List lineup, List substitutes, long teamId) {
        // Both lists are checked. formation is not checked and may be null, which hashCode maps to
        // 0.
        ObjectHelpers.checkParameterNotNull("lineup", lineup);
        ObjectHelpers.checkParameterNotNull("substitutes", substitutes);
        this.formation = formation;
        this.lineup = lineup;
        this.substitutes = substitutes;
        this.teamId = teamId;
        // Substitutes come first, then the lineup. The result is a fresh ArrayList, so later
        // changes to lineup or substitutes do not reach squad, and changes to squad do not reach
        // them.
        this.squad = new ArrayList(CollectionsKt.plus(substitutes, lineup));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TeamListEntity)) {
            return false;
        }
        TeamListEntity teamListEntity = (TeamListEntity) obj;
        return ObjectHelpers.equalsNullable(this.formation, teamListEntity.formation) && ObjectHelpers.equalsNullable(this.lineup, teamListEntity.lineup) && ObjectHelpers.equalsNullable(this.substitutes, teamListEntity.substitutes) && this.teamId == teamListEntity.teamId;
    }

    @Override
    public int hashCode() {
        // formation is folded first, then lineup, then substitutes, and teamId is added last.
        return Long.hashCode(this.teamId) + HashCombiner.hashList(this.substitutes, HashCombiner.hashList(this.lineup, (this.formation == null ? 0 : this.formation.hashCode()) * 31, 31), 31);
    }

    @Override
    public String toString() {
        return "TeamListEntity(formation=" + this.formation + ", lineup=" + this.lineup + ", substitutes=" + this.substitutes + ", teamId=" + this.teamId + ")";
    }
}
