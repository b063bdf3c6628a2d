/*
 * Holds two shared ComposableBlock constants. Each is built once at class load from the FIRST
 * value of ItemsContent or ItemContent, with false and a fixed integer key.
 */
package app.table;

import compose.ComposableBlock;

public abstract class EnterExitTransitions {
    public static final ComposableBlock enterTransition;
    public static final ComposableBlock exitTransition;

    static {
        ItemsContent enterObj = ItemsContent.FIRST;
        enterTransition = new ComposableBlock(enterObj, false, 81740883);
    }

    static {
        ItemContent exitObj = ItemContent.FIRST;
        exitTransition = new ComposableBlock(exitObj, false, -462198476);
    }
}
