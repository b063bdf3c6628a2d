/*
 * Returns the shared LiveCommentaryDtoSerializer instance as the serializer for LiveCommentaryDto.
 */
package app.match;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class LiveCommentaryDtoCompanion {

    @NotNull
    public final KSerializer serializer() {
        return LiveCommentaryDtoSerializer.INSTANCE;
    }
}
