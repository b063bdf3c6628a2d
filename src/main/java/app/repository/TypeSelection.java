package app.repository;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Holds the current stats filter in one static holder shared by all callers; getSelection reads
 * its current value.
 */
public abstract class TypeSelection {
    public static final MutableStateFlow selection = StateFlowKt.MutableStateFlow(new StatsFilterEvent(null, null, null, 255));
    /** The same holder, for the callers that set the filter through its value. */
    public static final MutableStateFlow flow = selection;

    public static StatsFilterEvent getSelection() {
        return (StatsFilterEvent) selection.getValue();
    }

    /** Makes [type] the shared selection's scope (as setSelection). */
    public static void select(StatsFilterType type) {
        setSelection(type);
    }

    // Clears the chosen scope's season filter and keeps the other scope's.
    public static void setSelection(StatsFilterType type) {
        StatsFilterEvent event = new StatsFilterEvent(type, type == StatsFilterType.Player ? null : getSelection().playerSeasonFilter, type != StatsFilterType.Team ? getSelection().teamSeasonFilter : null, 230);
        selection.setValue(event);
    }
}
