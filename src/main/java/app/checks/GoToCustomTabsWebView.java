/*
 * A navigation effect that carries one URL; it is compared, hashed and printed by that URL alone.
 */
package app.checks;

import hashing.HashCombiner;

public final class GoToCustomTabsWebView extends StatsHubNavigationAction {
   public final String url;

   public GoToCustomTabsWebView(String url) {
      ObjectHelpers.checkParameterNotNull("url", url);
      this.url = url;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof GoToCustomTabsWebView)) {
         return false;
      } else {
         GoToCustomTabsWebView webView = (GoToCustomTabsWebView)other;
         if (!ObjectHelpers.equalsNullable(this.url, webView.url)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Uses only the URL's hash, which matches equals comparing only the URL, so two effects with
      // the same URL count as equal and land in the same hash bucket.
      return this.url.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("GoToCustomTabsWebView(url=");
      return HashCombiner.closeWith(builder, this.url, ")");
   }
}
