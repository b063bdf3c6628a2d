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

import oauth.AuthResult;
import oauth.AuthSession;
import oauth.PkceUtil;
import oauth.ServiceConfiguration;

import oauth.AuthRequestBuilder;

import text.StringLists;

import users.UserRepository;

/**
 * Builds browser intents for the SSO account page and for a PKCE login. Both require
 * userRepository to be an AuthStateManager.
 */
public final class AuthIntentFactory {

  public final UserRepository userRepository;

  public AuthIntentFactory(UserRepository loginRepository) {
    ObjectHelpers.checkParameterNotNull("userRepository", loginRepository);
    this.userRepository = loginRepository;
  }

  /** The sign-in session the intents are built for; userRepository must be an AuthStateManager. */
  public final AuthStateManager getAuthState() {
    return (AuthStateManager) userRepository;
  }

  /**
   * Uses the account page as the authorization endpoint. Returns null when the intent cannot be
   * built, because the exception is discarded.
   */
  public final Intent accountIntent() {

    Intent authIntent = null;
    // Throws ClassCastException if userRepository is any other implementation.
    final AuthStateManager authStateManager = (AuthStateManager) userRepository;
    Uri authUri = Uri.parse(authStateManager.config.ssoBaseUrl() + "/account");
    Uri tokenUri = Uri.parse(authStateManager.config.ssoBaseUrl() + "/protocol/openid-connect/token");
    ServiceConfiguration serviceConfig = new ServiceConfiguration(authUri, tokenUri, (Uri) null, (Uri) null);
    Uri redirectUri = Uri.parse("com.example.league://league.example");
    AuthRequestBuilder requestBuilder = new AuthRequestBuilder(serviceConfig, redirectUri);
    requestBuilder.responseMode = null;
    try {
      authIntent = authStateManager.authService.getAuthorizationRequestIntent(requestBuilder.build());
    } catch (Exception e) {}
    return authIntent;
  }

  public final Intent loginIntent() {

    final AuthStateManager authStateManager = (AuthStateManager) userRepository;
    AuthSession authState = authStateManager.getAuthState();
    AuthResult tokenResponse = authState.lastTokenResponse;
    // Prefers the configuration from the last token response's request and falls back to the one
    // stored on the auth state. With neither, no builder is made and null is returned.
    ServiceConfiguration serviceConfig = tokenResponse != null ? tokenResponse.request.configuration : authState.configuration;

    Intent loginIntent = null;
    AuthRequestBuilder requestBuilder = null;
    if (serviceConfig != null) {

      Pattern verifierPattern = PkceUtil.verifierPattern;
      SecureRandom secureRandom = new SecureRandom();
      byte[] verifierBytes = new byte[64];
      secureRandom.nextBytes(verifierBytes);
      // Flags 11 combine URL_SAFE, NO_WRAP and NO_PADDING, so 64 random bytes become an
      // 86-character verifier.
      String codeVerifier = Base64.encodeToString(verifierBytes, 11);
      String codeChallenge = PkceUtil.challengeFor(codeVerifier);

      Uri redirectUri = Uri.parse("com.example.league://league.example");

      requestBuilder = new AuthRequestBuilder(serviceConfig, redirectUri);

      if (TextUtils.isEmpty("openid")) {
        requestBuilder.scope = null;
      } else {
        String[] scopes = "openid".split(" +");
        requestBuilder.scope = StringLists.join(Arrays.asList(scopes == null ? new String[0] : scopes));
      }
      String challengeMethod = "plain";
      // S256 is advertised only when the platform provides SHA-256; otherwise the method stays
      // plain.
      try {
        MessageDigest.getInstance("SHA-256");
        challengeMethod = "S256";
      } catch (NoSuchAlgorithmException e) {
      }
      if (codeVerifier != null) {
        PkceUtil.checkVerifier(codeVerifier);
        AbstractValueDecoder.checkNotEmpty(codeChallenge, "code verifier challenge cannot be null or empty if verifier is set");
        AbstractValueDecoder.checkNotEmpty(challengeMethod, "code verifier challenge method cannot be null or empty if verifier is set");
      } else {
        AbstractValueDecoder.checkMessage("code verifier challenge must be null if verifier is null", codeChallenge == null);
        AbstractValueDecoder.checkMessage("code verifier challenge method must be null if verifier is null", challengeMethod == null);
      }

      requestBuilder.codeVerifier = codeVerifier;
      requestBuilder.codeChallenge = codeChallenge;
      requestBuilder.codeChallengeMethod = challengeMethod;
    }

    if (requestBuilder != null) {
      try {
        loginIntent = authStateManager.authService.getAuthorizationRequestIntent(requestBuilder.build());
      } catch (Exception e) {
      }
    }
    return loginIntent;
  }
}
