/*
 * Gives callers the serializer for StandingsEntryAnnotationDto; serializer returns the shared
 * StandingsEntryAnnotationDtoSerializer.INSTANCE.
 */
package app.standings;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class StandingsEntryAnnotationDtoCompanion {
    @NotNull
    public final KSerializer serializer() {
        return StandingsEntryAnnotationDtoSerializer.INSTANCE;
    }
}
