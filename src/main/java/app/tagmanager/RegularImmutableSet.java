/*
 * Immutable hash set that keeps its elements twice: in order in table for iteration and copying,
 * and in an open-addressed bucket array for membership tests. The hash code is precomputed and
 * stored, and the list view used by the iterator is built lazily and cached.
 */
package app.tagmanager;

import util.Assert;

import java.util.Iterator;

public final class RegularImmutableSet extends ImmutableSet {
    public final transient Object[] table;
    public final transient int hashCode;
    public final transient Object[] bucket;
    /**
     * Must be below bucket.length so that index & mask always lands inside the bucket array.
     */
    public final transient int mask;
    public final transient int size;
    public static final Object[] NULL_ARRAY = null;
    public static final RegularImmutableSet EMPTY;

    static {
        Object[] emptyArray = new Object[0];
        EMPTY = new RegularImmutableSet(0, 0, 0, emptyArray, emptyArray);
    }

    public RegularImmutableSet(int hashCode, int mask, int size, Object[] table, Object[] bucket) {
        this.table = table;
        this.hashCode = hashCode;
        this.bucket = bucket;
        this.mask = mask;
        this.size = size;
    }

    @Override
    public final boolean contains(Object object) {
        Object[] bucket = this.bucket;
        // Null is never a member, and an empty bucket array means an empty set.
        if (object == null || bucket.length == 0) {
            return false;
        }
        int index = Assert.mixHash(object.hashCode());
        while (true) {
            // Linear probing starts at the mixed hash and steps one slot at a time, wrapping
            // through the mask; for example, mask 7 and hash 13 probe slots 5, 6, 7, 0 until a
            // null slot (absent) or an equal entry is found.
            index &= this.mask;
            Object bucketEntry = bucket[index];
            if (bucketEntry == null) {
                return false;
            }
            if (bucketEntry.equals(object)) {
                return true;
            }
            index++;
        }
    }

    @Override
    public final int arrayEnd() {
        return this.size;
    }

    @Override
    public final int offset() {
        return 0;
    }

    @Override
    public final Object[] backingArray() {
        return this.table;
    }

    @Override
    public final int hashCode() {
        return this.hashCode;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final int copyInto(Object[] dst) {
        // Copies the first size entries of table into dst starting at index 0, so dst must have
        // room for size elements.
        System.arraycopy(this.table, 0, dst, 0, this.size);
        return this.size;
    }

    @Override
    public final Iterator iterator() {
        ImmutableListBase listBase = this.cachedList;
        if (listBase == null) {
            listBase = createListIterator();
            this.cachedList = listBase;
        }
        return listBase.listIterator(0);
    }

    public final ImmutableListBase createListIterator() {
        ImmutableListIterator emptyIterator = ImmutableListBase.EMPTY_ITERATOR;
        return this.size == 0 ? ImmutableObjectArrayList.EMPTY : new ImmutableObjectArrayList(this.table, this.size);
    }
}
