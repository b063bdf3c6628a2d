/*
 * Holds a table that turns CachingLevel ordinals into the case numbers 1 to 4 for LOW, DEFAULT,
 * HIGH and EXTREME, built once in the static initializer.
 */
package app.stories;

import com.ixsafen.blazesdk.core.managers.CachingLevel;

import settings.BinaryOption;

// Lookup tables for enum switches in this package.
public abstract class CachingLevelSwitchMap
{
    public static final int[] $SwitchMap$com$blaze$blazesdk$core$managers$CachingLevel;

    static {
        int[] levels = new int[CachingLevel.values().length];
        // Each store is guarded on its own, so a constant absent at runtime leaves its slot at 0
        // while the others are still filled.
        try {
            levels[CachingLevel.LOW.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            levels[CachingLevel.DEFAULT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            levels[CachingLevel.HIGH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            levels[CachingLevel.EXTREME.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$blaze$blazesdk$core$managers$CachingLevel = levels;
        int[] options = new int[BinaryOption.values().length];
        try {
            options[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            options[1] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
