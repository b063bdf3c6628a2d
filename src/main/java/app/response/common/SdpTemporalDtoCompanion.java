package app.response.common;

import org.jetbrains.annotations.NotNull;

public final class SdpTemporalDtoCompanion {
    
    public SdpTemporalDtoCompanion() {
        super();
    }
    
    @NotNull
    public final gr.b_2 serializer() {
        return SdpTemporalDtoSerializer.INSTANCE;
    }
}
