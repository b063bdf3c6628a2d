package common;

/** Small helpers for values that compiled code reads only for their side effects. */
public final class ValueHelpers {

    private ValueHelpers() {
    }

    /** Reads a value whose result is not used. */
    public static void consume(Object value) {
    }

    /** Folds a boolean into a running hash, as app.blaze.ArgCheck.hashBoolean. */
    public static int hashBoolean(boolean value, int hash, int factor) {
        return app.blaze.ArgCheck.hashBoolean(value, hash, factor);
    }

    /** Folds a long into a running hash, as app.blaze.ArgCheck.hashLong. */
    public static int hashLong(long value, int hash, int factor) {
        return app.blaze.ArgCheck.hashLong(value, hash, factor);
    }
}
