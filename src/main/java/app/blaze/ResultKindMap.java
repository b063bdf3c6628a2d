/*
 * Builds a table once, when the class loads, that maps ErrorCategory ordinals to switch case
 * numbers.
 */
package app.blaze;

import api.result.ErrorCategory;

/** Switch-case lookup table indexed by ErrorCategory ordinal. */
public abstract class ResultKindMap {
    /**
     * Read by index with an ErrorCategory ordinal, and every entry holds a value from 0 to 6.
     */
    public static final int[] $SwitchMap$api$result$ErrorCategory;

    static {
        // The array is sized to the enum's constant count, so any entry not assigned below keeps
        // the default 0.
        int[] cases = new int[ErrorCategory.values().length];
        try {
            cases[7] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cases[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            cases[4] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            cases[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            cases[1] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            cases[8] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$api$result$ErrorCategory = cases;
    }
}
