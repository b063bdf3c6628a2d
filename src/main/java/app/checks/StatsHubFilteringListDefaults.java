/*
 * Holds one composable, created once from NoPlayersItemRenderer.SECOND and shared.
 */
package app.checks;

import compose.ComposableLambda;

public abstract class StatsHubFilteringListDefaults {
   public static final ComposableLambda content = new ComposableLambda(NoPlayersItemRenderer.SECOND, false, -590823427);
}
