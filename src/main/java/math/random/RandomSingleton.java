/*
 * Data-free serialized form of DefaultRandom; readResolve turns it back into
 * RandomSource.defaultInstance.
 */
package math.random;

import java.io.Serializable;

public final class RandomSingleton implements Serializable {
    private static final long serialVersionUID = 0;
    public static final RandomSingleton instance = new RandomSingleton();

    private final Object readResolve() {
        return RandomSource.defaultInstance;
    }
}
