package codec;

import bits.BitArray;
import bits.BitMatrix;
import reedsolomon.ReedSolomonEncoder;
import galois.GaloisField;

/**
 * Static helpers for drawing the finder squares, appending check words and
 * stuffing bits.
 */
public abstract class BitTransform {

  public static final int[] EMPTY_INTS = new int[0];

  /**
   * Draws the concentric squares around {@code center} (every second ring up
   * to {@code iteration}) and the orientation marks at the outer corners.
   */
  public static void fillSquares(BitMatrix result, int center, int iteration) {
    for (int d = 0; d < iteration; d += 2) {
      int squareSize = center - d;
      for (int i = squareSize; i <= center + d; i++) {
        result.set(i, squareSize);
        result.set(i, center + d);
        result.set(squareSize, i);
        result.set(center + d, i);
      }
    }
    result.set(center - iteration, center - iteration);
    result.set(center - iteration + 1, center - iteration);
    result.set(center - iteration, center - iteration + 1);
    result.set(center + iteration, center - iteration);
    result.set(center + iteration, center - iteration + 1);
    result.set(center + iteration, center + iteration - 1);
  }

  /**
   * Splits {@code fillData} into words of {@code partialLength} bits, adds
   * Reed-Solomon check words up to {@code maxCapacity} bits and returns all
   * words, preceded by the leftover bits as zeros.
   */
  public static BitArray repack(BitArray fillData, int maxCapacity, int partialLength) {
      BitArray pattern = fillData;
      int remaining = pattern.size / partialLength;
      GaloisField codewordField;
      switch (partialLength) {
          case 4:
              codewordField = GaloisField.GF4;
              break;
          case 6:
              codewordField = GaloisField.GF6;
              break;
          case 8:
              codewordField = GaloisField.GF8;
              break;
          case 10:
              codewordField = GaloisField.GF10;
              break;
          case 12:
              codewordField = GaloisField.GF12;
              break;
          default:
              throw new IllegalArgumentException("Unsupported word size " + partialLength);
      }
      ReedSolomonEncoder algorithm = new ReedSolomonEncoder(codewordField);
      int maxWords = maxCapacity / partialLength;
      int[] codewords = new int[maxWords];
      for (int count = pattern.size / partialLength, i = 0, position = 0; i < count; i++, position += partialLength) {
          int word = 0;
          for (int j = 0; j < partialLength; j++) {
              if (pattern.get(position + j)) {
                  word |= 1 << (partialLength - j - 1);
              }
          }
          codewords[i] = word;
      }
      algorithm.encode(codewords, maxWords - remaining);
      int leadIn = maxCapacity % partialLength;
      BitArray paddedBits = new BitArray();
      paddedBits.appendBits(0, leadIn);
      for (int i = 0; i < maxWords; i++) {
          paddedBits.appendBits(codewords[i], partialLength);
      }
      return paddedBits;
  }

  /**
   * Regroups the bits into words of {@code bitsPerWhistleblow} bits, padding
   * the last word with ones.  A word whose upper bits are all ones or all
   * zeros gets its last bit forced, and that bit is read again as the start
   * of the next word.
   */
  public static BitArray stuffBits(int bitsPerWhistleblow, BitArray netKey) {
      BitArray padder = new BitArray();
      int height = netKey.size;
      int maskLength = (1 << bitsPerWhistleblow) - 2;
      for (int off = 0; off < height; off += bitsPerWhistleblow) {
          int data = 0;
          for (int bit = 0; bit < bitsPerWhistleblow; bit++) {
              int index = off + bit;
              if (index >= height || netKey.get(index)) {
                  data |= 1 << bitsPerWhistleblow - 1 - bit;
              }
          }
          int mask = data & maskLength;
          if (mask == maskLength) {
              padder.appendBits(mask, bitsPerWhistleblow);
              off--;
          } else if (mask == 0) {
              padder.appendBits(data | 1, bitsPerWhistleblow);
              off--;
          } else {
              padder.appendBits(data, bitsPerWhistleblow);
          }
      }
      return padder;
  }
}
