/*
 * Returns the shared TagDtoSerializer instance, so every caller gets one serializer object.
 */
package app.content3;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class TagDtoCompanion {
    @NotNull
    public final KSerializer serializer() {
        return TagDtoSerializer.INSTANCE;
    }
}
