/*
 * Returns TeamOfficialDtoSerializer.INSTANCE from serializer(), giving every caller the same
 * shared serializer.
 */
package app.team;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class TeamOfficialDtoCompanion {
    @NotNull
    public final KSerializer serializer() {
        return TeamOfficialDtoSerializer.INSTANCE;
    }
}
