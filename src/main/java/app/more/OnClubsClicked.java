/*
 * Singleton that is both a ClubsEvent and an Action; it has no data, so any two instances compare
 * equal.
 */
package app.more;

import app.update.state.Action;

public final class OnClubsClicked extends ClubsEvent implements Action {
   public static final OnClubsClicked INSTANCE = new OnClubsClicked();

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof OnClubsClicked) {
            ;
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // A constant hash that stays consistent with the type-only equality.
      return -162932417;
   }

   @Override
   public String toString() {
      return "OnClubsClicked";
   }
}
