/*
 * A linked map that keeps a HashMap from key to entry beside the inherited list, so find is a hash
 * lookup instead of a walk from head. put appends at the tail and indexes the new entry. remove
 * lets the base class notify iterators and unlink the entry, then drops the key from the index.
 */
package app.collections3;

import java.util.HashMap;

public final class CachedIterableMap extends SafeIterableMap {
    public final HashMap index = new HashMap<>();

    @Override
    public final LinkedEntry find(Object k) {
        return (LinkedEntry) this.index.get(k);
    }

    @Override
    public final Object put(Object k, Object v) {
        LinkedEntry find = find(k);
        // An existing key keeps its old value, which is returned; the new value is ignored.
        if (find != null) {
            return find.value;
        }
        HashMap hashMap = this.index;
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
        hashMap.put(k, entry);
        return null;
    }

    @Override
    public final Object remove(Object k) {
        Object remove = super.remove(k);
        this.index.remove(k);
        return remove;
    }
}
