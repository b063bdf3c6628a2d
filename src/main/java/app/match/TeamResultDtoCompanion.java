package app.match;

import gr.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class TeamResultDtoCompanion {
    @NotNull
    public final KSerializer serializer() {
        // Always returns the same shared serializer instance.
        return TeamResultDtoSerializer.INSTANCE;
    }
}
