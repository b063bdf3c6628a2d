/*
 * Hands out the shared AggregateDetailsDtoSerializer singleton as the serializer for
 * AggregateDetailsDto.
 */
package app.match;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class AggregateDetailsDtoCompanion {

    @NotNull
    public final KSerializer serializer() {
        return AggregateDetailsDtoSerializer.INSTANCE;
    }
}
