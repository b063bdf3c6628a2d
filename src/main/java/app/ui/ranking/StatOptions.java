/*
 * Holds StatType.values(), wrapped by UiHelpers.enumEntriesOf, as one shared static list of stat
 * options.
 */
package app.ui.ranking;

import app.stats.StatType;
import app.ui.common.UiHelpers;
import kotlin.enums.EnumEntries;

public abstract class StatOptions {
    public static final EnumEntries statOptions = UiHelpers.enumEntriesOf(StatType.values());
}
