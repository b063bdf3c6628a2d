/*
 * Returns the shared PlayerStatsResponseSerializer instance, which serves as PlayerStatsResponse's
 * serializer.
 */
package app.stats.dto;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class PlayerStatsResponseCompanion {
    @NotNull
    public final KSerializer serializer() {
        return PlayerStatsResponseSerializer.instance;
    }
}
