/*
 * Returns the shared GameWeekInfoDtoSerializer instance used to read and write GameWeekInfoDto.
 */
package gameweek;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.KSerializer;

public final class GameWeekInfoDtoCompanion {
   @NotNull
   public final KSerializer serializer() {
      return GameWeekInfoDtoSerializer.INSTANCE;
   }
}
