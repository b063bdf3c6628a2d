package app.player.dto;

import org.jetbrains.annotations.NotNull;

public final class PlayerHistoryDtoCompanion {
   @NotNull
   public final gr.b_2 serializer() {
      return app.player.dto.PlayerHistoryDtoSerializer.INSTANCE;
   }
}
