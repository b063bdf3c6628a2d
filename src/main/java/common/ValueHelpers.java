package common;

/** Small helpers for values that compiled code reads only for their side effects. */
public final class ValueHelpers {

    private ValueHelpers() {
    }

    /** Reads a value whose result is not used. */
    public static void consume(Object value) {
    }
}
