/*
 * Read-only two-way list iterator over cursor positions 0 to size. Subclasses supply the elements
 * through get, while add and set always throw.
 */
package app.tagmanager;

import java.util.ListIterator;
import java.util.NoSuchElementException;

import checks.IndexChecks;

public abstract class IndexedListIterator extends NoRemoveIterator implements ListIterator {

    public final int size;
    public int index;

    public IndexedListIterator(int size, int index) {
        super(0);
        // The starting index is checked against size before anything is stored.
        IndexChecks.checkPositionIndex(index, size);
        this.size = size;
        this.index = index;
    }

    public final boolean hasNext() {
        return index < size;
    }

    public final boolean hasPrevious() {
        return index > 0;
    }

    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Returns the element at the cursor and then advances; previous moves back first. For
        // example, at index 2, next gives get(2) and leaves index 3, and previous then gives
        // get(2) again.
        return get(index++);
    }

    public final int nextIndex() {
        return index;
    }

    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        return get(--index);
    }

    public final int previousIndex() {
        return index - 1;
    }

    public final void add(Object object) {
        // rejectAdd always throws, so the AssertionError only marks this point as unreachable.
        rejectAdd(object);
        throw new AssertionError();
    }

    public final void set(Object object) {
        rejectSet(object);
        throw new AssertionError();
    }

    /*
     * Provides access to the object at the specified index.
     */
    public abstract Object get(int position);

    public final void rejectSet(Object object) {
        throw new UnsupportedOperationException();
    }

    public final void rejectAdd(Object object) {
        throw new UnsupportedOperationException();
    }

}
