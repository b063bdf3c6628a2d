/*
 * Iterator that yields one item, which may be null, and then reports exhaustion.
 */
package app.tagmanager;

import java.util.NoSuchElementException;

public final class SingleItemIterator extends NoRemoveIterator {

    public boolean consumed;
    public final Object item;

    public SingleItemIterator(Object obj) {
        super(0);
        this.item = obj;
    }

    public final boolean hasNext() {
        return !this.consumed;
    }

    public final Object next() {
        // A second next call throws NoSuchElementException instead of returning the item again.
        if (this.consumed) {
            throw new NoSuchElementException();
        }
        this.consumed = true;
        return this.item;
    }
}
