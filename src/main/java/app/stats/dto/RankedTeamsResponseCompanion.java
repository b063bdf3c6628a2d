/*
 * Returns the shared RankedTeamsResponseSerializer instance through RankedTeamsResponse.Companion.
 */
package app.stats.dto;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.KSerializer;

public final class RankedTeamsResponseCompanion {
    public final @NotNull KSerializer<RankedTeamsResponse> serializer() {
        return RankedTeamsResponseSerializer.instance;
    }
}
