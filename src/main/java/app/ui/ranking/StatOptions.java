package app.ui.ranking;

import app.stats.StatType;
import app.ui.common.UiHelpers;
import fq.b_2;

public abstract class StatOptions {
    /**
     * Every StatType constant in declaration order, wrapped by UiHelpers.enumEntriesOf.
     */
    public static final b_2 statOptions = UiHelpers.enumEntriesOf(StatType.values());
}
