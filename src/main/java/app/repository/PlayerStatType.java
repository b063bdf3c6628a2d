package app.repository;

import model.NamedEntry;
import matchstats.StatsLayout;

/**
 * Base for player stats; code and name are always null, and subclasses supply getRank.
 */
public abstract class PlayerStatType implements NamedEntry {
    public static final StatsLayout defaultValue = new StatsLayout(8, 0);

    @Override
    public final String getCode() {
        return null;
    }

    @Override
    public final String getName() {
        return null;
    }
}
