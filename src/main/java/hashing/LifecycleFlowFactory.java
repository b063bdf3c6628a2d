package hashing;

/** Hash steps of generated hashCode() bodies. */
public final class LifecycleFlowFactory {
    private LifecycleFlowFactory() {
    }

    /** Adds the value's hash (0 for null) to a hash already multiplied by 31. */
    public static int combineHash(int hash, Object value) {
        return hash + (value == null ? 0 : value.hashCode());
    }
}
