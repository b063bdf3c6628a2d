/*
 * Base for read-only collections. Its toArray variants copy elements through copyInto() or, when a
 * subclass exposes a backing array, slice that array between startIndex() and endIndex(). Every
 * mutation method throws UnsupportedOperationException.
 */
package app.tagmanager;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;

public abstract class ImmutableArrayCollection<E> extends AbstractCollection<E>
        implements Serializable {

    public static final Object[] EMPTY = {};

    public abstract int copyInto(Object[] dest);

    @Override
    public abstract boolean contains(Object o);

    public int startIndex() {
        throw new UnsupportedOperationException();
    }

    public int endIndex() {
        throw new UnsupportedOperationException();
    }

    /**
     * Returning null sends toArray down the copyInto path; a subclass returning an array must also
     * override startIndex and endIndex, which otherwise throw.
     */
    public Object[] backingArray() {
        return null;
    }

    @Override
    public final Object[] toArray() {
        // A non-empty collection gets a fresh Object[] of its size; an empty one returns the
        // shared EMPTY array itself.
        return toArray(EMPTY);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final <T> T[] toArray(T[] a) {
        Objects.requireNonNull(a);
        int size = size();
        int length = a.length;

        if (length >= size) {
            if (length > size) {
                // Nulls only the slot after the last element: with size 3 and a length of 5, a[3]
                // becomes null and a[4] keeps its value.
                a[size] = null;
            }
        } else {
            Object[] backingArray = backingArray();
            if (backingArray != null) {
                return (T[]) Arrays.copyOfRange(backingArray, startIndex(), endIndex(), a.getClass());
            }

            // Allocate a new array of the same component type with the required size
            if (length != 0) {
                // Shrinking to length zero first stops copyOf from carrying over the caller's
                // elements; with size 5 and a length of 3, the result is five nulls before
                // copyInto fills it.
                a = Arrays.copyOf(a, 0);
            }
            a = Arrays.copyOf(a, size);
        }
        copyInto(a);
        return a;
    }

    // Modification operations

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean add(E e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean remove(Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection<? extends E> c) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll(Collection<?> c) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean retainAll(Collection<?> c) {
        throw new UnsupportedOperationException();
    }
}
