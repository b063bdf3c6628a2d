/*
 * Gives callers the one shared serializer instance for PlayerInfoDto.
 */
package app.player.dto;

import org.jetbrains.annotations.NotNull;

public final class PlayerInfoDtoCompanion {
   @NotNull
   public final kotlinx.serialization.KSerializer serializer() {
      return PlayerInfoDtoSerializer.INSTANCE;
   }
}
