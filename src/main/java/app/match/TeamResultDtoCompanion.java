/*
 * Returns the one shared TeamResultDtoSerializer instance as the serializer for TeamResultDto.
 */
package app.match;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class TeamResultDtoCompanion {
    @NotNull
    public final KSerializer serializer() {
        return TeamResultDtoSerializer.INSTANCE;
    }
}
