/*
 * Returns TeamDtoSerializer.INSTANCE, the one shared serializer for TeamDto, from serializer().
 */
package app.team;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class TeamDtoCompanion {
    @NotNull
    public final KSerializer serializer() {
        return TeamDtoSerializer.INSTANCE;
    }
}
