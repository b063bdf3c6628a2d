/*
 * Companion holder whose serializer() hands out the single RslPlayerDataDtoSerializer instance.
 */
package fantasy;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class RslPlayerDataDtoCompanion {

    @NotNull
    public final KSerializer serializer() {
        return RslPlayerDataDtoSerializer.INSTANCE;
    }
}
