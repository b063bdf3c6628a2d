/*
 * Holds a head-to-head summary of four nullable values: matches played, draws, per-team results
 * and a matches response. The constructor takes a presence mask, as a kotlinx.serialization
 * decoder supplies, and keeps only the values whose bit is set. Equality and hashing cover all
 * four fields, with null equal only to null and hashed as 0.
 */
package app.match;

import app.checks.ObjectHelpers;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class HeadToHeadResponse {
    /**
     * Only index 2 is filled, with a list serializer of TeamResultDto for teamResults; the other
     * slots stay null.
     */
    public static final KSerializer[] childSerializers;
    @NotNull
    public static final HeadToHeadResponseCompanion Companion = new HeadToHeadResponseCompanion();
    public final Integer draws;
    public final MatchesResponse matches;
    public final Integer matchesPlayed;
    public final List teamResults;

    static {
        KSerializer[] kSerializerArr = new KSerializer[4];
        kSerializerArr[2] = new kotlinx.serialization.internal.ArrayListSerializer(TeamResultDtoSerializer.INSTANCE);
        childSerializers = kSerializerArr;
    }

    /**
     * Bit 1 keeps matchesPlayed, 2 draws, 4 teamResults, 8 matches; a clear bit stores null even
     * for a non-null argument, so mask 5 keeps matchesPlayed and teamResults only.
     */
    public HeadToHeadResponse(int i, Integer num, Integer num2, List list, MatchesResponse matchesResponse) {
        if ((i & 1) == 0) {
            this.matchesPlayed = null;
        } else {
            this.matchesPlayed = num;
        }
        if ((i & 2) == 0) {
            this.draws = null;
        } else {
            this.draws = num2;
        }
        if ((i & 4) == 0) {
            this.teamResults = null;
        } else {
            this.teamResults = list;
        }
        if ((i & 8) == 0) {
            this.matches = null;
        } else {
            this.matches = matchesResponse;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof HeadToHeadResponse)) {
                return false;
            }
            HeadToHeadResponse headToHeadResponse = (HeadToHeadResponse) obj;
            if (!ObjectHelpers.equalsNullable(this.matchesPlayed, headToHeadResponse.matchesPlayed) || !ObjectHelpers.equalsNullable(this.draws, headToHeadResponse.draws) || !ObjectHelpers.equalsNullable(this.teamResults, headToHeadResponse.teamResults) || !ObjectHelpers.equalsNullable(this.matches, headToHeadResponse.matches)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order, multiplying by 31 after each; matchesPlayed 2
        // with the rest null gives ((2 * 31) * 31) * 31 = 59582.
        Integer num = this.matchesPlayed;
        int i = 0;
        int hashCode = (num == null ? 0 : num.hashCode()) * 31;
        Integer num2 = this.draws;
        int hashCode2 = (hashCode + (num2 == null ? 0 : num2.hashCode())) * 31;
        List list = this.teamResults;
        int hashCode3 = (hashCode2 + (list == null ? 0 : list.hashCode())) * 31;
        MatchesResponse matchesResponse = this.matches;
        if (matchesResponse != null) {
            i = matchesResponse.hashCode();
        }
        return hashCode3 + i;
    }

    @Override
    public final String toString() {
        return "HeadToHeadResponse(matchesPlayed=" + this.matchesPlayed + ", draws=" + this.draws + ", teamResults=" + this.teamResults + ", matches=" + this.matches + ")";
    }
}
