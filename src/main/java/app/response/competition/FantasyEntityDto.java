package app.response.competition;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The competition of a comp season. The app reads none of its properties, so it keeps none; its
 * serializer skips whatever the object holds.
 */
@kotlinx.serialization.Serializable
public final class FantasyEntityDto {

   @NotNull
   @Override
   public final String toString() {
      return "FantasyEntityDto()";
   }

   @Override
   public final int hashCode() {
      return 0;
   }

   @Override
   public final boolean equals(@Nullable Object other) {
      return other instanceof FantasyEntityDto;
   }
}
