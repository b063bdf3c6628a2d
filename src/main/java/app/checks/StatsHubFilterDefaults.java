/*
 * Holds one composable, created once from NoPlayersItemRenderer.FIRST and shared.
 */
package app.checks;

import compose.ComposableLambda;

public abstract class StatsHubFilterDefaults {
   public static final ComposableLambda content = new ComposableLambda(NoPlayersItemRenderer.FIRST, false, 1723821565);
}
