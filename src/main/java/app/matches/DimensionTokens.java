/*
 * Holds six shared ComposableEntry constants, each built once at class load from one LazyListItems
 * member, a false flag and a fixed integer, so every reader gets the same instance instead of
 * building its own.
 */
package app.matches;

import compose.ComposableEntry;

public abstract class DimensionTokens {

    public static final ComposableEntry tokenOne = new ComposableEntry(LazyListItems.divider, false, 1756988903);
    public static final ComposableEntry tokenSix = new ComposableEntry(LazyListItems.footer, false, -2105395503);
    public static final ComposableEntry tokenTwo = new ComposableEntry(LazyListItems.spacerSmall, false, -1589488664);
    public static final ComposableEntry tokenFive = new ComposableEntry(LazyListItems.section, false, -1322568984);
    public static final ComposableEntry tokenFour = new ComposableEntry(LazyListItems.spacerLarge, false, -1519289730);
    public static final ComposableEntry tokenThree = new ComposableEntry(LazyListItems.spacerMedium, false, -589094187);
}
