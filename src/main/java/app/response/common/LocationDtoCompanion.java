package app.response.common;

import org.jetbrains.annotations.NotNull;

public final class LocationDtoCompanion {
    /**
     * Returns the one shared serializer, so every call gives the same object.
     */
    @NotNull
    public final gr.b_2 serializer() {
        return LocationDtoSerializer.instance;
    }
}
