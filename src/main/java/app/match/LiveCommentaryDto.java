/*
 * Pairs one MatchDto with one EventDto, either of which is null when its bit in the constructor
 * mask is clear. equals, hashCode and toString cover both fields, and the static Companion is
 * created in the class initializer.
 */
package app.match;

import org.jetbrains.annotations.NotNull;

@kotlinx.serialization.Serializable
public final class LiveCommentaryDto {
    public final MatchDto fixtureDto;
    public final EventDto eventsDto;

    // Each bit of seenMask marks a field present in the decoded input; absent fields stay null.
    public LiveCommentaryDto(int seenMask, MatchDto fixtureDto, EventDto eventsDto) {
        if ((seenMask & 1) == 0) {
            this.fixtureDto = null;
        } else {
            this.fixtureDto = fixtureDto;
        }
        if ((seenMask & 2) == 0) {
            this.eventsDto = null;
        } else {
            this.eventsDto = eventsDto;
        }
    }

    @NotNull
    public static final LiveCommentaryDtoCompanion Companion;


    @Override
    public boolean equals(@org.jetbrains.annotations.Nullable    java.lang.Object other) {
        if(this == other) {
            return true;
        }
        else {
            if(!(other instanceof LiveCommentaryDto)) {
                return false;
            }
            else {
                // Fields are compared in order, and the first mismatch returns false.
                if(!app.checks.ObjectHelpers.equalsNullable(this.fixtureDto,((LiveCommentaryDto) other).fixtureDto)) {
                    return false;
                }


                if(!app.checks.ObjectHelpers.equalsNullable(this.eventsDto, ((LiveCommentaryDto) other).eventsDto)) {
                    return false;
                }


                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // A null field adds 0. A value with fixtureDto null and eventsDto hashing to h gives
        // 0*31+h = h, and one with both fields null hashes to 0.
        return (this.fixtureDto == null ? 0 : this.fixtureDto.hashCode()) * 31 + (this.eventsDto == null ? 0 : this.eventsDto.hashCode());
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public java.lang.String toString() {
        return new StringBuilder().append("LiveCommentaryDto(fixtureDto=").append(this.fixtureDto).append(", eventsDto=").append(this.eventsDto).append(')').toString();
    }

    static {
        // Companion is assigned in the class initializer, so it is set before any static use of
        // the class completes.
        Companion = new LiveCommentaryDtoCompanion();
    }
}
