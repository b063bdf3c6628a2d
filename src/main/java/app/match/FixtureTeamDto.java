/*
 * Holds an optional score and team as final public fields, filled by FixtureTeamDtoSerializer
 * through the masked constructor. Equality, hashing and the string form all cover both fields, and
 * Companion exposes the serializer from the class.
 */
package app.match;

import app.checks.ObjectHelpers;
import app.team.TeamDto;
import kotlinx.serialization.Serializable;
import org.jetbrains.annotations.NotNull;

@Serializable
public final class FixtureTeamDto {

    @NotNull
    public static final FixtureTeamDtoCompanion Companion = new FixtureTeamDtoCompanion();

    public final TeamDto team;

    public final Float score;

    // Bits of i mark which fields were present; absent ones stay null
    public FixtureTeamDto(int i, Float score, TeamDto team) {
        // Bit 1 guards score and bit 2 guards team. For example, mask 2 with a passed score of 4.0
        // still leaves score null.
        if ((i & 1) == 0) {
            this.score = null;
        } else {
            this.score = score;
        }
        if ((i & 2) == 0) {
            this.team = null;
        } else {
            this.team = team;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FixtureTeamDto)) {
            return false;
        }
        FixtureTeamDto fixtureTeamDto = (FixtureTeamDto) obj;
        if (!ObjectHelpers.equalsNullable(this.score, fixtureTeamDto.score)) {
            return false;
        }
        return ObjectHelpers.equalsNullable(this.team, fixtureTeamDto.team);
    }

    @Override
    public final int hashCode() {
        // Computed as 31 times the score hash plus the team hash, with null counting as 0, so an
        // instance with both fields null hashes to 0.
        return (this.team == null ? 0 : this.team.hashCode()) + (((this.score == null ? 0 : this.score.hashCode()) + 0) * 31);
    }

    @Override
    @NotNull
    public final String toString() {
        return "FixtureTeamDto(score=" + this.score + ", team=" + this.team + ')';
    }
}
