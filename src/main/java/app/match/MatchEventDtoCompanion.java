/*
 * Hands out the one shared MatchEventDtoSerializer instance as the serializer for match event
 * objects.
 */
package app.match;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class MatchEventDtoCompanion {

    @NotNull
    public final KSerializer serializer() {
        return MatchEventDtoSerializer.INSTANCE;
    }
}
