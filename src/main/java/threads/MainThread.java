package threads;

/** The main thread, looked up once from the main looper and kept here. */
public final class MainThread {

    public static Thread thread;

    private MainThread() {
    }
}
