/*
 * Returns the shared FixtureTeamDtoSerializer instance through FixtureTeamDto's Companion field.
 */
package app.match;

import kotlinx.serialization.KSerializer;
import org.jetbrains.annotations.NotNull;

public final class FixtureTeamDtoCompanion {
    @NotNull
    public final KSerializer serializer() {
        return FixtureTeamDtoSerializer.INSTANCE;
    }
}
