package app.player.dto;

import org.jetbrains.annotations.NotNull;

/**
 * Hands out the shared PlayerDtoSerializer; every call returns the same INSTANCE.
 */
public final class PlayerDtoCompanion {
    @NotNull
    public final gr.b_2 serializer() {
        return PlayerDtoSerializer.INSTANCE;
    }
}
