package app.compat;

/** The lock that resource lookups share. */
public final class CompatLock {
    public static final Object LOCK = new Object();

    private CompatLock() {
    }
}
