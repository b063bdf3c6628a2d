/*
 * Exposes the shared AltIdsDtoSerializer singleton through serializer() for callers that only hold
 * the companion.
 */
package app.response.common;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.KSerializer;

public final class AltIdsDtoCompanion {
    @NotNull
    public final KSerializer<AltIdsDto> serializer() {
        return AltIdsDtoSerializer.INSTANCE;
    }
}
