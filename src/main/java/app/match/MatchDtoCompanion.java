/*
 * Returns the one static MatchDtoSerializer.INSTANCE on every serializer() call.
 */
package app.match;

import org.jetbrains.annotations.NotNull;

public final class MatchDtoCompanion {
    @NotNull
    public kotlinx.serialization.KSerializer serializer() {
        return MatchDtoSerializer.INSTANCE;
    }
}
