/*
 * Stand-in for the sign-in client library: PKCE code verifiers and their challenges.
 */
package oauth;

import android.util.Base64;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.regex.Pattern;

public final class PkceUtil {
    public static final Pattern verifierPattern = Pattern.compile("^[0-9a-zA-Z\\-\\.\\_\\~]{43,128}$");

    private PkceUtil() {
    }

    public static void checkVerifier(String codeVerifier) {
        if (!verifierPattern.matcher(codeVerifier).matches()) {
            throw new IllegalArgumentException("codeVerifier string contains illegal characters or has a bad length");
        }
    }

    /** The S256 challenge of a verifier (the plain verifier where SHA-256 is missing). */
    public static String challengeFor(String codeVerifier) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(codeVerifier.getBytes(StandardCharsets.US_ASCII));
            return Base64.encodeToString(digest, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        } catch (NoSuchAlgorithmException e) {
            return codeVerifier;
        }
    }
}
