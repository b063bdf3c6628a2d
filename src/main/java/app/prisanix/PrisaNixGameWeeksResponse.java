/*
 * Serializable response pairing one PrisaNixDto with a list of game weeks, read and written by
 * PrisaNixGameWeeksResponseSerializer. The constructor takes the serializer's presence mask:
 * prisaNix must have been present, while gameWeeks falls back to null when it was absent.
 */
package app.prisanix;

import kotlinx.serialization.internal.PluginExceptionsKt;

import gameweek.GameWeekInfoDtoSerializer;

import app.checks.ObjectHelpers;

import java.util.List;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class PrisaNixGameWeeksResponse {
    @NotNull
    public static final PrisaNixGameWeeksResponseCompanion Companion = new PrisaNixGameWeeksResponseCompanion();
    /**
     * Index 0 is left null, since the serializer names PrisaNixDtoSerializer for prisaNix itself;
     * index 1 serializes the list as an ArrayList of GameWeekInfoDto.
     */
    public static final KSerializer[] childSerializers = {null, new ArrayListSerializer(GameWeekInfoDtoSerializer.INSTANCE)};
    public final PrisaNixDto prisaNix;
    public final List gameWeeks;

    /**
     * Example: i = 1 gives gameWeeks null and i = 3 keeps both, while i = 2 lacks bit 1 and ends
     * in throwMissingFieldException with the required mask 1.
     */
    public PrisaNixGameWeeksResponse(int i, PrisaNixDto prisaNixDto, List list) {
        if ((i & 1) == 1) {
            this.prisaNix = prisaNixDto;
            if ((i & 2) == 0) {
                this.gameWeeks = null;
            } else {
                this.gameWeeks = list;
            }
        } else {
            PluginExceptionsKt.throwMissingFieldException(i, 1, PrisaNixGameWeeksResponseSerializer.descriptor);
            // throw null ends this path for the compiler, so the final fields need no assignment
            // on it.
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrisaNixGameWeeksResponse)) {
            return false;
        }
        PrisaNixGameWeeksResponse prisaNixGameWeeksResponse = (PrisaNixGameWeeksResponse) obj;
        if (!ObjectHelpers.equalsNullable(this.prisaNix, prisaNixGameWeeksResponse.prisaNix) || !ObjectHelpers.equalsNullable(this.gameWeeks, prisaNixGameWeeksResponse.gameWeeks)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        PrisaNixDto prisaNixDto = this.prisaNix;
        int i = 0;
        // A null prisaNix and a null list each count as 0, so an all-null response hashes to 0.
        int hashCode = (prisaNixDto == null ? 0 : prisaNixDto.hashCode()) * 31;
        List list = this.gameWeeks;
        if (list != null) {
            i = list.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        return "PrisaNixGameWeeksResponse(prisaNix=" + this.prisaNix + ", gameWeeks=" + this.gameWeeks + ")";
    }
}
