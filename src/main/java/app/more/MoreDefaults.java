/*
 * Holds one shared ComposableBlock wrapping MoreComposableContent.INSTANCE.
 */
package app.more;

import compose.ComposableBlock;

public abstract class MoreDefaults {
    public static final ComposableBlock DEFAULT_CONFIG = new ComposableBlock(MoreComposableContent.INSTANCE, false, -692883215);
}
