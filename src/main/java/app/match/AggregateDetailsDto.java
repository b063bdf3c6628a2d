/*
 * Holds three final, nullable fields (a list of legs, a selected leg number and a winner id), each
 * kept only when its bit in the constructor mask is set. The static childSerializers array gives a
 * serializer per field index: a list serializer over MatchDtoSerializer for legs, and null for the
 * two scalar fields. equals, hashCode and toString all cover the same three fields in declaration
 * order.
 */
package app.match;

import org.jetbrains.annotations.NotNull;

@kotlinx.serialization.Serializable
public final class AggregateDetailsDto {
    /**
     * childSerializers[0] pairs this field with a list serializer whose elements go through
     * MatchDtoSerializer, so match data can nest here.
     */
    public final java.util.List legs;
    public final Integer selectedLegNumber;
    public final Long winnerId;

    // Each bit of seenMask marks a field present in the decoded input; absent fields stay null.
    public AggregateDetailsDto(int seenMask, java.util.List legs, Integer selectedLegNumber, Long winnerId) {
        if ((seenMask & 1) == 0) {
            this.legs = null;
        } else {
            this.legs = legs;
        }
        if ((seenMask & 2) == 0) {
            this.selectedLegNumber = null;
        } else {
            this.selectedLegNumber = selectedLegNumber;
        }
        if ((seenMask & 4) == 0) {
            this.winnerId = null;
        } else {
            this.winnerId = winnerId;
        }
    }

    public static final kotlinx.serialization.KSerializer[] childSerializers;

    @NotNull
    public static final AggregateDetailsDtoCompanion Companion;

    static {
        // Slots follow field order legs, selectedLegNumber, winnerId; the two null slots are
        // fields whose serializer is not kept in this array.
        childSerializers = new kotlinx.serialization.KSerializer[] {new kotlinx.serialization.internal.ArrayListSerializer(MatchDtoSerializer.INSTANCE), null, null};

        Companion = new AggregateDetailsDtoCompanion();
    }

    @Override
    public boolean equals(@org.jetbrains.annotations.Nullable    java.lang.Object other) {
        if(this == other) {
            return true;
        }
        else {
            if(!(other instanceof AggregateDetailsDto)) {
                return false;
            }
            else {
                // Fields are compared in declaration order, and the first mismatch returns false.
                if(!app.checks.ObjectHelpers.equalsNullable(this.legs,((AggregateDetailsDto) other).legs)) {
                    return false;
                }


                if(!app.checks.ObjectHelpers.equalsNullable(this.selectedLegNumber,((AggregateDetailsDto) other).selectedLegNumber)) {
                    return false;
                }


                if(!app.checks.ObjectHelpers.equalsNullable(this.winnerId,((AggregateDetailsDto) other).winnerId)) {
                    return false;
                }


                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // A null field adds 0. Example: legs null, selectedLegNumber 2, winnerId null gives 0*31+2
        // = 2, then 2*31+0 = 62.
        int result = (this.legs == null ? 0 : this.legs.hashCode()) * 31 + (this.selectedLegNumber == null ? 0 : this.selectedLegNumber.hashCode());
        result = result * 31 + (this.winnerId == null ? 0 : this.winnerId.hashCode());
        return result;
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public java.lang.String toString() {
        return new StringBuilder().append("AggregateDetailsDto(legs=").append(this.legs).append(", selectedLegNumber=").append(this.selectedLegNumber).append(", winnerId=").append(this.winnerId).append(')').toString();
    }
}
