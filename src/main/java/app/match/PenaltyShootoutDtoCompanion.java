/*
 * Returns the single PenaltyShootoutDtoSerializer instance, reached through PenaltyShootoutDto's
 * Companion field.
 */
package app.match;

import kotlinx.serialization.KSerializer;
import org.jetbrains.annotations.NotNull;

public final class PenaltyShootoutDtoCompanion {
    @NotNull
    public final KSerializer serializer() {
        return PenaltyShootoutDtoSerializer.INSTANCE;
    }
}
