/*
 * Keeps an OpenID Connect session in an AppAuth AuthState, cached in memory and stored as JSON
 * under one settings key, next to a FilterOption that wraps a UserProfile. Sign-in runs through
 * onAuthResponse: the redirect Intent is decoded, its code is exchanged for tokens, the result is
 * persisted, and then a background user fetch and the SSOSyncWorker job are started. The token
 * getters and ensureFreshAuthState refresh when the access token is due to expire within a minute.
 * A type-2 token error or a failed user fetch wipes the stored state, and blank stored JSON is
 * treated as signed out throughout.
 */
package app.auth

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.decoder.AbstractValueDecoder
import app.auth2.UserInfoFetcher
import app.bridge.BridgeHolder
import app.clientconfig.DispatcherProvider2
import app.content.fetch.UserSessionStore
import app.user.UserProfile
import app.user.FilterOption
import result.ApiResult
import app.token.TokenProvider
import users.UserRepository
import com.drametor.spl.spl_domain.worker.SSOSyncWorker
import net.openid.appauth.AuthorizationException
import net.openid.appauth.TokenResponse
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import net.openid.appauth.CodeVerifierUtil
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.TokenRequest
import urls.UrlBuilder
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.reflect.typeOf
import org.json.JSONException
import org.json.JSONObject

class AuthStateManager(
    @JvmField val authService: AuthorizationService,
    private val prefsRepository: UserSessionStore,
    private val dispatcherProvider: DispatcherProvider2,
    private val tokenService: UserInfoFetcher,
    private val serviceProvider: BridgeHolder,
    @JvmField val config: UrlBuilder,
) : TokenProvider, UserRepository {

    /**
     * In-memory copy of the state, filled lazily by getAuthState and replaced by clearAuthState;
     * persistAuthState writes only to settings and leaves this field as it is.
     */
    private var authState: AuthState? = null

    /**
     * Returns "" when the key is absent; every blank check in this class goes through here.
     */
    fun getStoredAuthStateJson(): String =
        prefsRepository.settings.getString("open_id_auth_state", "")


    fun createDefaultAuthState(): AuthState {
        // All three endpoints share the SSO base URL, so "<base>/protocol/openid-connect/token"
        // serves both code exchange and refresh; the registration endpoint is passed as null.
        val authEndpointUrl = Uri.parse("${config.ssoBaseUrl()}/protocol/openid-connect/auth")
        val refreshTokenUrl = Uri.parse("${config.ssoBaseUrl()}/protocol/openid-connect/token")
        val logoutUrl = Uri.parse("${config.ssoBaseUrl()}/protocol/openid-connect/logout")
        val serviceConfiguration = AuthorizationServiceConfiguration(authEndpointUrl, refreshTokenUrl, null, logoutUrl)
        return AuthState(serviceConfiguration).also {
            // The new state has no tokens, so persistAuthState keeps the current FilterOption but
            // writes non-blank JSON; after this call the stored JSON is no longer blank.
            persistAuthState(it, null)
        }
    }


    /**
     * Uses the cache first. On a cache miss, any deserialize failure (including the "" returned
     * for a missing key) builds and stores a default state; that result is not cached, but the
     * next call can deserialize the stored JSON and cache it.
     */
    fun getAuthState(): AuthState =
        authState ?: try {
            AuthState.jsonDeserialize(getStoredAuthStateJson()).also { authState = it }
        } catch (e: Exception) {
            createDefaultAuthState()
        }

    /**
     * Returns the id token. If the stored token is expired, refreshes it first.
     */
    override suspend fun getFreshAccessToken(): String? {
        // Without stored JSON there is nothing to refresh, so null is returned without any network
        // call.
        if (getStoredAuthStateJson().isBlank()) return null

        return when {
            needsRefresh() -> {
                refreshAccessToken()
                // Reads the state again after the refresh because the callback may have updated
                // it.
                getAuthState().getIdToken()
            }
            else -> getAuthState().getIdToken()
        }
    }

    /**
     * Returns the refresh token. If the stored token is expired, refreshes it first.
     */
    override suspend fun getFreshIdToken(): String? {
        if (getStoredAuthStateJson().isBlank()) return null

        return when {
            needsRefresh() -> {
                refreshAccessToken()
                getAuthState().refreshToken
            }

            else -> getAuthState().refreshToken
        }
    }


    fun needsRefresh(): Boolean {
        // No stored state means no refresh is due, so the getters fall back to whatever the
        // default state holds.
        if (getStoredAuthStateJson().isBlank()) return false

        val authState = getAuthState()

        val tokenResponse = authState.lastTokenResponse
        val authResponse = authState.lastAuthorizationResponse
        // A recorded authorization error ignores any expiry time; otherwise the token response
        // takes priority over the authorization response.
        val expiresAt = when {
            authState.authorizationException != null -> null
            tokenResponse != null && tokenResponse.accessToken != null -> tokenResponse.accessTokenExpirationTime
            authResponse != null && authResponse.accessToken != null -> authResponse.accessTokenExpirationTime
            else -> null
        }

        // Without an expiry time, a refresh is needed only when no access token is available at
        // all.
        if (expiresAt == null) {
            return authState.getAccessToken() == null
        }
        // Tokens count as expired one minute before their actual expiry.
        return expiresAt <= System.currentTimeMillis() + 60000L
    }

    /**
     * Handles an authorization response Intent: exchanges the authorization code
     * for tokens, then triggers the background refresh.
     */
    suspend fun onAuthResponse(intent: Intent?) {
        // Runs first so that triggerBackgroundRefresh finds the new access token.
        exchangeAuthCode(intent)
        // The background fetch is skipped when the sync work with the same name is already
        // enqueued or running.
        triggerBackgroundRefresh()
        // The signed-in session is then kept in sync by SSOSyncWorker.
        (serviceProvider.delegate as WorkManager).enqueueUniqueWork(
            SSOSyncWorker.WORK_NAME,
            ExistingWorkPolicy.KEEP,
            OneTimeWorkRequest.from(SSOSyncWorker::class.java)
        )
    }

    fun clearAuthState() {
        val settings = prefsRepository.settings
        val editor = settings.delegate.edit().remove("open_id_auth_state")
        // useCommit selects a synchronous commit; otherwise the removal is written asynchronously
        // with apply.
        if (settings.useCommit) {
            editor.commit()
        } else {
            editor.apply()
        }
        prefsRepository.get(typeOf<FilterOption>())
        // Resets the stored profile wrapper to an empty value.
        prefsRepository.put(FilterOption(null), typeOf<FilterOption>())
        // Besides resetting the cache, this stores the default state's JSON again, so the key is
        // present after a clear.
        authState = createDefaultAuthState()
    }

    suspend fun ensureFreshAuthState() {
        if (getStoredAuthStateJson().isBlank()) {
            // Clearing also rewrites the default JSON and profile, which normalizes a missing
            // state.
            clearAuthState()
            return
        }

        val authState = getAuthState()
        // An authorization error of type 2 ends the session instead of being refreshed again.
        val refreshTokenRejected = authState.authorizationException?.type == 2

        if (refreshTokenRejected) {
            clearAuthState()
            return
        }

        if (!needsRefresh()) {
            // A still-valid state only syncs the profile, and only when it holds no error and at
            // least one token.
            if (getStoredAuthStateJson().isNotBlank() && getAuthState().let { state ->
                    state.authorizationException == null &&
                        (state.getAccessToken() != null || state.getIdToken() != null)
                }) triggerBackgroundRefresh()
            return
        }

        refreshAccessToken()

        // The state is re-read after the refresh; a type-2 error recorded by it skips the
        // background fetch.
        if (getStoredAuthStateJson().isNotBlank() && getAuthState().authorizationException?.type != 2) triggerBackgroundRefresh()
    }


    /**
     * Suspends until ResponseCallback resumes cont. A synchronous throw from performTokenRequest is
     * logged, but only at Error level or finer, and resumes with null.
     */
    suspend fun refreshAccessToken(): Unit? = suspendCoroutine { cont ->
        try {
            // createTokenRefreshRequest is built from the current state, so a state that cannot
            // produce a refresh request fails here and takes the catch path.
            authService.performTokenRequest(
                getAuthState().createTokenRefreshRequest(),
                ResponseCallback(this, cont)
            )
        } catch (e: Exception) {
            if (Log.isLoggable("AuthStateManager", Log.ERROR)) {
                Log.e("AuthStateManager", "Refresh token failed", e)
            }
            cont.resume(null)
        }
    }

    /**
     * Saves the AuthState as JSON together with the current auth configuration.
     */
    fun persistAuthState(variable: AuthState, clientConfiguration: UserProfile?) {
        // The current wrapper, or FilterOption.DEFAULT when none is stored, is the fallback for
        // both branches below.
        val currentValue = (prefsRepository.get(typeOf<FilterOption>()) as FilterOption?)
            ?: FilterOption.DEFAULT

        // An errored or tokenless state keeps the stored profile; a usable state stores
        // clientConfiguration, or keeps the old value when it is null. triggerBackgroundRefresh is
        // the caller here that passes a fetched profile.
        val toPersist = when {
            variable.authorizationException != null ||
            (variable.getAccessToken() == null && variable.getIdToken() == null) -> {
                currentValue
            }
            else -> {
                FilterOption(value = clientConfiguration ?: currentValue.value)
            }
        }

        // This JSON is what getAuthState later passes to AuthState.jsonDeserialize.
        val authStateJson = variable.jsonSerialize()

        // Kotlin's apply scope function runs putString on the settings object.
        prefsRepository.settings.apply { 
            putString("open_id_auth_state", authStateJson.toString())
        }
        prefsRepository.put(toPersist, typeOf<FilterOption>())
    }


    /**
     * Exchanges the authorization code (from the redirect URI) for access/refresh/id tokens.
     */
    suspend fun exchangeAuthCode(intent: Intent?) {
        // A null Intent leaves the state untouched.
        if (intent == null) return

        // A missing extra yields null, but a present extra with malformed JSON throws
        // IllegalArgumentException to the caller.
        val response = if (!intent.hasExtra("net.openid.appauth.AuthorizationResponse")) {
            null
        } else {
            try {
                AuthorizationResponse.jsonDeserialize(JSONObject(intent.getStringExtra("net.openid.appauth.AuthorizationResponse")))
            } catch (e: JSONException) {
                throw IllegalArgumentException("Intent contains malformed auth response", e)
            }
        }

        val authException: AuthorizationException? = if (!intent.hasExtra("net.openid.appauth.AuthorizationException")) {
            null
        } else {
            try {
                val exceptionJson = intent.getStringExtra("net.openid.appauth.AuthorizationException")
                AbstractValueDecoder.checkNotEmpty(exceptionJson, "jsonStr cannot be null or empty")
                AuthorizationException.fromJson(JSONObject(exceptionJson))
            } catch (e: JSONException) {
                throw IllegalArgumentException(
                    "Intent contains malformed exception data",
                    e
                )
            }
        }

        // update the AuthState with the response/exception
        if (response == null && authException == null) return
        val authState = getAuthState()
        // The xor passes only when exactly one of the response and the exception is non-null.
        AbstractValueDecoder.checkMessage(
            "exactly one of " + "authResponse or authException should be non-null",
            (authException != null) xor (response != null)
        )
        // Only exceptions with b == 1 are recorded; others leave the state unchanged but it is
        // still persisted.
        // A new authorization response discards the previous tokens, error and configuration.
        authState.update(response, authException)

        // Persisted before the exchange so that the authorization result survives even if the
        // token request fails.
        persistAuthState(authState, null)

        // An error-only redirect stops here; there is no code to exchange.
        if (response == null) return

        // perform the token request exchange
        val additionalExchangeParameters = emptyMap<String, String>()

        AbstractValueDecoder.requireNonNull(
            additionalExchangeParameters, "additionalExchangeParameters cannot be null"
        )


        val authCode = response.authorizationCode
            ?: throw IllegalStateException("authorizationCode not available for exchange request")
        val request = response.request
        val tokenRequestBuilder = TokenRequest.Builder(request.configuration, request.clientId)
        AbstractValueDecoder.checkNotEmpty("authorization_code", "grantType cannot be null or empty")
        // The grant type is fixed to authorization_code, with the redirect URI, PKCE verifier and
        // nonce copied from the original request.
        tokenRequestBuilder.setGrantType("authorization_code")

        val redirectUri = request.redirectUri
        if (redirectUri != null) {
            AbstractValueDecoder.requireNonNull(redirectUri.scheme, "redirectUri must have a scheme")
        }
        tokenRequestBuilder.setRedirectUri(redirectUri)

        val codeVerifier = request.codeVerifier
        if (codeVerifier != null) {
            CodeVerifierUtil.checkCodeVerifier(codeVerifier)
        }
        tokenRequestBuilder.setCodeVerifier(codeVerifier)

        AbstractValueDecoder.checkNotEmpty(authCode, "authorization code must not be empty")
        tokenRequestBuilder.setAuthorizationCode(authCode)
        tokenRequestBuilder.setAdditionalParameters(additionalExchangeParameters)

        val nonce = request.nonce
        // An empty nonce is sent as null rather than as an empty value.
        tokenRequestBuilder.setNonce(if (TextUtils.isEmpty(nonce)) null else nonce)
        val tokenRequest = tokenRequestBuilder.build()

        // Suspends until ResultCallback resumes with the token response and the exception as a
        // pair.
        val additionalParameters = suspendCoroutine<Pair<TokenResponse?, AuthorizationException?>> { cont ->
            authService.performTokenRequest(tokenRequest, ResultCallback(cont))
        }

        handleTokenResult(additionalParameters.first, additionalParameters.second)
    }

    fun handleTokenResult(response: TokenResponse?, authException: AuthorizationException?) {
        if (response == null && authException == null) return

        // A type-2 error wipes the session and returns before the xor check and before any update.
        if (authException != null && authException.type == 2) {
            clearAuthState()
            return
        }
        val authState = getAuthState()
        AbstractValueDecoder.checkMessage(
            "exactly one of " +
                    "tokenResponse or authException should be non-null",
            (authException == null) xor (response == null)
        )

        // A leftover error is logged at level 5 and cleared before the new result is applied.
        // Scope and refresh token are overwritten only when the response carries them;
        // otherwise the earlier values are kept.
        authState.update(response, authException)

        // getAuthState returns the cached object when present, so the update above is what gets
        // stored.
        persistAuthState(getAuthState(), null)
    }

    /**
     * Unless token refresh work is already queued or running, fetches the auth
     * configuration with the current access token in the background and stores it;
     * a failed fetch clears the auth state.
     */
    fun triggerBackgroundRefresh() {
        val workManager = serviceProvider.delegate as WorkManager
        // get() blocks the calling thread until WorkManager answers.
        val infos = workManager.getWorkInfosForUniqueWork(SSOSyncWorker.WORK_NAME).get() as List<*>
        // With no work info the state is null, which allows a fetch.
        val workState = (infos.firstOrNull() as WorkInfo?)?.state

        // ENQUEUED and RUNNING are the queued and running states of the refresh work.
        if (workState != WorkInfo.State.ENQUEUED && workState != WorkInfo.State.RUNNING) {
            // No access token means nothing to fetch with, so the method returns without
            // launching.
            val accessToken = getAuthState().getAccessToken() ?: return

            // Runs on the io dispatcher in GlobalScope, so the fetch is not cancelled with any
            // caller's scope.
            GlobalScope.launch(dispatcherProvider.io) {
                val refreshResult = tokenService.fetchUser(accessToken)
                if (refreshResult is ApiResult.Success) {
                    val clientConfig = refreshResult.data
                    persistAuthState(getAuthState(), clientConfig)
                }
                // A failed fetch signs the user out, and any other result type changes nothing.
                if (refreshResult is ApiResult.Failure) clearAuthState()
            }
        }
    }
}
