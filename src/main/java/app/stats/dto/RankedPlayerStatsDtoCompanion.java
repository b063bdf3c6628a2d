/*
 * Returns the shared RankedPlayerStatsDtoSerializer instance through serializer(), reached via
 * RankedPlayerStatsDto.Companion.
 */
package app.stats.dto;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.KSerializer;

public final class RankedPlayerStatsDtoCompanion {
    public final @NotNull KSerializer<RankedPlayerStatsDto> serializer() {
        return RankedPlayerStatsDtoSerializer.instance;
    }
}
