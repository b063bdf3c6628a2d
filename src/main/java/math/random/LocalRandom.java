/*
 * Supplies AbstractRandom with the Random held in randomHolder, failing through checkNotNullValue
 * if get() returns null.
 */
package math.random;

import app.checks.ObjectHelpers;

import h2.ThreadLocalHolder;

import java.util.Random;

public final class LocalRandom extends AbstractRandom {
    public final ThreadLocalHolder randomHolder = new ThreadLocalHolder(7);

    @Override // math.random.AbstractRandom
    public final Random currentRandom() {
        Object obj = this.randomHolder.get();
        ObjectHelpers.checkNotNullValue("get(...)", obj);
        return (Random) obj;
    }
}
