/*
 * NavigationRequest singleton with no payload; equality depends on type only, so any instance
 * matches INSTANCE.
 */
package app.more;

public final class GoToAccountDetails extends NavigationRequest {
   public static final GoToAccountDetails INSTANCE = new GoToAccountDetails();

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof GoToAccountDetails) {
            ;
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // A fixed constant hash, consistent with the type-only equality.
      return 1726830037;
   }

   @Override
   public String toString() {
      return "GoToAccountDetails";
   }
}
