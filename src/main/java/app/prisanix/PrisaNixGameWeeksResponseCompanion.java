/*
 * Hands out the single PrisaNixGameWeeksResponseSerializer.instance, so every serializer() call
 * returns the same object.
 */
package app.prisanix;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.KSerializer;

public final class PrisaNixGameWeeksResponseCompanion {
    @NotNull
    public final KSerializer serializer() {
        return PrisaNixGameWeeksResponseSerializer.instance;
    }
}
