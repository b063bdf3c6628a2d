/*
 * NavigationRequest singleton with no payload; equality depends on type only, so any instance
 * matches INSTANCE.
 */
package app.more;

public final class GoToBaseUrlsScreen extends NavigationRequest {
   public static final GoToBaseUrlsScreen INSTANCE = new GoToBaseUrlsScreen();

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof GoToBaseUrlsScreen) {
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
      return 896556705;
   }

   @Override
   public String toString() {
      return "GoToBaseUrlsScreen";
   }
}
