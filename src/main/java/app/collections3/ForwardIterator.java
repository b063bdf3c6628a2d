/*
 * Walks a SafeIterableMap from head to tail while entries are removed underneath it. beforeStart
 * marks that next has not been called yet. onEntryRemoved moves current back to its predecessor,
 * so the following next still reaches the entry after the removed one.
 */
package app.collections3;

import java.util.Iterator;

public final class ForwardIterator extends FantasyDefaults implements Iterator {
    public LinkedEntry current;
    public final SafeIterableMap listeners;
    public boolean beforeStart;

    public ForwardIterator(SafeIterableMap safeIterableMap) {
        this.listeners = safeIterableMap;
        this.beforeStart = true;
    }

    @Override
    public final void onEntryRemoved(LinkedEntry entry) {
        if (entry == this.current) {
            this.current = this.current.previous;
            // Removing the head entry leaves current null and sets beforeStart again, so the next
            // call restarts at the map's new head.
            this.beforeStart = this.current == null;
        }
    }

    @Override
    public final boolean hasNext() {
        if (this.beforeStart) {
            return this.listeners.head != null;
        } else {
            LinkedEntry entry = this.current;
            return (entry == null || entry.next == null) ? false : true;
        }
    }

    @Override
    public final Object next() {
        if (this.beforeStart) {
            this.beforeStart = false;
            this.current = this.listeners.head;
        } else {
            LinkedEntry entry = this.current;
            // Past the end, next returns null instead of throwing.
            this.current = entry != null ? entry.next : null;
        }
        return this.current;
    }
}
