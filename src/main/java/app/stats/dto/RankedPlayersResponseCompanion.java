/*
 * Returns the shared RankedPlayersResponseSerializer instance, reached through
 * RankedPlayersResponse.Companion.
 */
package app.stats.dto;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.KSerializer;

public final class RankedPlayersResponseCompanion {
    public final @NotNull KSerializer<RankedPlayersResponse> serializer() {
        return RankedPlayersResponseSerializer.instance;
    }
}
