package types;

/**
 * The "done" value a step returns when it completed (the SDK's session code returns it where a
 * Kotlin function would return Unit, and null where it did not complete).
 */
public final class Done {
    public static final Done instance = new Done();

    private Done() {
    }

    @Override
    public String toString() {
        return "Done";
    }
}
