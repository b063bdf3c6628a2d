/*
 * Holds one standings table: its list of entries, a game week, a group id and an optional group
 * name. Equality checks all four fields, and the hash mixes them in the same order.
 */
package standings;

import common.ValueHelpers;

import app.checks.ObjectHelpers;

import hashing.HashCombiner;

import java.util.List;

public final class StandingsTableEntity {
    public final List<StandingsEntryEntity> entries;
    public final int gameWeek;
    public final long groupId;
    public final String groupName;

    public StandingsTableEntity(List<StandingsEntryEntity> entries, int gameWeek, long groupId, String groupName) {
        // entries must not be null because hashCode calls entries.hashCode() directly. groupName
        // may be null and then counts as 0 in the hash.
        ObjectHelpers.checkParameterNotNull("entries", entries);
        this.entries = entries;
        this.gameWeek = gameWeek;
        this.groupId = groupId;
        this.groupName = groupName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StandingsTableEntity)) {
            return false;
        }
        StandingsTableEntity other = (StandingsTableEntity) obj;
        if (!ObjectHelpers.equalsNullable(this.entries, other.entries)) {
            return false;
        }
        if (this.gameWeek != other.gameWeek) {
            return false;
        }
        // groupId is a long and is compared by value, like gameWeek above.
        if (this.groupId != other.groupId) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(this.groupName, other.groupName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from entries' hash times 31, mixes in gameWeek and then groupId, and adds
        // groupName's hash last, or 0 when it is null.
        return (this.groupName == null ? 0 : this.groupName.hashCode()) + ValueHelpers.hashLong(this.groupId, HashCombiner.hashInt(this.gameWeek, this.entries.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "StandingsTableEntity(entries=" + this.entries + ", gameWeek=" + this.gameWeek + ", groupId=" + this.groupId + ", groupName=" + this.groupName + ")";
    }
}
