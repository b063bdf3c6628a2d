/*
 * Returns PlayerHistoryTeamSeasonDtoSerializer.INSTANCE, the shared kotlinx.serialization
 * serializer for PlayerHistoryTeamSeasonDto values.
 */
package app.match;

import org.jetbrains.annotations.NotNull;

public final class PlayerHistoryTeamSeasonDtoCompanion {
    @NotNull
    public final kotlinx.serialization.KSerializer serializer() {
        return PlayerHistoryTeamSeasonDtoSerializer.INSTANCE;
    }
}
