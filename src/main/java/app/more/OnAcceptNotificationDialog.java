/*
 * Data-free ClubsEvent singleton; it has no fields, so equals depends on type only and every
 * instance matches INSTANCE.
 */
package app.more;

public final class OnAcceptNotificationDialog extends ClubsEvent {
   public static final OnAcceptNotificationDialog INSTANCE = new OnAcceptNotificationDialog();

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof OnAcceptNotificationDialog) {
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
      return 678377488;
   }

   @Override
   public String toString() {
      return "OnAcceptNotificationDialog";
   }
}
