package codec;

import bits.BitArray;

/**
 * A segment that writes a run of raw bytes, each as 8 bits, behind a
 * byte-run header.
 */
public final class ByteRunSegment extends Segment {
  public final short start;
  public final short length;

  public ByteRunSegment(Segment predecessor, int start, int length) {
    super(predecessor);
    this.start = (short) start;
    this.length = (short) length;
  }

    /**
     * Emits the header (codeword 31, then the run length) before the first
     * byte, and a second header before byte 31 when the run is 32 to 62 bytes
     * long.  Runs longer than 62 bytes use one header with a 16-bit length.
     */
    @Override
    public final void writeTo(BitArray output, byte[] data) {
      for (int i = 0; i < length; i++) {
        if (i == 0 || (i == 31 && length <= 62)) {
          output.appendBits(31, 5);
          if (length > 62) {
            output.appendBits(length - 31, 16);
          } else if (i == 0) {
            output.appendBits(Math.min(length, 31), 5);
          } else {
            output.appendBits(length - 31, 5);
          }
        }
        output.appendBits(data[start + i], 8);
      }
    }

  @Override
  public String toString() {
    return '<' + String.valueOf(start) + "::" + (start + length - 1) + '>';
  }
}
