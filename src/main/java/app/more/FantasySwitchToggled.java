/*
 * Data-free ClubsEvent singleton; it has no fields, so its type alone identifies it and any two
 * instances compare equal.
 */
package app.more;

public final class FantasySwitchToggled extends ClubsEvent {
   public static final FantasySwitchToggled INSTANCE = new FantasySwitchToggled();

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof FantasySwitchToggled) {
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
      return -1621572980;
   }

   @Override
   public String toString() {
      return "FantasySwitchToggled";
   }
}
