/*
 * Returns the one shared NameDtoSerializer instance used for NameDto.
 */
package app.response.common;

import org.jetbrains.annotations.NotNull;

public final class NameDtoCompanion {
    @NotNull
    public final kotlinx.serialization.KSerializer serializer() {
        return NameDtoSerializer.instance;
    }
}
