/*
 * Returns the shared RankedTeamStatsDtoSerializer instance through RankedTeamStatsDto.Companion.
 */
package app.stats.dto;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.KSerializer;

public final class RankedTeamStatsDtoCompanion {
    public final @NotNull KSerializer<RankedTeamStatsDto> serializer() {
        return RankedTeamStatsDtoSerializer.instance;
    }
}
