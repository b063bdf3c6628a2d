package app.team;

import org.jetbrains.annotations.NotNull;

/**
 * Gives access to the single shared TeamsResponseSerializer. It holds no state.
 */
public final class TeamsResponseCompanion
{

    @NotNull
    public final gr.b_2 serializer()
    {
        return TeamsResponseSerializer.INSTANCE;
    }

    public TeamsResponseCompanion()
    {
    }
}
