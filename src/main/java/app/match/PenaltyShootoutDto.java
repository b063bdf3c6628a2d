/*
 * Holds an optional list of MatchEventDto penalties, a score and a team id, each left null when
 * absent from input. Equality, hashing and toString cover all three fields.
 * PenaltyShootoutDtoSerializer builds instances through the masked constructor, and
 * $childSerializers supplies the cached list serializer for penalties.
 */
package app.match;

import app.checks.ObjectHelpers;
import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import org.jetbrains.annotations.NotNull;

@Serializable
public final class PenaltyShootoutDto {

    @NotNull
    public static final PenaltyShootoutDtoCompanion Companion = new PenaltyShootoutDtoCompanion();

    public final List<MatchEventDto> penalties;

    public final Integer score;

    public final Long teamId;
    /**
     * Only index 0 needs a cached serializer, for the penalties list; the boxed Integer and Long
     * use built-in serializers.
     */
    public static final KSerializer[] $childSerializers = {new ArrayListSerializer(MatchEventDtoSerializer.INSTANCE), null, null};

    // Bits of i mark which fields were present; absent ones stay null
    public PenaltyShootoutDto(int i, List penalties, Integer score, Long teamId) {
        // Bit 1 guards penalties, bit 2 guards score and bit 4 guards teamId. Mask 6 therefore
        // leaves penalties null but keeps score and teamId.
        if ((i & 1) == 0) {
            this.penalties = null;
        } else {
            this.penalties = penalties;
        }
        if ((i & 2) == 0) {
            this.score = null;
        } else {
            this.score = score;
        }
        if ((i & 4) == 0) {
            this.teamId = null;
        } else {
            this.teamId = teamId;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PenaltyShootoutDto)) {
            return false;
        }
        PenaltyShootoutDto penaltyShootoutDto = (PenaltyShootoutDto) obj;
        if (!ObjectHelpers.equalsNullable(this.penalties, penaltyShootoutDto.penalties)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(this.score, penaltyShootoutDto.score)) {
            return false;
        }
        return ObjectHelpers.equalsNullable(this.teamId, penaltyShootoutDto.teamId);
    }

    @Override
    public final int hashCode() {
        List penalties = this.penalties;
        // Folds the fields in declaration order with factor 31 and null counting as 0. For
        // example, penalties null, score 3 and teamId 5 give (0 * 31 + 3) * 31 + 5 = 98.
        int hashCode = (penalties == null ? 0 : penalties.hashCode()) * 31;
        Integer score = this.score;
        int hashCode2 = (hashCode + (score == null ? 0 : score.hashCode())) * 31;
        Long teamId = this.teamId;
        return hashCode2 + (teamId != null ? teamId.hashCode() : 0);
    }

    @Override
    @NotNull
    public final String toString() {
        return "PenaltyShootoutDto(penalties=" + this.penalties + ", score=" + this.score + ", teamId=" + this.teamId + ')';
    }
}
