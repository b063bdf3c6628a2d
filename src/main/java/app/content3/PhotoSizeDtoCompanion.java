/*
 * Returns the shared PhotoSizeDtoSerializer.INSTANCE as PhotoSizeDto's serializer() entry point.
 */
package app.content3;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.KSerializer;

public final class PhotoSizeDtoCompanion
{
    @NotNull
    public final KSerializer serializer()
    {
        return PhotoSizeDtoSerializer.INSTANCE;
    }
}
