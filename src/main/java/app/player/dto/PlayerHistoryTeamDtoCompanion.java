/*
 * Returns the one shared PlayerHistoryTeamDtoSerializer instance for PlayerHistoryTeamDto.
 */
package app.player.dto;

import org.jetbrains.annotations.NotNull;

public final class PlayerHistoryTeamDtoCompanion {
   @NotNull
   public final kotlinx.serialization.KSerializer serializer() {
      return app.player.dto.PlayerHistoryTeamDtoSerializer.INSTANCE;
   }
}
