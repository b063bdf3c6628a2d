/*
 * Builds a lookup sized to the number of ScreenMode constants, where index 0 holds 1 and every
 * other index stays 0.
 */
package app.matches;

import ui.ScreenMode;

public abstract class SwitchMapHolder {
    /** Maps enum ordinals to switch case numbers. */
    public static final int[] $SwitchMap$ui$ScreenMode;

    static {
        int[] mapping = new int[ScreenMode.values().length];
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$ui$ScreenMode = mapping;
    }
}
