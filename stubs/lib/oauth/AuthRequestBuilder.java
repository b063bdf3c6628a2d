/*
 * Stand-in for the sign-in client library: builds an AuthorizationRequest for the app's client.
 */
package oauth;

import android.net.Uri;

public final class AuthRequestBuilder {
    /** The client id the app is registered under at the sign-in provider. */
    public static final String CLIENT_ID = "league-app";

    public final ServiceConfiguration configuration;
    public final Uri redirectUri;
    public String responseMode;
    public String scope;
    public String nonce;
    public String codeVerifier;
    public String codeChallenge;
    public String codeChallengeMethod;

    public AuthRequestBuilder(ServiceConfiguration configuration, Uri redirectUri) {
        this.configuration = configuration;
        this.redirectUri = redirectUri;
    }

    public AuthorizationRequest build() {
        return new AuthorizationRequest(configuration, CLIENT_ID, redirectUri, scope, nonce, codeVerifier, codeChallenge,
                codeChallengeMethod, responseMode);
    }
}
