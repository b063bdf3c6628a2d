/*
 * Event carrying an Environment; unlike the singletons beside it, it holds data and does not
 * implement Action.
 */
package app.more;

import app.catalog.model.Environment;

public final class OnEnvironmentUpdated extends NotificationPreferencesAction {
   public final Environment environment;

   public OnEnvironmentUpdated(Environment environment) {
      super();
      this.environment = environment;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof OnEnvironmentUpdated) {
            OnEnvironmentUpdated updated = (OnEnvironmentUpdated)other;
            // Compares environments by reference, not with equals: two events are equal only when
            // they hold the very same Environment object, or both hold null.
            if (this.environment == updated.environment) {
               return true;
            } else {
               return false;
            }
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // The hash is taken straight from the wrapped Environment.
      return this.environment.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("OnEnvironmentUpdated(environment=");
      builder.append(this.environment);
      builder.append(')');
      return builder.toString();
   }
}
