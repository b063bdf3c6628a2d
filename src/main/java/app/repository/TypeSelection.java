package app.repository;

import xq.k1_2;
import xq.l1_2;

/**
 * Holds the current stats filter in one static holder shared by all callers; getSelection reads
 * its current value.
 */
public abstract class TypeSelection {
    public static final k1_2 selection = l1_2.a(new StatsFilterEvent(null, null, null, 255));

    public static StatsFilterEvent getSelection() {
        return (StatsFilterEvent) selection.getValue();
    }

    // Keeps only the season filter that applies to the chosen scope.
    public static void setSelection(StatScope type) {
        StatsFilterEvent event = new StatsFilterEvent(type, type == StatScope.Player ? null : getSelection().playerSeasonFilter, type != StatScope.Team ? getSelection().teamSeasonFilter : null, 230);
        selection.k(event);
    }
}
