/*
 * Singleton that is both a NotificationPreferencesAction (and so an Event) and an Action; it
 * carries no data, and every instance equals every other.
 */
package app.more;

import app.update.state.Action;

public final class OnEnvironmentUpdateConfirmed extends NotificationPreferencesAction implements Action {
   public static final OnEnvironmentUpdateConfirmed INSTANCE = new OnEnvironmentUpdateConfirmed();

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof OnEnvironmentUpdateConfirmed) {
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
      return -1174757734;
   }

   @Override
   public String toString() {
      return "OnEnvironmentUpdateConfirmed";
   }
}
