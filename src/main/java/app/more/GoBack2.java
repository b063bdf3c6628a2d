/*
 * Data-free NavigationRequest singleton; every instance is equal to every other.
 */
package app.more;

public final class GoBack2 extends NavigationRequest {
   public static final GoBack2 INSTANCE = new GoBack2();

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof GoBack2) {
            ;
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      return -833020020;
   }

   @Override
   public String toString() {
      // Prints "GoBack", not the class name, in logs and toString output.
      return "GoBack";
   }
}
