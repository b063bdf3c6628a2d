/*
 * Returns the shared GroundDtoSerializer singleton, which GroundDto reaches through its Companion
 * field.
 */
package app.response.common;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.KSerializer;

public final class GroundDtoCompanion {
    @NotNull
    public final KSerializer<GroundDto> serializer() {
        return GroundDtoSerializer.INSTANCE;
    }
}
