/*
 * Holds three ComposableBlock constants made once at class load. They pair the THIRD ItemsContent
 * value, the THIRD ItemContent value and the SECOND PreviewContent value with false and a fixed
 * integer each.
 */
package app.table;

import compose.ComposableBlock;

public abstract class ShakeBounceTransitions {
    public static final ComposableBlock shakeTransition;
    public static final ComposableBlock bounceTransition;
    public static final ComposableBlock pulseTransition;

    static {
        ItemsContent thirdContent = ItemsContent.THIRD;
        shakeTransition = new ComposableBlock(thirdContent, false, 748186389);
    }

    static {
        ItemContent thirdItem = ItemContent.THIRD;
        bounceTransition = new ComposableBlock(thirdItem, false, -16624586);
    }

    static {
        PreviewContent secondPreview = PreviewContent.SECOND;
        // This block takes its content from PreviewContent, as scaleTransition does, and not from
        // items content.
        pulseTransition = new ComposableBlock(secondPreview, false, 315912745);
    }
}
