package h2;

import java.util.Random;

/** A per-thread value; kind 7 holds a Random for each thread. */
public final class ThreadLocalHolder extends ThreadLocal<Object> {

    public final int kind;

    public ThreadLocalHolder(int kind) {
        this.kind = kind;
    }

    @Override
    protected Object initialValue() {
        return new Random();
    }
}
