/*
 * Returns the shared RankedPlayerStatDtoSerializer instance, which serves as RankedPlayerStatDto's
 * serializer.
 */
package app.stats.dto;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class RankedPlayerStatDtoCompanion {
    @NotNull
    public final KSerializer serializer() {
        return RankedPlayerStatDtoSerializer.instance;
    }
}
