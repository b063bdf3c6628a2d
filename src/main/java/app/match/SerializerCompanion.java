/*
 * Provides the serializer for team sheet players by returning the TeamSheetPlayerDtoSerializer
 * singleton.
 */
package app.match;

import org.jetbrains.annotations.NotNull;

public final class SerializerCompanion {
   @NotNull
   public final kotlinx.serialization.KSerializer serializer() {
      return TeamSheetPlayerDtoSerializer.INSTANCE;
   }
}
