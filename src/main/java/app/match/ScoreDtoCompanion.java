/*
 * Returns the shared ScoreDtoSerializer instance as the serializer for ScoreDto.
 */
package app.match;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ScoreDtoCompanion {

    @NotNull
    public final KSerializer serializer() {
        return ScoreDtoSerializer.INSTANCE;
    }
}
