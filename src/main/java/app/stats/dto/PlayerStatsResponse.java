/*
 * Pairs a player with a list of stat entries, and both are required. The constructor takes the
 * presence mask from PlayerStatsResponseSerializer, with bit 1 for "entity" and bit 2 for "stats".
 * It throws the library's missing-field exception unless both bits are set. The static
 * childSerializers array is shared with the serializer, which takes the list serializer from slot
 * 1.
 */
package app.stats.dto;

import app.checks.ObjectHelpers;

import app.player.dto.PlayerDto;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.internal.ArrayListSerializer;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class PlayerStatsResponse {
    @NotNull
    public static final PlayerStatsResponseCompanion Companion = new PlayerStatsResponseCompanion();
    /**
     * Slot 0 is null because the serializer names PlayerDtoSerializer directly. Slot 1 handles a
     * list whose items pass through StatsDtoSerializer.
     */
    public static final KSerializer[] childSerializers = {null, new ArrayListSerializer(StatsDtoSerializer.INSTANCE)};
    public final PlayerDto entity;
    public final List stats;

    public PlayerStatsResponse(int mask, PlayerDto entity, List stats) {
        // both fields are required
        if (3 != (mask & 3)) {
            // Example: mask 1 (stats missing) fails 3 != 1. The exception is built from the shared
            // descriptor so it can name the missing key.
            PluginExceptionsKt.throwMissingFieldException(mask, 3, PlayerStatsResponseSerializer.descriptor);
            throw null;
        }
        this.entity = entity;
        this.stats = stats;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayerStatsResponse)) {
            return false;
        }
        PlayerStatsResponse playerStatsResponse = (PlayerStatsResponse) obj;
        return ObjectHelpers.equalsNullable(this.entity, playerStatsResponse.entity) && ObjectHelpers.equalsNullable(this.stats, playerStatsResponse.stats);
    }

    @Override
    public final int hashCode() {
        return this.stats.hashCode() + (this.entity.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PlayerStatsResponse(entity=" + this.entity + ", stats=" + this.stats + ")";
    }
}
