/*
 * Returns the shared BirthDtoSerializer singleton so callers can reach it through
 * BirthDto.Companion.
 */
package app.response.common;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.KSerializer;

public final class BirthDtoCompanion {
    @NotNull
    public final KSerializer<BirthDto> serializer() {
        return BirthDtoSerializer.INSTANCE;
    }
}
