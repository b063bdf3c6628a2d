/*
 * RandomSource backed by whatever java.util.Random currentRandom supplies at each call.
 */
package math.random;

import java.util.Random;

public abstract class AbstractRandom extends RandomSource {
    @Override // math.random.RandomSource
    public final int nextBits(int i) {
        // Keeps the top i bits of one nextInt; the (-i) >> 31 mask zeroes the result when i = 0.
        return (currentRandom().nextInt() >>> (32 - i)) & ((-i) >> 31);
    }

    @Override // math.random.RandomSource
    public final int nextInt() {
        return currentRandom().nextInt();
    }

    @Override // math.random.RandomSource
    public final long nextLong() {
        return currentRandom().nextLong();
    }

    public abstract Random currentRandom();
}
