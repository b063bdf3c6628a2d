/*
 * Returns the one shared SdpDateDtoSerializer instance used for SdpDateDto.
 */
package app.response.common;

import org.jetbrains.annotations.NotNull;

public final class SdpDateDtoCompanion {
    @NotNull
    public final kotlinx.serialization.KSerializer serializer() {
        return SdpDateDtoSerializer.instance;
    }
}
