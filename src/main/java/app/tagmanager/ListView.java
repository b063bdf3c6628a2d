/*
 * Passes the list's size and a start index to IndexedListIterator and answers get by delegating to
 * the wrapped list.
 */
package app.tagmanager;

public final class ListView extends IndexedListIterator {
    public final ImmutableListBase list;

    public ListView(ImmutableListBase list, int index) {
        super(list.size(), index);
        this.list = list;
    }

    @Override
    public final Object get(int index) {
        return list.get(index);
    }
}
