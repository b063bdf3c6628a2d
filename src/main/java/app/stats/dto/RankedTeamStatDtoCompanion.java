/*
 * Returns the shared RankedTeamStatDtoSerializer instance through RankedTeamStatDto.Companion.
 */
package app.stats.dto;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.KSerializer;

public final class RankedTeamStatDtoCompanion {
    public final @NotNull KSerializer<RankedTeamStatDto> serializer() {
        return RankedTeamStatDtoSerializer.instance;
    }
}
