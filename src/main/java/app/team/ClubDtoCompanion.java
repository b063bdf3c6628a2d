/*
 * Gives callers the single shared ClubDtoSerializer instance.
 */
package app.team;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.KSerializer;

public final class ClubDtoCompanion {
    @NotNull
    public final KSerializer serializer() {
        return ClubDtoSerializer.INSTANCE;
    }
}
