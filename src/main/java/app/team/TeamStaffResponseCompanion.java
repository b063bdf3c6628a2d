/*
 * Supplies TeamStaffResponseSerializer.INSTANCE, the one shared KSerializer for TeamStaffResponse,
 * through serializer().
 */
package app.team;

import org.jetbrains.annotations.NotNull;

public final class TeamStaffResponseCompanion
{

    @NotNull
    public final kotlinx.serialization.KSerializer serializer()
    {
        return TeamStaffResponseSerializer.INSTANCE;
    }

    public TeamStaffResponseCompanion()
    {
    }
}
