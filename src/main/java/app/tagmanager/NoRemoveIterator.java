/*
 * Base for read-only iterators: remove throws UnsupportedOperationException for every kind, so
 * subclasses supply hasNext and next.
 */
package app.tagmanager;

import java.util.Iterator;

public abstract class NoRemoveIterator implements Iterator {
    public final int kind;

    public NoRemoveIterator(int kind) {
        this.kind = kind;
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }
}
