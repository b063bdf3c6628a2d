/*
 * Holds one ranked stat for a player: optional extra JSON, description, name, owning player, rank
 * and value, each of them nullable. RankedPlayerStatDtoSerializer builds it with a mask that has
 * one bit per key read, in descriptor order from additionalInfo (1) to value (32). Any field whose
 * bit is clear is set to null, whatever argument was passed. No key is required, so an empty input
 * object yields an instance with all six fields null.
 */
package app.stats.dto;

import app.checks.ObjectHelpers;

import app.player.dto.PlayerDto;

import kotlinx.serialization.json.JsonObject;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.Serializable;

@Serializable
public final class RankedPlayerStatDto {
    @NotNull
    public static final RankedPlayerStatDtoCompanion Companion = new RankedPlayerStatDtoCompanion();
    public final JsonObject additionalInfo;
    public final String description;
    public final String name;
    public final PlayerDto owner;
    /**
     * rank and value are boxed Float, so an absent key can be held as null rather than as 0.
     */
    public final Float rank;
    public final Float value;

    // mask has one bit per field that was present in the input
    public RankedPlayerStatDto(int mask, JsonObject additionalInfo, String description, String name, PlayerDto owner, Float rank, Float value) {
        // Example: input with only "name" and "rank" gives mask 4 | 16 = 20. Those two fields keep
        // their decoded values and the other four become null.
        if ((mask & 1) == 0) {
            this.additionalInfo = null;
        } else {
            this.additionalInfo = additionalInfo;
        }
        if ((mask & 2) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }
        if ((mask & 4) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((mask & 8) == 0) {
            this.owner = null;
        } else {
            this.owner = owner;
        }
        if ((mask & 16) == 0) {
            this.rank = null;
        } else {
            this.rank = rank;
        }
        if ((mask & 32) == 0) {
            this.value = null;
        } else {
            this.value = value;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RankedPlayerStatDto)) {
            return false;
        }
        RankedPlayerStatDto rankedPlayerStatDto = (RankedPlayerStatDto) obj;
        return ObjectHelpers.equalsNullable(this.additionalInfo, rankedPlayerStatDto.additionalInfo) && ObjectHelpers.equalsNullable(this.description, rankedPlayerStatDto.description) && ObjectHelpers.equalsNullable(this.name, rankedPlayerStatDto.name) && ObjectHelpers.equalsNullable(this.owner, rankedPlayerStatDto.owner) && ObjectHelpers.equalsNullable(this.rank, rankedPlayerStatDto.rank) && ObjectHelpers.equalsNullable(this.value, rankedPlayerStatDto.value);
    }

    @Override
    public final int hashCode() {
        JsonObject additionalInfo = this.additionalInfo;
        // Folds the fields by 31 in declaration order, with a null field contributing 0. When all
        // six fields are null the result is 0.
        int hashCode = (additionalInfo == null ? 0 : additionalInfo.hashCode()) * 31;
        String description = this.description;
        int hashCode2 = (hashCode + (description == null ? 0 : description.hashCode())) * 31;
        String name = this.name;
        int hashCode3 = (hashCode2 + (name == null ? 0 : name.hashCode())) * 31;
        PlayerDto playerDto = this.owner;
        int hashCode4 = (hashCode3 + (playerDto == null ? 0 : playerDto.hashCode())) * 31;
        Float rank = this.rank;
        int hashCode5 = (hashCode4 + (rank == null ? 0 : rank.hashCode())) * 31;
        Float value = this.value;
        return hashCode5 + (value != null ? value.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "RankedPlayerStatDto(additionalInfo=" + this.additionalInfo + ", description=" + this.description + ", name=" + this.name + ", owner=" + this.owner + ", rank=" + this.rank + ", value=" + this.value + ")";
    }
}
