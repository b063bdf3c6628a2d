/*
 * Screen state holding the list of filters. Its equality, hash and text form all come from that
 * list, so two states with equal lists are equal.
 */
package app.checks;

import app.update.state.HomeScreenState;

import java.util.List;

public final class StatsHubFilteringState implements HomeScreenState {
   public final List filters;

   public StatsHubFilteringState(List filters) {
      ObjectHelpers.checkParameterNotNull("filters", filters);
      this.filters = filters;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof StatsHubFilteringState)) {
         return false;
      } else {
         StatsHubFilteringState state = (StatsHubFilteringState)other;
         if (!ObjectHelpers.equalsNullable(this.filters, state.filters)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Delegates to the list's hash, so it stays consistent with equals, which compares the
      // lists.
      return this.filters.hashCode();
   }

   @Override
   public final String toString() {
      return "StatsHubFilteringState(filters=" + this.filters + ")";
   }
}
