/*
 * Holds the single shared instance of this matcher in INSTANCE.
 */
package app.text;

public final class NoneMatcher extends AbstractNoneMatcher {
    public static final NoneMatcher INSTANCE = new NoneMatcher();

    @Override
    public final boolean isSeparator(char c) {
        throw null;
    }
}
