package app.match;

import org.jetbrains.annotations.NotNull;

public final class ClockDtoCompanion {
    @NotNull
    public gr.b_2 serializer() {
        // Returns the shared singleton, so every call yields the same serializer.
        return ClockDtoSerializer.INSTANCE;
    }
}
