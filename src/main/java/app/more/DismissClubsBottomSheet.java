/*
 * Data-free ClubsEvent singleton; equals accepts any DismissClubsBottomSheet instance, not only
 * INSTANCE.
 */
package app.more;

public final class DismissClubsBottomSheet extends ClubsEvent {
   public static final DismissClubsBottomSheet INSTANCE = new DismissClubsBottomSheet();

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof DismissClubsBottomSheet) {
            ;
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // A fixed constant, so equal instances always share a hash code, as the equals contract
      // requires.
      return 1090924491;
   }

   @Override
   public String toString() {
      return "DismissClubsBottomSheet";
   }
}
