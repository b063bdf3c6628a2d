/*
 * Returns GameWeekDtoSerializer.INSTANCE, the shared kotlinx.serialization serializer for
 * GameWeekDto.
 */
package app.match;

import org.jetbrains.annotations.NotNull;

public final class GameWeekDtoCompanion {
    @NotNull
    public final kotlinx.serialization.KSerializer serializer() {
        return GameWeekDtoSerializer.INSTANCE;
    }
}
