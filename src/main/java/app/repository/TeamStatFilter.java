package app.repository;

import model.NamedEntry;
import ui.matchstats.StatRange;

/**
 * Name and code are always null, so subclasses differ only by getRank and class.
 */
public abstract class TeamStatFilter implements NamedEntry {

    public static final StatRange defaultRange = new StatRange(10, 0);

    @Override
    public final String getCode() {
        return null;
    }

    @Override
    public final String getName() {
        return null;
    }
}
