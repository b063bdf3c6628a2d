package codec;

import bits.BitArray;

/**
 * A segment that writes a single value with a fixed number of bits.
 */
public final class LiteralSegment extends Segment {
  public final short start;
  public final short length;

  public LiteralSegment(Segment predecessor, int start, int length) {
    super(predecessor);
    this.start = (short) start;
    this.length = (short) length;
  }

  @Override
  public final void writeTo(BitArray output, byte[] data) {
    output.appendBits(start, length);
  }

  @Override
  public String toString() {
    // A leading one bit keeps the value's leading zeros; substring(1) drops it again.
    int value = start | 1 << length;
    value = value & ((1 << length) - 1) | 1 << length;
    return '<' + Integer.toBinaryString(value).substring(1) + '>';
  }
}
