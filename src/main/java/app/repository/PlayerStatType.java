package app.repository;

import model.NamedEntry;
import ui.matchstats.StatRange;

/**
 * Base for player stats; code and name are always null, and subclasses supply getRank.
 */
public abstract class PlayerStatType implements NamedEntry {
    public static final StatRange defaultValue = new StatRange(8, 0);

    @Override
    public final String getCode() {
        return null;
    }

    @Override
    public final String getName() {
        return null;
    }
}
