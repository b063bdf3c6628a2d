/*
 * Returns the shared ContentDtoSerializer instance as a KSerializer.
 */
package app.content3;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class RelatedDtoCompanion {
    @NotNull
    public final KSerializer serializer() {
        return ContentDtoSerializer.INSTANCE;
    }
}
