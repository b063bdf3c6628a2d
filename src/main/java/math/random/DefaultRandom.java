/*
 * Serializable RandomSource whose draws all go to RandomSource.implementation.
 */
package math.random;

import java.io.Serializable;

public final class DefaultRandom extends RandomSource implements Serializable {
    /**
     * Serialization writes RandomSingleton.instance in place of this object, and that object's
     * readResolve returns RandomSource.defaultInstance, so a round trip yields the shared
     * instance.
     */
    private final Object writeReplace() {
        return RandomSingleton.instance;
    }

    @Override // math.random.RandomSource
    public final int nextBits(int i) {
        return RandomSource.implementation.nextBits(i);
    }

    @Override // math.random.RandomSource
    public final int nextInt() {
        return RandomSource.implementation.nextInt();
    }

    @Override // math.random.RandomSource
    public final long nextLong() {
        return RandomSource.implementation.nextLong();
    }

    @Override // math.random.RandomSource
    public final long nextLongBetween(long j, long j2) {
        throw null;
    }
}
