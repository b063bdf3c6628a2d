/*
 * Data-free ClubsEvent singleton; it has no fields, so equals depends on type only and every
 * instance matches INSTANCE.
 */
package app.more;

public final class OnCloseNotificationDialog extends ClubsEvent {
   public static final OnCloseNotificationDialog INSTANCE = new OnCloseNotificationDialog();

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof OnCloseNotificationDialog) {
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
      return 1746178230;
   }

   @Override
   public String toString() {
      return "OnCloseNotificationDialog";
   }
}
