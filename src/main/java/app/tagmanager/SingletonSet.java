/*
 * Immutable set holding exactly one element; it reports size 1 and uses the element's own hash
 * code as the set's hash code.
 */
package app.tagmanager;

import hashing.HashCombiner;

import java.util.Iterator;

public final class SingletonSet extends ImmutableSet {
    public final transient Object element;

    public SingletonSet(Object element) {
        this.element = element;
    }

    @Override
    public final boolean contains(Object object) {
        // The element must be non-null, since contains, hashCode and toString all call methods on
        // it.
        return this.element.equals(object);
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final int copyInto(Object[] dst) {
        dst[0] = this.element;
        return 1;
    }

    @Override
    public final int hashCode() {
        return this.element.hashCode();
    }

    @Override
    public final Iterator iterator() {
        return new SingleItemIterator(this.element);
    }

    @Override
    public final String toString() {
        return HashCombiner.concat("[", this.element.toString(), "]");
    }
}
