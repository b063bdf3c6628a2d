/*
 * Gives out the single StandingsResponseSerializer INSTANCE, reached through
 * StandingsResponse.Companion.
 */
package app.standings;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class StandingsResponseCompanion {
    @NotNull
    public final KSerializer serializer() {
        return StandingsResponseSerializer.INSTANCE;
    }
}
