/*
 * Companion holder whose serializer() hands out the single FantasyDataDtoSerializer instance.
 */
package fantasy;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class FantasyDataDtoCompanion {

    @NotNull
    public final KSerializer serializer() {
        return FantasyDataDtoSerializer.INSTANCE;
    }
}
