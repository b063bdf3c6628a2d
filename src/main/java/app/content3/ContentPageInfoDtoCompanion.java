/*
 * Gives the ContentPageInfoDto type its serializer() entry point, returning the single shared
 * ContentPageInfoDtoSerializer instance.
 */
package app.content3;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.KSerializer;

public final class ContentPageInfoDtoCompanion
{
    @NotNull
    public final KSerializer serializer()
    {
        return ContentPageInfoDtoSerializer.instance;
    }
}
