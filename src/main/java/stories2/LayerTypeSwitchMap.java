/*
 * Builds a table once, at class load, for switch statements on BaseLayerType: VIDEO maps to 1,
 * IMAGE to 2, and every other constant to 0.
 */
package stories2;

import com.ixsafen.blazesdk.features.stories.models.ui.BaseLayerType;

// Maps BaseLayerType ordinals to switch case numbers.
public abstract class LayerTypeSwitchMap {
    public static final int[] $SwitchMap$com$blaze$blazesdk$features$stories$models$ui$BaseLayerType;

    static {
        int[] mapping = new int[BaseLayerType.values().length];
        // Each try catches NoSuchFieldError, so a constant missing from the runtime enum leaves
        // its entry at 0 instead of failing class initialization.
        try {
            mapping[BaseLayerType.VIDEO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BaseLayerType.IMAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$blaze$blazesdk$features$stories$models$ui$BaseLayerType = mapping;
    }
}
