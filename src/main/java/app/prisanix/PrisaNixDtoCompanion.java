package app.prisanix;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.KSerializer;

/**
 * Returns the single shared PrisaNixDtoSerializer instead of creating one per call.
 */
public final class PrisaNixDtoCompanion {
    @NotNull
    public final KSerializer serializer() {
        return PrisaNixDtoSerializer.instance;
    }
}
