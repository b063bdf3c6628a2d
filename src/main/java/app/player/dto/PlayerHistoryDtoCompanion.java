/*
 * Returns the one shared PlayerHistoryDtoSerializer instance for PlayerHistoryDto.
 */
package app.player.dto;

import org.jetbrains.annotations.NotNull;

public final class PlayerHistoryDtoCompanion {
   @NotNull
   public final kotlinx.serialization.KSerializer serializer() {
      return app.player.dto.PlayerHistoryDtoSerializer.INSTANCE;
   }
}
