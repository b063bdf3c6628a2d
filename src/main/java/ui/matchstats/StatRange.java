package ui.matchstats;

/**
 * A count of stat rows and the index of the first one.
 */
public final class StatRange {
    public final int count;
    public final int start;

    public StatRange(int count, int start) {
        this.count = count;
        this.start = start;
    }
}
