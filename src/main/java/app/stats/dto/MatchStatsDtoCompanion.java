/*
 * Hands out the single shared MatchStatsDtoSerializer instance as MatchStatsDto's serializer.
 */
package app.stats.dto;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class MatchStatsDtoCompanion {
    @NotNull
    public final KSerializer serializer() {
        return MatchStatsDtoSerializer.instance;
    }
}
