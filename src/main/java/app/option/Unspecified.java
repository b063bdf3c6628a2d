/*
 * Marks an option with no value: a shared singleton that equals any other Unspecified and has a
 * fixed hash and string.
 */
package app.option;

public final class Unspecified extends BaseOption {
    public static final Unspecified instance = new Unspecified();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof Unspecified);
    }

    @Override
    public final int hashCode() {
        return -1452929933;
    }

    @Override
    public final String toString() {
        return "Unspecified";
    }
}
