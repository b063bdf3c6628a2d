/*
 * Singleton marker event that is both a ClubsEvent and an Action; it carries no data, so every
 * instance equals every other.
 */
package app.more;

import app.update.state.Action;

public final class BackClicked extends ClubsEvent implements Action {
   public static final BackClicked INSTANCE = new BackClicked();

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof BackClicked) {
            ;
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // A constant hash keeps hashCode consistent with equals for all instances.
      return 798036522;
   }

   @Override
   public String toString() {
      return "BackClicked";
   }
}
