/*
 * Exposes the shared PlayerHistoryTeamSeasonCompetitionDtoSerializer instance through the DTO's
 * Companion field to callers that need it.
 */
package app.match;

import kotlinx.serialization.KSerializer;
import org.jetbrains.annotations.NotNull;

public final class PlayerHistoryTeamSeasonCompetitionDtoCompanion {
    @NotNull
    public final KSerializer serializer() {
        return PlayerHistoryTeamSeasonCompetitionDtoSerializer.INSTANCE;
    }
}
