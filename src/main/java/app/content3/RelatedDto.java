/*
 * Holds an optional id, label and type whose equality, hash and text form all cover those three
 * fields. A bitmask passed to the constructor decides which of the supplied values are kept.
 */
package app.content3;

import app.checks.ObjectHelpers;
import hashing.HashCombiner;
import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class RelatedDto {
    @NotNull
    public static final RelatedDtoCompanion2 Companion = new RelatedDtoCompanion2();
    public final Long id;
    public final String label;
    public final String type;

    /**
     * Bit 1 keeps id, bit 2 keeps label and bit 4 keeps type, and a field whose bit is clear
     * becomes null whatever was passed. So seen = 5 keeps id and type but drops label.
     */
    public RelatedDto(int seen, Long id, String label, String type) {
        this.id = (seen & 1) == 0 ? null : id;
        this.label = (seen & 2) == 0 ? null : label;
        this.type = (seen & 4) == 0 ? null : type;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RelatedDto)) {
            return false;
        }
        RelatedDto related = (RelatedDto) other;
        if (!ObjectHelpers.equalsNullable(this.id, related.id)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(this.label, related.label)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(this.type, related.type)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Long idValue = this.id;
        int typeHash = 0;
        // Folds the fields in order with multiplier 31, a null counting as 0. With id hash 2,
        // label hash 3 and a null type this gives (2*31+3)*31+0 = 2015, matching equals field for
        // field.
        int idPart = (idValue != null ? idValue.hashCode() : 0) * 31;
        String labelValue = this.label;
        int labelPart = (idPart + (labelValue != null ? labelValue.hashCode() : 0)) * 31;
        String typeValue = this.type;
        if (typeValue != null) {
            typeHash = typeValue.hashCode();
        }
        return labelPart + typeHash;
    }

    @Override
    public final String toString() {
        return HashCombiner.appendField(new StringBuilder("RelatedDto(id=").append(this.id).append(", label=").append(this.label).append(", type="), this.type, ")");
    }
}
