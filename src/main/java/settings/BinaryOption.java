package settings;

/**
 * A two-valued option. Only app.stories.CachingLevelSwitchMap names it, sizing its second lookup
 * table by the number of constants (two), so nothing depends on the constants' names.
 */
public enum BinaryOption {
    NO,
    YES
}
