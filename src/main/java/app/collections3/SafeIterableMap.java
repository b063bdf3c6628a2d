/*
 * An insertion-ordered map held as a doubly linked list of LinkedEntry nodes, with head, tail and
 * a size count, whose iterators survive removals during iteration. Each iterator handed out is
 * registered in a WeakHashMap of listeners. remove notifies every listener before unlinking, so
 * iterators can step past the entry while its links are intact. toString, equals and hashCode all
 * go through iterator, so each call registers another listener, which the weak map drops once
 * nothing else refers to it.
 */
package app.collections3;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class SafeIterableMap implements Iterable {
    public LinkedEntry head;
    public LinkedEntry tail;
    public final WeakHashMap<FantasyDefaults, Boolean> listeners = new WeakHashMap<>();
    public int size = 0;

    /**
     * Linear scan from head using each stored key's equals; returns the first match or null.
     */
    public LinkedEntry find(Object k) {
        for (LinkedEntry entry = this.head; entry != null; entry = entry.next) {
            if (entry.key.equals(k)) {
                return entry;
            }
        }
        return null;
    }

    public Object put(Object k, Object v) {
        LinkedEntry find = find(k);
        // put never overwrites: a present key returns its current value, while null means a new
        // entry was appended.
        if (find != null) {
            return find.value;
        }
        LinkedEntry entry = new LinkedEntry(k, v);
        this.size++;
        LinkedEntry last = this.tail;
        if (last == null) {
            this.head = entry;
        } else {
            last.next = entry;
            entry.previous = last;
        }
        this.tail = entry;
        return null;
    }

    public Object remove(Object k) {
        LinkedEntry find = find(k);
        if (find == null) {
            return null;
        }
        this.size--;
        // open iterators must step past the entry before it is unlinked
        if (!this.listeners.isEmpty()) {
            for (FantasyDefaults listener : this.listeners.keySet()) {
                listener.onEntryRemoved(find);
            }
        }
        // Neighbours are relinked around the entry, or head and tail are moved when it sits at an
        // end; its own links are then cleared to detach it.
        if (find.previous != null) {
            find.previous.next = find.next;
        } else {
            this.head = find.next;
        }
        if (find.next != null) {
            find.next.previous = find.previous;
        } else {
            this.tail = find.previous;
        }
        find.next = null;
        find.previous = null;
        return find.value;
    }

    @Override
    public final Iterator iterator() {
        // The iterator takes head as its start and the current tail as its end, so entries
        // appended later are not reached. On an empty map both are null, and hasNext is false at
        // once.
        AscendingIterator ascendingIterator = new AscendingIterator(this.head, this.tail, 0);
        this.listeners.put(ascendingIterator, Boolean.FALSE);
        return ascendingIterator;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("[");
        Iterator it = iterator();
        while (it.hasNext()) {
            stringBuilder.append(((Map.Entry) it.next()).toString());
            if (it.hasNext()) {
                stringBuilder.append(", ");
            }
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        boolean result = false;
        if (!(obj instanceof SafeIterableMap)) {
            return false;
        }
        SafeIterableMap safeIterableMap = (SafeIterableMap) obj;
        // After sizes match, entries are compared pairwise in order, so maps with the same
        // contents in a different insertion order are not equal.
        if (this.size != safeIterableMap.size) {
            return false;
        }
        Iterator it = iterator();
        Iterator it2 = safeIterableMap.iterator();
        while (it.hasNext() && it2.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            Object next = it2.next();
            if (entry == null && next != null) {
                return false;
            }
            if (entry != null && !entry.equals(next)) {
                return false;
            }
        }
        if (!it.hasNext() && !it2.hasNext()) {
            result = true;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        int hash = 0;
        Iterator it = iterator();
        while (it.hasNext()) {
            // A sum of entry hashes, which unlike equals does not depend on order.
            hash += ((Map.Entry) it.next()).hashCode();
        }
        return hash;
    }
}
