/*
 * Singleton that is both a NotificationPreferencesAction (and so an Event) and an Action; it holds
 * no data, so any two instances compare equal.
 */
package app.more;

import app.update.state.Action;

public final class OnTermsAndConditionsClicked extends NotificationPreferencesAction implements Action {
   public static final OnTermsAndConditionsClicked INSTANCE = new OnTermsAndConditionsClicked();

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof OnTermsAndConditionsClicked) {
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
      return 253518312;
   }

   @Override
   public String toString() {
      return "OnTermsAndConditionsClicked";
   }
}
