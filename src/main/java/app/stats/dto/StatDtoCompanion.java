/*
 * serializer() returns the single shared INSTANCE rather than building a new serializer on each
 * call.
 */
package app.stats.dto;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Hands out StatDto's serializer singleton.
 */
public final class StatDtoCompanion {
    @NotNull
    public final KSerializer serializer() {
        return StatsDtoSerializer.INSTANCE;
    }
}
