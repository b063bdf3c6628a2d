package app.tagmanager;

// Provides a mutable long — useful as a HashMap value.
public final class Timestamp {
    /**
     * Milliseconds from System.currentTimeMillis when ContainerLoader sets it.
     */
    public long time;
}
