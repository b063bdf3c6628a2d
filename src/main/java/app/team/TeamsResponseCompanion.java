/*
 * Returns the shared TeamsResponseSerializer.INSTANCE as the KSerializer for TeamsResponse.
 */
package app.team;

import org.jetbrains.annotations.NotNull;

public final class TeamsResponseCompanion
{

    @NotNull
    public final kotlinx.serialization.KSerializer serializer()
    {
        return TeamsResponseSerializer.INSTANCE;
    }

    public TeamsResponseCompanion()
    {
    }
}
