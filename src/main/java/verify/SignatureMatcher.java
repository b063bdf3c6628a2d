package verify;

/**
 * Test applied to a PackageSignature, returning true when the signature is accepted.
 */
public interface SignatureMatcher {
    boolean matches(PackageSignature packageSignature);
}
