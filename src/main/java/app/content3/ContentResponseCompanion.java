/*
 * Supplies ContentResponse's serializer() entry point, always returning the shared
 * ContentResponseSerializer.INSTANCE.
 */
package app.content3;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.KSerializer;

public final class ContentResponseCompanion
{
    @NotNull
    public final KSerializer serializer()
    {
        return ContentResponseSerializer.INSTANCE;
    }
}
