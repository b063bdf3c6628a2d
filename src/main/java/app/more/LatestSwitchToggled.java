/*
 * Data-free ClubsEvent singleton; it has no fields, so its type alone identifies it and any two
 * instances compare equal.
 */
package app.more;

public final class LatestSwitchToggled extends ClubsEvent {
   public static final LatestSwitchToggled INSTANCE = new LatestSwitchToggled();

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof LatestSwitchToggled) {
            ;
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // A constant hash that matches the type-only equality.
      return 861505631;
   }

   @Override
   public String toString() {
      return "LatestSwitchToggled";
   }
}
