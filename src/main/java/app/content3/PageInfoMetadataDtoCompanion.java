/*
 * Exposes serializer() for PageInfoMetadataDto, returning the single
 * PageInfoMetadataDtoSerializer.INSTANCE shared by all callers.
 */
package app.content3;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.KSerializer;

public final class PageInfoMetadataDtoCompanion
{
    @NotNull
    public final KSerializer serializer()
    {
        return PageInfoMetadataDtoSerializer.INSTANCE;
    }
}
