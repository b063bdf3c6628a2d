/*
 * Holds an optional label and an optional list of integer lists named players, built by
 * FormationDtoSerializer through the masked constructor. Equality, hashing and toString cover both
 * fields. The shared $childSerializers array lets the serializer reuse one nested list serializer
 * instead of building it on each call.
 */
package app.match;

import app.checks.ObjectHelpers;
import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.IntSerializer;
import org.jetbrains.annotations.NotNull;

@Serializable
public final class FormationDto {

    @NotNull
    public static final FormationDtoCompanion Companion = new FormationDtoCompanion();

    public final String label;

    public final List<List<Integer>> players;
    /**
     * Index 0 is null because the String label needs no cached serializer; index 1 decodes shapes
     * such as [[1,2],[3]] into lists of Integer.
     */
    public static final KSerializer[] $childSerializers = {null, new ArrayListSerializer(new ArrayListSerializer(IntSerializer.INSTANCE))};

    // Bits of i mark which fields were present; absent ones stay null
    public FormationDto(int i, String label, List players) {
        if ((i & 1) == 0) {
            this.label = null;
        } else {
            this.label = label;
        }
        if ((i & 2) == 0) {
            this.players = null;
        } else {
            this.players = players;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FormationDto)) {
            return false;
        }
        FormationDto formationDto = (FormationDto) obj;
        if (!ObjectHelpers.equalsNullable(this.label, formationDto.label)) {
            return false;
        }
        return ObjectHelpers.equalsNullable(this.players, formationDto.players);
    }

    @Override
    public final int hashCode() {
        String label = this.label;
        // Computed as 31 times the label hash plus the players hash, with null counting as 0.
        return (this.players == null ? 0 : this.players.hashCode()) + (((label == null ? 0 : label.hashCode()) + 0) * 31);
    }

    @Override
    @NotNull
    public final String toString() {
        return "FormationDto(label=" + this.label + ", players=" + this.players + ')';
    }
}
