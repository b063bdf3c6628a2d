/*
 * Hands out the single PlayerDtoSerializer instance as the kotlinx.serialization serializer for
 * PlayerDto.
 */
package app.player.dto;

import org.jetbrains.annotations.NotNull;

public final class PlayerDtoCompanion {
    @NotNull
    public final kotlinx.serialization.KSerializer serializer() {
        return PlayerDtoSerializer.INSTANCE;
    }
}
