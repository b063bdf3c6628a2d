package app.repository;

import java.util.List;

import kotlin.collections.CollectionsKt;
import model.NamedEntry;

/**
 * The filters of the stats hub's filtering screen, each opening its own list of options. A value's
 * id is its ordinal, which the filter list route carries; selected holds the options chosen for
 * it.
 */
public enum FilterItem {
    None,
    PlayerStats,
    PlayerStatsSeason,
    Team,
    Nationality,
    Position,
    TeamStats,
    TeamStatsSeason;

    public List<NamedEntry> selected = CollectionsKt.emptyList();

    /** The value whose ordinal is id, or null when there is none. */
    public static FilterItem fromId(int id) {
        for (FilterItem item : values()) {
            if (item.ordinal() == id) {
                return item;
            }
        }
        return null;
    }
}
