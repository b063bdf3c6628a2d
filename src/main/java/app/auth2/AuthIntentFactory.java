/*
 * Builds Android intents that start an OAuth authorization-code flow through the AppAuth library,
 * for the sign-in session held by the injected repository. Every method casts that repository to
 * AuthStateManager. accountIntent points the authorization endpoint at the provider's account
 * page, built from the configured SSO base URL. loginIntent reuses the session's known service
 * configuration and adds PKCE. Both use the same client id and custom-scheme redirect, and both
 * return null instead of throwing when no intent can be built.
 */
package app.auth2;

import app.auth.AuthStateManager;
import app.checks.ObjectHelpers;
import app.decoder.AbstractValueDecoder;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.regex.Pattern;

import net.openid.appauth.TokenResponse;
import net.openid.appauth.AuthState;
import net.openid.appauth.CodeVerifierUtil;
import net.openid.appauth.AuthorizationServiceConfiguration;
import net.openid.appauth.ResponseTypeValues;

import net.openid.appauth.AuthorizationRequest;

import text.StringLists;

import users.UserRepository;

public final class AuthIntentFactory {

  /** The client id the app is registered under at the sign-in provider. */
  private static final String CLIENT_ID = "league-app";

  public final UserRepository userRepository;

  public AuthIntentFactory(UserRepository loginRepository) {
    ObjectHelpers.checkParameterNotNull("userRepository", loginRepository);
    this.userRepository = loginRepository;
  }

  /** The sign-in session the intents are built for; userRepository must be an AuthStateManager. */
  public final AuthStateManager getAuthState() {
    // Throws ClassCastException if the repository is any other UserRepository implementation.
    return (AuthStateManager) userRepository;
  }

  public final Intent accountIntent() {

    Intent authIntent = null;
    final AuthStateManager authStateManager = (AuthStateManager) userRepository;
    Uri authUri = Uri.parse(authStateManager.config.ssoBaseUrl() + "/account");
    Uri tokenUri = Uri.parse(authStateManager.config.ssoBaseUrl() + "/protocol/openid-connect/token");
    // Only the authorization and token endpoints are set; the two null arguments leave the
    // registration and end-session endpoints absent.
    AuthorizationServiceConfiguration serviceConfig = new AuthorizationServiceConfiguration(authUri, tokenUri, (Uri) null, (Uri) null);
    Uri redirectUri = Uri.parse("com.example.league://league.example");
    AuthorizationRequest.Builder requestBuilder = new AuthorizationRequest.Builder(serviceConfig, CLIENT_ID, ResponseTypeValues.CODE, redirectUri);
    requestBuilder.setResponseMode(null);
    try {
      // Any exception from building the request or the intent is caught, so the method returns
      // null.
      authIntent = authStateManager.authService.getAuthorizationRequestIntent(requestBuilder.build());
    } catch (Exception e) {}
    return authIntent;
  }

  public final Intent loginIntent() {

    final AuthStateManager authStateManager = (AuthStateManager) userRepository;
    AuthState authState = authStateManager.getAuthState();
    TokenResponse tokenResponse = authState.getLastTokenResponse();
    // Prefers the configuration behind the last token response and falls back to the session's
    // stored one. When both are null no builder is made and the method returns null.
    AuthorizationServiceConfiguration serviceConfig = tokenResponse != null ? tokenResponse.request.configuration : authState.getAuthorizationServiceConfiguration();

    Intent loginIntent = null;
    AuthorizationRequest.Builder requestBuilder = null;
    if (serviceConfig != null) {

      SecureRandom secureRandom = new SecureRandom();
      byte[] verifierBytes = new byte[64];
      secureRandom.nextBytes(verifierBytes);
      // Flag 11 combines URL_SAFE, NO_WRAP and NO_PADDING. The 64 random bytes therefore become an
      // 86-character verifier, inside the 43 to 128 characters that checkCodeVerifier accepts.
      String codeVerifier = Base64.encodeToString(verifierBytes, 11);
      String codeChallenge = CodeVerifierUtil.deriveCodeVerifierChallenge(codeVerifier);

      Uri redirectUri = Uri.parse("com.example.league://league.example");

      requestBuilder = new AuthorizationRequest.Builder(serviceConfig, CLIENT_ID, ResponseTypeValues.CODE, redirectUri);

      if (TextUtils.isEmpty("openid")) {
        requestBuilder.setScope(null);
      } else {
        // The scope text is the fixed "openid", so the empty branch is never taken. Splitting on
        // runs of spaces yields the single scope openid.
        String[] scopes = "openid".split(" +");
        requestBuilder.setScopes(Arrays.asList(scopes == null ? new String[0] : scopes));
      }
      String challengeMethod = "plain";
      // The method becomes S256 whenever the platform can create a SHA-256 digest, and stays plain
      // only when that lookup throws.
      try {
        MessageDigest.getInstance("SHA-256");
        challengeMethod = "S256";
      } catch (NoSuchAlgorithmException e) {
      }
      // encodeToString returns a string, so this branch always runs: it requires a valid verifier
      // and a non-empty challenge and method.
      if (codeVerifier != null) {
        CodeVerifierUtil.checkCodeVerifier(codeVerifier);
        AbstractValueDecoder.checkNotEmpty(codeChallenge, "code verifier challenge cannot be null or empty if verifier is set");
        AbstractValueDecoder.checkNotEmpty(challengeMethod, "code verifier challenge method cannot be null or empty if verifier is set");
      } else {
        AbstractValueDecoder.checkMessage("code verifier challenge must be null if verifier is null", codeChallenge == null);
        AbstractValueDecoder.checkMessage("code verifier challenge method must be null if verifier is null", challengeMethod == null);
      }

      requestBuilder.setCodeVerifier(codeVerifier, codeChallenge, challengeMethod);
    }

    // The builder is null exactly when no service configuration was found, so no intent is
    // attempted.
    if (requestBuilder != null) {
      try {
        loginIntent = authStateManager.authService.getAuthorizationRequestIntent(requestBuilder.build());
      } catch (Exception e) {
      }
    }
    return loginIntent;
  }
}
