package app.team;

import gr.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class TeamOfficialDtoCompanion {
    @NotNull
    public final KSerializer serializer() {
        return TeamOfficialDtoSerializer.INSTANCE;
    }
}
