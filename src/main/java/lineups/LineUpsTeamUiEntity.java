/*
 * Immutable team block for the line-ups screen: a name, the ordered starters, the ordered
 * substitutes and a manager row. createTeam builds it, withName copies it under a new name, and
 * empty provides an instance with no name, no players and the empty manager. Equals and hashCode
 * cover all four fields.
 */
package lineups;

import hashing.HashCombiner;

import app.checks.ObjectHelpers;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class LineUpsTeamUiEntity {
    /**
     * Name is an empty string, both lists are empty, and the manager has all five fields empty.
     */
    public static final LineUpsTeamUiEntity empty = new LineUpsTeamUiEntity("", CollectionsKt.emptyList(), CollectionsKt.emptyList(), LineUpsManagerUiEntity.empty);
    public final String name;
    public final List lineUp;
    public final List substitutes;
    public final LineUpsManagerUiEntity manager;

    /**
     * All four arguments must be non-null. Missing lists are passed as CollectionsKt.emptyList(), as
     * createTeam does.
     */
    public LineUpsTeamUiEntity(String str, List list, List list2, LineUpsManagerUiEntity lineUpsManagerUiEntity) {
        ObjectHelpers.checkParameterNotNull("name", str);
        ObjectHelpers.checkParameterNotNull("lineUp", list);
        ObjectHelpers.checkParameterNotNull("substitutes", list2);
        ObjectHelpers.checkParameterNotNull("manager", lineUpsManagerUiEntity);
        this.name = str;
        this.lineUp = list;
        this.substitutes = list2;
        this.manager = lineUpsManagerUiEntity;
    }

    /**
     * Returns a new instance with the lists and manager reused by reference, so the source and the
     * copy share the same list objects.
     */
    public static LineUpsTeamUiEntity withName(LineUpsTeamUiEntity lineUpsTeamUiEntity, String newName) {
        List list = lineUpsTeamUiEntity.lineUp;
        List list2 = lineUpsTeamUiEntity.substitutes;
        LineUpsManagerUiEntity lineUpsManagerUiEntity = lineUpsTeamUiEntity.manager;
        lineUpsTeamUiEntity.getClass();
        ObjectHelpers.checkParameterNotNull("name", newName);
        ObjectHelpers.checkParameterNotNull("lineUp", list);
        ObjectHelpers.checkParameterNotNull("substitutes", list2);
        ObjectHelpers.checkParameterNotNull("manager", lineUpsManagerUiEntity);
        return new LineUpsTeamUiEntity(newName, list, list2, lineUpsManagerUiEntity);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LineUpsTeamUiEntity)) {
            return false;
        }
        LineUpsTeamUiEntity lineUpsTeamUiEntity = (LineUpsTeamUiEntity) obj;
        return ObjectHelpers.equalsNullable(this.name, lineUpsTeamUiEntity.name) &&
                ObjectHelpers.equalsNullable(this.lineUp, lineUpsTeamUiEntity.lineUp) &&
                ObjectHelpers.equalsNullable(this.substitutes, lineUpsTeamUiEntity.substitutes) &&
                ObjectHelpers.equalsNullable(this.manager, lineUpsTeamUiEntity.manager);
    }

    @Override
    public final int hashCode() {
        // Starts from name's hash times 31, folds in lineUp then substitutes, and adds the
        // manager's hash, which itself combines five string hashes.
        return this.manager.hashCode() + HashCombiner.combineList(this.substitutes, HashCombiner.combineList(this.lineUp, this.name.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "LineUpsTeamUiEntity(name=" + this.name + ", lineUp=" + this.lineUp + ", substitutes=" + this.substitutes + ", manager=" + this.manager + ")";
    }
}
