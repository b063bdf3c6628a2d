/*
 * Base for random sources that draw bits, ints and longs, with nextLongBetween building a value in
 * [from, until) from those draws. The static block picks SecureRandomImpl as the shared
 * implementation when JavaVersion.majorVersion is null or at least 34, and LocalRandom otherwise.
 */
package math.random;

import app.checks.ObjectHelpers;

import iq.JavaVersion;

import pq.SecureRandomImpl;

public abstract class RandomSource {
    public static final AbstractRandom implementation;
    public static final DefaultRandom defaultInstance = new DefaultRandom();

    static {
        AbstractRandom secureRandomImpl;
        Integer num = JavaVersion.majorVersion;
        if (num == null || num.intValue() >= 34) {
            secureRandomImpl = new SecureRandomImpl();
        } else {
            secureRandomImpl = new LocalRandom();
        }
        implementation = secureRandomImpl;
    }

    public abstract int nextBits(int i);

    public abstract int nextInt();

    public abstract long nextLong();

    public long nextLongBetween(long j, long j2) {
        if (j2 > j) {
            long j3 = j2 - j;
            if (j3 > 0) {
                long j4;
                // Power-of-two width: take exactly log2(width) bits. E.g. width 8 gives
                // nextBits(3), a value from 0 to 7, and width 2^34 gives 2 high bits shifted up by
                // 32 plus 32 low bits.
                if (((-j3) & j3) == j3) {
                    int i = (int) j3;
                    int i2 = (int) (j3 >>> 32);
                    if (i != 0) {
                        j4 = nextBits(31 - Integer.numberOfLeadingZeros(i)) & 4294967295L;
                    } else if (i2 != 1) {
                        j4 = (((long) nextBits(31 - Integer.numberOfLeadingZeros(i2))) << 32) + (nextInt() & 4294967295L);
                    } else {
                        j4 = nextInt() & 4294967295L;
                    }
                } else {
                    long jNextLong;
                    do {
                        // Shifting right keeps the draw non-negative. A draw in the final
                        // incomplete block of width values makes the sum overflow and is redrawn,
                        // so the remainder is unbiased.
                        jNextLong = nextLong() >>> 1;
                        j4 = jNextLong % j3;
                    } while ((j3 - 1) + (jNextLong - j4) < 0);
                }
                return j + j4;
            }
            // the range width overflows a long: draw until a value falls inside
            long jNextLong2;
            do {
                jNextLong2 = nextLong();
            } while (j > jNextLong2 || jNextLong2 >= j2);
            return jNextLong2;
        }
        Long lValueOf = Long.valueOf(j);
        Long lValueOf2 = Long.valueOf(j2);
        ObjectHelpers.checkParameterNotNull("from", lValueOf);
        ObjectHelpers.checkParameterNotNull("until", lValueOf2);
        // until at or below from is an empty range and throws IllegalArgumentException.
        throw new IllegalArgumentException(("Random range is empty: [" + lValueOf + ", " + lValueOf2 + ").").toString());
    }
}
