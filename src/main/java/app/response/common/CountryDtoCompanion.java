/*
 * Hands out the shared CountryDtoSerializer singleton for callers that reach it through
 * CountryDto.Companion.
 */
package app.response.common;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.KSerializer;

public final class CountryDtoCompanion {
    @NotNull
    public final KSerializer<CountryDto> serializer() {
        return CountryDtoSerializer.INSTANCE;
    }
}
