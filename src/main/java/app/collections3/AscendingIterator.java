package app.collections3;

public final class AscendingIterator extends LinkedIterator {
    // 0 walks from head to tail, any other value from tail to head
    public final int direction;

    /**
     * start is the first entry returned and end the last; both are null for an empty map.
     */
    public AscendingIterator(LinkedEntry start, LinkedEntry end, int i) {
        this.direction = i;
        this.head = end;
        this.nextNode = start;
    }
}
