/*
 * Holds one stat as an optional name, value, description and extra JSON, each nullable. The
 * constructor takes a mask with one bit per key read, in the order name (1), value (2),
 * description (4), additionalInfo (8). That order differs from the order in which the fields are
 * declared. A field whose bit is clear is set to null regardless of its argument. Equality, hash
 * and text follow the constructor's order.
 */
package app.stats.dto;

import app.checks.ObjectHelpers;

import kotlinx.serialization.json.JsonObject;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.Serializable;

@Serializable
public final class StatDto {
    @NotNull
    public static final StatDtoCompanion Companion = new StatDtoCompanion();
    public final JsonObject additionalInfo;
    public final String description;
    public final String name;
    public final Float value;

    // mask has one bit per field that was present in the input
    public StatDto(int mask, String name, Float value, String description, JsonObject additionalInfo) {
        // Example: mask 3 keeps name and value and nulls description and additionalInfo, even if
        // non-null arguments were passed for them.
        if ((mask & 1) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((mask & 2) == 0) {
            this.value = null;
        } else {
            this.value = value;
        }
        if ((mask & 4) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }
        if ((mask & 8) == 0) {
            this.additionalInfo = null;
        } else {
            this.additionalInfo = additionalInfo;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StatDto)) {
            return false;
        }
        StatDto statDto = (StatDto) obj;
        return ObjectHelpers.equalsNullable(this.name, statDto.name) && ObjectHelpers.equalsNullable(this.value, statDto.value) && ObjectHelpers.equalsNullable(this.description, statDto.description) && ObjectHelpers.equalsNullable(this.additionalInfo, statDto.additionalInfo);
    }

    @Override
    public final int hashCode() {
        String name = this.name;
        // Folds the fields by 31 in constructor order, with nulls counting as 0; with all four
        // fields null the result is 0.
        int hashCode = (name == null ? 0 : name.hashCode()) * 31;
        Float value = this.value;
        int hashCode2 = (hashCode + (value == null ? 0 : value.hashCode())) * 31;
        String description = this.description;
        int hashCode3 = (hashCode2 + (description == null ? 0 : description.hashCode())) * 31;
        JsonObject additionalInfo = this.additionalInfo;
        return hashCode3 + (additionalInfo != null ? additionalInfo.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "StatDto(name=" + this.name + ", value=" + this.value + ", description=" + this.description + ", additionalInfo=" + this.additionalInfo + ")";
    }
}
