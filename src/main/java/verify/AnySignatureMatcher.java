/*
 * Matcher that accepts every package signature, shared as a single INSTANCE.
 */
package verify;

public final class AnySignatureMatcher implements SignatureMatcher {
    public static final AnySignatureMatcher INSTANCE = new AnySignatureMatcher();

    @Override
    public final boolean matches(PackageSignature packageSignature) {
        return true;
    }
}
