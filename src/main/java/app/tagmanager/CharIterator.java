/*
 * Walks a StringValue by index and yields each position from 0 to length minus 1 as a DoubleValue,
 * not the characters themselves; removal is not supported.
 */
package app.tagmanager;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates over the index positions of a string value.
 */

public final class CharIterator implements Iterator {

    public final StringValue text;
    public int position;

    public CharIterator(StringValue text) {
        this.text = text;
        position = 0;
    }

    @Override
    public final boolean hasNext() {
        return position < text.value.length();
    }

    @Override
    public final Object next() {
        if (position >= text.value.length()) {
            throw new NoSuchElementException();
        } else {
            // Post-increment returns the current index and then advances it, so the first call
            // yields 0.
            return new DoubleValue(position++);
        }
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
