/*
 * Models the top-level standings payload: a list of tables plus two Boolean flags, a timestamp and
 * a prisaNix value, each of which may be null. Fields are set through a mask constructor. equals,
 * hashCode and toString treat the five fields in one fixed order. The static block prepares the
 * companion and childSerializers, and StandingsResponseSerializer reads slot 3 of that array for
 * tables.
 */
package app.standings;

import app.prisanix.PrisaNixDto;
import app.response.common.SdpTimeDto;

import app.checks.ObjectHelpers;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class StandingsResponse {
    @NotNull
    public static final StandingsResponseCompanion Companion;
    /**
     * Slot 3 is a list serializer with StandingsTableDtoSerializer items, and it is used for
     * tables. The other four slots are null.
     */
    public static final KSerializer[] childSerializers;
    public final PrisaNixDto prisaNix;
    public final Boolean dynamicallyGenerated;
    public final Boolean live;
    /**
     * Items are StandingsTableDto values, as decoded by slot 3 of childSerializers.
     */
    public final List tables;
    public final SdpTimeDto timestamp;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StandingsResponse)) {
            return false;
        }
        StandingsResponse standingsResponse = (StandingsResponse) obj;
        // Compares prisaNix, dynamicallyGenerated, live, tables and timestamp in that order
        // through ObjectHelpers.equalsNullable, and stops at the first pair it reports unequal.
        return !ObjectHelpers.equalsNullable(this.prisaNix, standingsResponse.prisaNix) ? false : !ObjectHelpers.equalsNullable(this.dynamicallyGenerated, standingsResponse.dynamicallyGenerated) ? false : !ObjectHelpers.equalsNullable(this.live, standingsResponse.live) ? false : !ObjectHelpers.equalsNullable(this.tables, standingsResponse.tables) ? false : ObjectHelpers.equalsNullable(this.timestamp, standingsResponse.timestamp);
    }

    @Override
    public final int hashCode() {
        PrisaNixDto prisaNixDto = this.prisaNix;
        // Same fold as the other DTOs: h = (h + fieldHash) * 31, with null counted as 0 and no
        // multiply after timestamp. With only live set to TRUE, whose hash is 1231: h is 1231 * 31
        // = 38161 after live, then 38161 * 31 = 1182991 after tables, and the null timestamp
        // leaves 1182991.
        int iHashCode = (prisaNixDto == null ? 0 : prisaNixDto.hashCode()) * 31;
        Boolean bool = this.dynamicallyGenerated;
        int iHashCode2 = (iHashCode + (bool == null ? 0 : bool.hashCode())) * 31;
        Boolean bool2 = this.live;
        int iHashCode3 = (iHashCode2 + (bool2 == null ? 0 : bool2.hashCode())) * 31;
        List list = this.tables;
        int iHashCode4 = (iHashCode3 + (list == null ? 0 : list.hashCode())) * 31;
        SdpTimeDto sdpTimeDto = this.timestamp;
        return iHashCode4 + (sdpTimeDto != null ? sdpTimeDto.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Null fields appear as null in the text, and the list is printed with its own toString.
        return "StandingsResponse(prisaNix=" + this.prisaNix + ", dynamicallyGenerated=" + this.dynamicallyGenerated + ", live=" + this.live + ", tables=" + this.tables + ", timestamp=" + this.timestamp + ")";
    }

    /**
     * Mask bits 1, 2, 4, 8 and 16 select prisaNix, dynamicallyGenerated, live, tables and
     * timestamp. A clear bit stores null whatever was passed.
     */
    public StandingsResponse(int i, PrisaNixDto prisaNixDto, Boolean bool, Boolean bool2, List list, SdpTimeDto sdpTimeDto) {
        if ((i & 1) == 0) {
            this.prisaNix = null;
        } else {
            this.prisaNix = prisaNixDto;
        }
        if ((i & 2) == 0) {
            this.dynamicallyGenerated = null;
        } else {
            this.dynamicallyGenerated = bool;
        }
        if ((i & 4) == 0) {
            this.live = null;
        } else {
            this.live = bool2;
        }
        if ((i & 8) == 0) {
            this.tables = null;
        } else {
            this.tables = list;
        }
        if ((i & 16) == 0) {
            this.timestamp = null;
        } else {
            this.timestamp = sdpTimeDto;
        }
    }

    static {
        StandingsResponseCompanion standingsResponseCompanion = new StandingsResponseCompanion();
        Companion = standingsResponseCompanion;
        // Only the tables slot needs a list serializer. Its index 3 must match the descriptor
        // element index used by StandingsResponseSerializer.
        childSerializers = new KSerializer[]{null, null, null, new kotlinx.serialization.internal.ArrayListSerializer(StandingsTableDtoSerializer.INSTANCE), null};
    }
}
