/*
 * Models one standings table: a list of entries plus a game week, a group id and a group name,
 * each of which may be null. A mask constructor sets the fields. equals, hashCode and toString
 * cover the four fields in declaration order. The static block sets up the companion and a
 * childSerializers array whose slot 0 handles the entries list.
 */
package app.standings;

import app.checks.ObjectHelpers;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class StandingsTableDto {
    @NotNull
    public static final StandingsTableDtoCompanion Companion;
    /**
     * Slot 0 serializes entries as a list of StandingsEntryDto items, and the other three slots
     * are null.
     */
    public static final KSerializer[] childSerializers;
    public final List entries;
    public final Integer gameWeek;
    public final Long groupId;
    public final String groupName;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StandingsTableDto)) {
            return false;
        }
        StandingsTableDto standingsTableDto = (StandingsTableDto) obj;
        // Checks entries, gameWeek, groupId and groupName in order through
        // ObjectHelpers.equalsNullable, and returns false at the first pair it reports unequal.
        return !ObjectHelpers.equalsNullable(this.entries, standingsTableDto.entries) ? false : !ObjectHelpers.equalsNullable(this.gameWeek, standingsTableDto.gameWeek) ? false : !ObjectHelpers.equalsNullable(this.groupId, standingsTableDto.groupId) ? false : ObjectHelpers.equalsNullable(this.groupName, standingsTableDto.groupName);
    }

    @Override
    public final int hashCode() {
        List list = this.entries;
        int zero = 0;
        // Uses h = (h + fieldHash) * 31 for the first three fields and then adds groupName's hash
        // unmultiplied, with null counted as 0. With only gameWeek set to 3: h is 3 * 31 = 93,
        // then 93 * 31 = 2883 after groupId, and the null groupName adds 0.
        int iHashCode = (list == null ? 0 : list.hashCode()) * 31;
        Integer num = this.gameWeek;
        int iHashCode2 = (iHashCode + (num == null ? 0 : num.hashCode())) * 31;
        Long l = this.groupId;
        int iHashCode3 = (iHashCode2 + (l == null ? 0 : l.hashCode())) * 31;
        String str = this.groupName;
        if (str != null) {
            zero = str.hashCode();
        }
        return iHashCode3 + zero;
    }

    @Override
    public final String toString() {
        return "StandingsTableDto(entries=" + this.entries + ", gameWeek=" + this.gameWeek + ", groupId=" + this.groupId + ", groupName=" + this.groupName + ")";
    }

    /**
     * Mask bits 1, 2, 4 and 8 select entries, gameWeek, groupId and groupName, and a clear bit
     * stores null. For example, mask 6 keeps only gameWeek and groupId.
     */
    public StandingsTableDto(int i, List list, Integer num, Long l, String str) {
        if ((i & 1) == 0) {
            this.entries = null;
        } else {
            this.entries = list;
        }
        if ((i & 2) == 0) {
            this.gameWeek = null;
        } else {
            this.gameWeek = num;
        }
        if ((i & 4) == 0) {
            this.groupId = null;
        } else {
            this.groupId = l;
        }
        if ((i & 8) == 0) {
            this.groupName = null;
        } else {
            this.groupName = str;
        }
    }

    static {
        StandingsTableDtoCompanion standingsTableDtoCompanion = new StandingsTableDtoCompanion();
        Companion = standingsTableDtoCompanion;
        // Index 0 must line up with descriptor element 0, entries, in StandingsTableDtoSerializer.
        childSerializers = new KSerializer[]{new kotlinx.serialization.internal.ArrayListSerializer(StandingsEntryDtoSerializer.INSTANCE), null, null, null};
    }
}
