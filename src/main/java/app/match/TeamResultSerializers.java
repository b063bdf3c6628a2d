/*
 * Supplies the shared CommentaryDtoSerializer instance through serializer().
 */
package app.match;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class TeamResultSerializers {

    @NotNull
    public final KSerializer serializer() {
        return CommentaryDtoSerializer.INSTANCE;
    }
}
