package pq;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import math.random.AbstractRandom;

/** Random numbers from the platform's per-thread generator. */
public final class SecureRandomImpl extends AbstractRandom {

    @Override
    public final Random currentRandom() {
        return ThreadLocalRandom.current();
    }
}
