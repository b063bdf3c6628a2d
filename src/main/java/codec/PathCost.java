package codec;

/**
 * An encoding state: the chain of segments written so far, the current mode,
 * the length of the pending byte run and the total bit count.
 */
public final class PathCost {

    public final Segment segment;
    public final int mode;
    public final int bytes;
    public final int bits;

    /** The origin: mode 0, no pending bytes, no bits. */
    public static final PathCost EMPTY_COST = new PathCost(Segment.ROOT, 0, 0, 0);

    public PathCost(Segment segment, int mode, int bytes, int bits) {
        this.segment = segment;
        this.mode = mode;
        this.bytes = bytes;
        this.bits = bits;
    }

    /**
     * Adds one byte to the pending byte run, latching to mode 0 first when in
     * mode 2 or 4.  The run is closed once it reaches 2078 bytes.
     */
    public final PathCost appendShort(int start) {
        Segment segment = this.segment;
        int mode = this.mode;
        int bits = this.bits;
        int bytes_ = bytes;
        if (mode == 4 || mode == 2) {
            int transition = CostTables.TRANSITION_COSTS[mode][0];
            segment = new LiteralSegment(segment, 0xffff & transition, transition >> 16);
            mode = 0;
            bits += transition >> 16;
        }
        int tokenCost = bytes_ == 0 || bytes_ == 31 ? 18 : bytes_ == 62 ? 9 : 8;
        bytes_++;
        bits += tokenCost;
        PathCost candidate = new PathCost(segment, mode, bytes_, bits);
        return bytes_ == 2078 ? candidate.closeRun(start + 1) : candidate;
    }

    /**
     * Closes the pending byte run, if any, as a {@link ByteRunSegment} that
     * ends before index {@code start}.
     */
    public final PathCost closeRun(int start) {
        if (bytes == 0) {
            return this;
        }
        Segment next = new ByteRunSegment(segment,
                start - bytes,
                bytes);
        return new PathCost(next, mode, 0, bits);
    }

    /**
     * Returns whether this state, once moved into {@code next}'s mode, costs
     * no more bits than {@code next}.  Ten bits are added when {@code next}
     * has a pending byte run that this state cannot share.
     */
    public final boolean canFollow(PathCost next) {
        int cost = bits + (CostTables.TRANSITION_COSTS[mode][next.mode] >> 16);
        if (next.bytes > 0 && (bytes == 0 || bytes > next.bytes)) {
            cost += 10;
        }
        return cost <= next.bits;
    }

    /**
     * Begins encoding {@code codeword} in a different
     * mode, emitting the latch that gets the data into that mode.
     */
    public final PathCost transition(int mode, int codeword) {
        int bits = this.bits;
        Segment segment = this.segment;
        if (mode != this.mode) {
            int transition = CostTables.TRANSITION_COSTS[this.mode][mode];
            segment = new LiteralSegment(segment, 0xffff & transition, transition >> 16);
            bits += transition >> 16;
        }
        // Mode 2 codewords are 4 bits wide, all others 5.
        int width = mode == 2 ? 4 : 5;
        segment = new LiteralSegment(segment, codeword, width);
        return new PathCost(segment, mode, 0, bits + width);
    }

    /** Emits the shift code for {@code codeword} followed by {@code runLength} as a 5-bit value. */
    public final PathCost runTo(int codeword, int runLength) {
        int width = mode == 2 ? 4 : 5;
        int code = CostTables.CODES[mode][codeword];
        Segment segment = new LiteralSegment(this.segment, code, width);
        segment = new LiteralSegment(segment, runLength, 5);
        return new PathCost(segment, mode, 0, bits + width + 5);
    }

    @Override
    public String toString() {
        return String.format("%s bits=%d bytes=%d",
                CostTables.MODE_NAMES[mode],
                bits,
                bytes);
    }
}
