/*
 * Returns the shared SdpTemporalDtoSerializer.INSTANCE from serializer(); the constructor keeps no
 * state.
 */
package app.response.common;

import org.jetbrains.annotations.NotNull;

public final class SdpTemporalDtoCompanion {
    
    public SdpTemporalDtoCompanion() {
        super();
    }
    
    @NotNull
    public final kotlinx.serialization.KSerializer serializer() {
        return SdpTemporalDtoSerializer.INSTANCE;
    }
}
