package app.collections3;

/** An iterator over a SafeIterableMap that is told before an entry is unlinked from the map. */
public abstract class FantasyDefaults {
    public abstract void onEntryRemoved(LinkedEntry entry);
}
