/*
 * Holds a required match and an optional JSON object of extra data, as built by
 * MatchStatsDtoSerializer. The constructor mask records which keys were read: bit 1 for "data" and
 * bit 2 for "entity", which fills match. A missing "entity" key stops construction with the
 * library's missing-field exception. A missing "data" key leaves data null.
 */
package app.stats.dto;

import app.checks.ObjectHelpers;

import app.match.MatchDto;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.json.JsonObject;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.Serializable;

@Serializable
public final class MatchStatsDto {
    @NotNull
    public static final MatchStatsDtoCompanion Companion = new MatchStatsDtoCompanion();
    public final JsonObject data;
    public final MatchDto match;

    public MatchStatsDto(int mask, JsonObject data, MatchDto match) {
        // the "entity" field (bit 2) is required
        if (2 != (mask & 2)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 2, MatchStatsDtoSerializer.descriptor);
            throw null;
        }
        // A cleared bit sets data to null even when a non-null argument was passed, so mask 2
        // always gives data == null.
        if ((mask & 1) == 0) {
            this.data = null;
        } else {
            this.data = data;
        }
        this.match = match;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MatchStatsDto)) {
            return false;
        }
        MatchStatsDto matchStatsDto = (MatchStatsDto) obj;
        return ObjectHelpers.equalsNullable(this.data, matchStatsDto.data) && ObjectHelpers.equalsNullable(this.match, matchStatsDto.match);
    }

    @Override
    public final int hashCode() {
        JsonObject data = this.data;
        // Example: with data null the result is just match.hashCode(); otherwise data's hash is
        // multiplied by 31 before it is added.
        return this.match.hashCode() + ((data == null ? 0 : data.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "MatchStatsDto(data=" + this.data + ", match=" + this.match + ")";
    }
}
