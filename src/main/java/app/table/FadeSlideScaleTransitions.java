/*
 * Holds three ComposableBlock constants built once at class load. They pair the SECOND
 * ItemsContent value, the SECOND ItemContent value and the FIRST PreviewContent value with false
 * and a fixed integer each.
 */
package app.table;

import compose.ComposableBlock;

public abstract class FadeSlideScaleTransitions {
    public static final ComposableBlock fadeTransition;
    public static final ComposableBlock slideTransition;
    public static final ComposableBlock scaleTransition;

    static {
        ItemsContent secondContent = ItemsContent.SECOND;
        fadeTransition = new ComposableBlock(secondContent, false, 1854332457);
    }

    static {
        ItemContent secondItem = ItemContent.SECOND;
        slideTransition = new ComposableBlock(secondItem, false, -1403358198);
    }

    static {
        // Unlike the two blocks above, this one draws on PreviewContent and not on items or item
        // content.
        PreviewContent firstPreview = PreviewContent.FIRST;
        scaleTransition = new ComposableBlock(firstPreview, false, 881156089);
    }
}
