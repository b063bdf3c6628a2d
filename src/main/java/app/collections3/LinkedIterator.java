/*
 * Base for iterators that walk a chain of linked entries from a start to an end boundary, in the
 * direction of the AscendingIterator it casts itself to. head holds that end boundary, and
 * nextNode holds the entry next will return. onEntryRemoved runs before the map unlinks an entry.
 * It pulls the end back toward the start and moves nextNode onward, so neither is left on the
 * removed entry.
 */
package app.collections3;

import java.util.Iterator;

public abstract class LinkedIterator extends FantasyDefaults implements Iterator {
    public LinkedEntry head;
    public LinkedEntry nextNode;

    @Override
    public final void onEntryRemoved(LinkedEntry entry) {
        LinkedEntry following = null;
        // The removed entry is both the next one and the end, so it was the last to visit and the
        // walk ends here.
        if (this.head == entry && entry == this.nextNode) {
            this.nextNode = null;
            this.head = null;
        }
        LinkedEntry end = this.head;
        if (end == entry) {
            LinkedEntry replacement;
            // The end steps back toward the start: to previous when walking forward, to next when
            // walking backward.
            switch (((AscendingIterator) this).direction) {
                case 0:
                    replacement = end.previous;
                    break;
                default:
                    replacement = end.next;
                    break;
            }
            this.head = replacement;
        }
        LinkedEntry current = this.nextNode;
        if (current == entry) {
            LinkedEntry newEnd = this.head;
            // If nextNode has reached the end, or no end is left, nothing follows it, so nextNode
            // becomes null.
            if (current != newEnd && newEnd != null) {
                switch (((AscendingIterator) this).direction) {
                    case 0:
                        following = current.next;
                        break;
                    default:
                        following = current.previous;
                        break;
                }
            }
            this.nextNode = following;
        }
    }

    @Override
    public final boolean hasNext() {
        return this.nextNode != null;
    }

    @Override
    public final Object next() {
        LinkedEntry entry = this.nextNode;
        LinkedEntry end = this.head;
        LinkedEntry following;
        // Example: for entries A, B with end B, next returns A and sets nextNode to B. The next
        // call returns B, and because B is the end it sets nextNode to null.
        if (entry != end && end != null) {
            switch (((AscendingIterator) this).direction) {
                case 0:
                    following = entry.next;
                    break;
                default:
                    following = entry.previous;
                    break;
            }
        } else {
            following = null;
        }
        this.nextNode = following;
        return entry;
    }
}
