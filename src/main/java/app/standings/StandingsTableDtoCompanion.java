/*
 * Gives out the single StandingsTableDtoSerializer INSTANCE through StandingsTableDto.Companion.
 */
package app.standings;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class StandingsTableDtoCompanion {
    @NotNull
    public final KSerializer serializer() {
        return StandingsTableDtoSerializer.INSTANCE;
    }
}
