/*
 * Gives access to the shared FormationDtoSerializer instance through the FormationDto Companion
 * field.
 */
package app.match;

import kotlinx.serialization.KSerializer;
import org.jetbrains.annotations.NotNull;

public final class FormationDtoCompanion {
    @NotNull
    public final KSerializer serializer() {
        return FormationDtoSerializer.INSTANCE;
    }
}
