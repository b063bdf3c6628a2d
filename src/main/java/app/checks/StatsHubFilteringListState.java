/*
 * Immutable screen state with the chosen FilterItem, the title of its filter group and the list of
 * options to show. equals checks the filter by identity and the title and options with
 * equalsNullable. hashCode builds on the same three fields.
 */
package app.checks;

import app.repository.FilterItem;
import app.update.state.HomeScreenState;
import hashing.HashCombiner;
import text.StringJoiner;

import java.util.List;

public final class StatsHubFilteringListState implements HomeScreenState {
   public final FilterItem filter;
   public final String filterGroupTitle;
   public final List filterOptions;

   public StatsHubFilteringListState(FilterItem filter, String filterGroupTitle, List filterOptions) {
      ObjectHelpers.checkParameterNotNull("filter", filter);
      ObjectHelpers.checkParameterNotNull("filterGroupTitle", filterGroupTitle);
      ObjectHelpers.checkParameterNotNull("filterOptions", filterOptions);
      this.filter = filter;
      this.filterGroupTitle = filterGroupTitle;
      this.filterOptions = filterOptions;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof StatsHubFilteringListState)) {
         return false;
      } else {
         StatsHubFilteringListState state = (StatsHubFilteringListState)other;
         FilterItem otherFilter = state.filter;
         // Filters match only when they are the same instance, so two distinct FilterItem objects
         // with equal content count as different.
         if (this.filter != otherFilter) {
            return false;
         } else if (!ObjectHelpers.equalsNullable(this.filterGroupTitle, state.filterGroupTitle)) {
            return false;
         } else if (!ObjectHelpers.equalsNullable(this.filterOptions, state.filterOptions)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      int hash = this.filter.hashCode();
      // The filter's hash is multiplied by 31 and combined with the title, and the options' hash
      // is then added to give the result.
      hash = HashCombiner.combine(this.filterGroupTitle, hash * 31, 31);
      return this.filterOptions.hashCode() + hash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("StatsHubFilteringListState(filter=");
      builder.append(this.filter);
      builder.append(", filterGroupTitle=");
      builder.append(this.filterGroupTitle);
      builder.append(", filterOptions=");
      // closeListWith gets the options list and the closing text that finishes the string.
      return StringJoiner.closeListWith(builder, this.filterOptions, ")");
   }
}
