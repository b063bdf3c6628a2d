/*
 * Read-only list over the first length slots of an array, always starting at index zero, with a
 * shared empty instance.
 */
package app.tagmanager;

import java.util.Objects;

import app.theme.parcel.ArrayUtils;

public final class ImmutableObjectArrayList extends ImmutableListBase {

    public static final ImmutableObjectArrayList EMPTY = new ImmutableObjectArrayList(new Object[0], 0);
    /**
     * The array is stored as given, not copied, and may be longer than length; slots past length
     * are ignored.
     */
    public final transient Object[] elements;
    public final transient int length;

    public ImmutableObjectArrayList(Object[] objArr, int i) {
        this.elements = objArr;
        this.length = i;
    }

    /**
     * The destination must hold at least length slots; returns the count written, e.g. 3 for a
     * three-element list.
     */
    public final int copyInto(Object[] objArr) {
        System.arraycopy(this.elements, 0, objArr, 0, this.length);
        return this.length;
    }

    public final int endOffset() {
        return this.length;
    }

    public final int offset() {
        return 0;
    }

    public final Object get(int i) {
        ArrayUtils.checkElementIndex(i, this.length);
        // The index is checked against length, not array capacity, and a null slot makes get fail
        // through requireNonNull.
        return Objects.requireNonNull(this.elements[i]);
    }

    public final Object[] backingArray() {
        return this.elements;
    }

    public final int size() {
        return this.length;
    }
}
