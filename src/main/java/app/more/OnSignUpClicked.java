/*
 * Singleton that is both a NotificationPreferencesAction (and so an Event) and an Action; it holds
 * no data, so any two instances compare equal.
 */
package app.more;

import app.update.state.Action;

public final class OnSignUpClicked extends NotificationPreferencesAction implements Action {
   public static final OnSignUpClicked INSTANCE = new OnSignUpClicked();

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof OnSignUpClicked) {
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
      return 747462104;
   }

   @Override
   public String toString() {
      return "OnSignUpClicked";
   }
}
