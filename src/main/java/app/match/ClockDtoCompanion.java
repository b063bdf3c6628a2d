/*
 * Returns the one static ClockDtoSerializer.INSTANCE on every serializer() call.
 */
package app.match;

import org.jetbrains.annotations.NotNull;

public final class ClockDtoCompanion {
    @NotNull
    public kotlinx.serialization.KSerializer serializer() {
        return ClockDtoSerializer.INSTANCE;
    }
}
