/*
 * Returns the shared PlaylistItemDtoSerializer.INSTANCE as PlaylistItemDto's serializer() entry
 * point.
 */
package app.content3;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.KSerializer;

public final class PlaylistItemDtoCompanion
{
    @NotNull
    public final KSerializer serializer()
    {
        return PlaylistItemDtoSerializer.INSTANCE;
    }
}
