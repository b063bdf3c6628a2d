/*
 * Singleton that is both a NotificationPreferencesAction (and so an Event) and an Action; it holds
 * no data, so any two instances compare equal.
 */
package app.more;

import app.update.state.Action;

public final class OnGalleriesClicked extends NotificationPreferencesAction implements Action {
   public static final OnGalleriesClicked INSTANCE = new OnGalleriesClicked();

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof OnGalleriesClicked) {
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
      return 259462126;
   }

   @Override
   public String toString() {
      return "OnGalleriesClicked";
   }
}
