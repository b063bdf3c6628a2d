/*
 * Returns the shared SdpTimeDtoSerializer singleton for callers going through
 * SdpTimeDto.Companion.
 */
package app.response.common;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.KSerializer;

public final class SdpTimeDtoCompanion {
    @NotNull
    public final KSerializer<SdpTimeDto> serializer() {
        return SdpTimeDtoSerializer.INSTANCE;
    }
}
