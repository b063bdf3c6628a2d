package app.core;

/** One key and its value, as put into a Bundle by ViewFinder.toBundle. */
public final class KeyValuePair {
    public final String key;
    public final Object value;

    public KeyValuePair(String key, Object value) {
        this.key = key;
        this.value = value;
    }
}
