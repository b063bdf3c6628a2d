/*
 * A filtering event with no data, shared through INSTANCE. Any two Refresh objects are equal,
 * share one fixed hash and print as Refresh.
 */
package app.checks;

public final class Refresh extends StatsHubFilteringAction {
   public static final Refresh INSTANCE = new Refresh();

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Refresh)) {
         return false;
      } else {
         Refresh refresh = (Refresh)other;
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // The hash is fixed because the type has no fields to hash.
      return 1023583409;
   }

   @Override
   public final String toString() {
      return "Refresh";
   }
}
