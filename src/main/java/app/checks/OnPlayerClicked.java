/*
 * An event raised with a player's profile URL. It is both a stats hub filtering event and an
 * Action, and its equality, hash and text form rest on that URL only.
 */
package app.checks;

import app.update.state.Action;
import hashing.HashCombiner;

public final class OnPlayerClicked extends StatsHubFilteringAction implements Action {
   public final String profileUrl;

   public OnPlayerClicked(String profileUrl) {
      ObjectHelpers.checkParameterNotNull("profileUrl", profileUrl);
      this.profileUrl = profileUrl;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OnPlayerClicked)) {
         return false;
      } else {
         OnPlayerClicked clicked = (OnPlayerClicked)other;
         if (!ObjectHelpers.equalsNullable(this.profileUrl, clicked.profileUrl)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Hashing the URL alone keeps hashCode consistent with equals, so two clicks on the same
      // profile are equal and interchangeable as keys.
      return this.profileUrl.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("OnPlayerClicked(profileUrl=");
      return HashCombiner.closeWith(builder, this.profileUrl, ")");
   }
}
