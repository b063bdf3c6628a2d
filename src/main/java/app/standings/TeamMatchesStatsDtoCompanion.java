/*
 * Gives out the single TeamMatchesStatsDtoSerializer INSTANCE through
 * TeamMatchesStatsDtoCompanion.
 */
package app.standings;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class TeamMatchesStatsDtoCompanion {
    @NotNull
    public final KSerializer serializer() {
        return TeamMatchesStatsDtoSerializer.INSTANCE;
    }
}
