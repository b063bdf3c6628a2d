/*
 * Singleton that is both a NotificationPreferencesAction (and so an Event) and an Action; it holds
 * no data, so any two instances compare equal.
 */
package app.more;

import app.update.state.Action;

public final class OnSponsorsClicked extends NotificationPreferencesAction implements Action {
   public static final OnSponsorsClicked INSTANCE = new OnSponsorsClicked();

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof OnSponsorsClicked) {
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
      return -1557922537;
   }

   @Override
   public String toString() {
      return "OnSponsorsClicked";
   }
}
