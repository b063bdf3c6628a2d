/*
 * Holds one shared composable lambda over DefaultValues.INSTANCE, built once when the class loads.
 */
package app.defaults;

import compose.ComposableLambda;

public abstract class DefaultSpec {
    public static final ComposableLambda spec;

    static {
        ComposableLambda content = new ComposableLambda(DefaultValues.INSTANCE, false, -852778382);

        spec = content;
    }

}
