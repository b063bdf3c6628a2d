package app.team;

import gr.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class TeamDtoCompanion {
    @NotNull
    public final KSerializer serializer() {
        return TeamDtoSerializer.INSTANCE;
    }
}
