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
import oauth.AuthException
import oauth.AuthResult
import oauth.AuthSession
import oauth.AuthorizationResponse
import oauth.AuthorizationService
import oauth.Json
import oauth.Logger
import oauth.PkceUtil
import oauth.ServiceConfiguration
import oauth.TokenRequest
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
     * Cached state; stays null until getAuthState parses the stored JSON or clearAuthState assigns
     * a fresh default.
     */
    private var authState: AuthSession? = null

    /**
     * Returns "" when nothing is stored; callers treat a blank result as having no auth state and
     * skip token work.
     */
    fun getStoredAuthStateJson(): String =
        prefsRepository.settings.getString("open_id_auth_state", "")


    /**
     * All three endpoints share ssoBaseUrl. The new state is persisted at once, so the stored JSON
     * is no longer blank afterwards. It is not cached in authState here.
     */
    fun createDefaultAuthState(): AuthSession {
        val authEndpointUrl = Uri.parse("${config.ssoBaseUrl()}/protocol/openid-connect/auth")
        val refreshTokenUrl = Uri.parse("${config.ssoBaseUrl()}/protocol/openid-connect/token")
        val logoutUrl = Uri.parse("${config.ssoBaseUrl()}/protocol/openid-connect/logout")
        val serviceConfiguration = ServiceConfiguration(authEndpointUrl, refreshTokenUrl, null, logoutUrl)
        return AuthSession().also {
            it.configuration = serviceConfiguration
            persistAuthState(it, null)
        }
    }


    /**
     * If parsing the stored JSON throws, the fallback default overwrites the stored JSON. It is
     * not cached, so the next call parses again.
     */
    fun getAuthState(): AuthSession =
        authState ?: try {
            AuthSession.jsonDeserialize(getStoredAuthStateJson()).also { authState = it }
        } catch (e: Exception) {
            createDefaultAuthState()
        }

    /**
     * Returns the id token. If the stored token is expired, refreshes it first.
     */
    override suspend fun getFreshAccessToken(): String? {
        // Without stored state this returns null and never starts a refresh.
        if (getStoredAuthStateJson().isBlank()) return null

        return when {
            needsRefresh() -> {
                // Failure of the refresh is not reported here; the token read afterwards is
                // whatever state the refresh callback left.
                refreshAccessToken()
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


    /**
     * Expiry comes from the token response if it has c, else from the authorization response if it
     * has f. A recorded error (g) disables the expiry check.
     */
    fun needsRefresh(): Boolean {
        if (getStoredAuthStateJson().isBlank()) return false

        val authState = getAuthState()

        val tokenResponse = authState.lastTokenResponse
        val authResponse = authState.lastAuthorizationResponse
        val expiresAt = when {
            authState.authorizationException != null -> null
            tokenResponse != null && tokenResponse.accessToken != null -> tokenResponse.accessTokenExpirationTime
            authResponse != null && authResponse.accessToken != null -> authResponse.accessTokenExpirationTime
            else -> null
        }

        // With no known expiry, a refresh is needed only when b() is null.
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
        // The exchange must finish first so the background fetch sees the new access token.
        exchangeAuthCode(intent)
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
        // commit() writes synchronously; apply() writes in the background.
        if (settings.useCommit) {
            editor.commit()
        } else {
            editor.apply()
        }
        prefsRepository.get(typeOf<FilterOption>())
        // Resets the stored FilterOption to a null config.
        prefsRepository.put(FilterOption(null), typeOf<FilterOption>())
        // Persists and caches a default state, so the stored JSON is non-blank after clearing.
        authState = createDefaultAuthState()
    }

    suspend fun ensureFreshAuthState() {
        if (getStoredAuthStateJson().isBlank()) {
            clearAuthState()
            return
        }

        val authState = getAuthState()
        // An error with b == 2 is treated as a rejected refresh token and ends the session.
        val refreshTokenRejected = authState.authorizationException?.type == 2

        if (refreshTokenRejected) {
            clearAuthState()
            return
        }

        if (!needsRefresh()) {
            // Fetches in the background only when there is no error and at least one token to use.
            if (getStoredAuthStateJson().isNotBlank() && getAuthState().let { state ->
                    state.authorizationException == null &&
                        (state.getAccessToken() != null || state.getIdToken() != null)
                }) triggerBackgroundRefresh()
            return
        }

        refreshAccessToken()

        // Skips the fetch if the refresh recorded a b == 2 error; a failing fetch would clear the
        // state anyway.
        if (getStoredAuthStateJson().isNotBlank() && getAuthState().authorizationException?.type != 2) triggerBackgroundRefresh()
    }


    /**
     * Suspends until ResponseCallback resumes cont. A synchronous throw from performTokenRequest is
     * logged, but only at Error level or finer, and resumes with null.
     */
    suspend fun refreshAccessToken(): Unit? = suspendCoroutine { cont ->
        try {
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
    fun persistAuthState(variable: AuthSession, clientConfiguration: UserProfile?) {
        val currentValue = (prefsRepository.get(typeOf<FilterOption>()) as FilterOption?)
            ?: FilterOption.DEFAULT

        // On an error or with no tokens, the stored FilterOption is kept unchanged.
        val toPersist = when {
            variable.authorizationException != null ||
            (variable.getAccessToken() == null && variable.getIdToken() == null) -> {
                currentValue
            }
            else -> {
                // A null clientConfiguration keeps the previously stored config.
                FilterOption(value = clientConfiguration ?: currentValue.value)
            }
        }

        // This JSON is what getAuthState later passes to AuthSession.jsonDeserialize, so keys must stay in step with
        // that parser.
        val authStateJson = JSONObject().apply {
            Json.put(this, "refreshToken", variable.refreshToken)
            Json.put(this, "scope", variable.scope)
            variable.configuration?.let { Json.put(this, "config", it.toJson()) }
            variable.authorizationException?.let { Json.put(this, "mAuthorizationException", it.toJson()) }
            variable.lastAuthorizationResponse?.let { Json.put(this, "lastAuthorizationResponse", it.toJson()) }
            variable.lastTokenResponse?.let { response ->
                Json.put(this, "mLastTokenResponse", JSONObject().apply {
                    val request = response.request
                    val configuration = request.configuration
                    Json.put(this, "request", JSONObject().apply {
                        Json.put(this, "configuration", configuration.toJson())
                        Json.put(this, "clientId", request.clientId)
                        Json.put(this, "nonce", request.nonce)
                        Json.put(this, "grantType", request.grantType)
                        Json.put(this, "redirectUri", request.redirectUri)
                        Json.put(this, "scope", request.scope)
                        Json.put(this, "authorizationCode", request.authorizationCode)
                        Json.put(this, "refreshToken", request.refreshToken)
                        Json.put(this, "codeVerifier", request.codeVerifier)
                        Json.put(this, "additionalParameters", request.additionalParameters)
                    })
                    Json.put(this, "token_type", response.tokenType)
                    Json.put(this, "access_token", response.accessToken)
                    Json.put(this, "expires_at", response.accessTokenExpirationTime)
                    Json.put(this, "id_token", response.idToken)
                    Json.put(this, "refresh_token", response.refreshToken)
                    Json.put(this, "scope", response.scope)
                    Json.put(this, "additionalParameters", response.additionalParameters)
                })
            }
            variable.lastRegistrationResponse?.let { response ->
                Json.put(this, "lastRegistrationResponse", JSONObject().apply {
                    val request = response.request
                    Json.put(this, "request", JSONObject().apply {
                        Json.put(this, "redirect_uris", request.redirectUris)
                        // The application type is always written as "native".
                        Json.put(this, "application_type", "native")
                        request.responseTypes?.let { Json.put(this, "response_types", it) }
                        request.grantTypes?.let { Json.put(this, "grant_types", it) }
                        Json.put(this, "subject_type", request.subjectType)
                        Json.put(this, "jwks_uri", request.jwksUri)
                        request.jwks?.let {
                            try {
                                put("jwks", it)
                            } catch (e: JSONException) {
                                // A JSONException here is rethrown as IllegalStateException.
                                throw IllegalStateException("JSONException thrown in violation of contract", e)
                            }
                        }
                        Json.put(this, "token_endpoint_auth_method", request.tokenEndpointAuthMethod)
                        Json.put(this, "configuration", request.configuration.toJson())
                        Json.put(this, "additionalParameters", request.additionalParameters)
                    })
                    Json.put(this, "client_id", response.clientId)
                    Json.put(this, "client_id_issued_at", response.clientIdIssuedAt)
                    Json.put(this, "client_secret", response.clientSecret)
                    Json.put(this, "client_secret_expires_at", response.clientSecretExpiresAt)
                    Json.put(this, "registration_access_token", response.registrationAccessToken)
                    Json.put(this, "registration_client_uri", response.registrationClientUri)
                    Json.put(this, "token_endpoint_auth_method", response.tokenEndpointAuthMethod)
                    Json.put(this, "additionalParameters", response.additionalParameters)
                })
            }
        }

        // This apply is Kotlin's scope function, not SharedPreferences.apply.
        prefsRepository.settings.apply { 
            putString("open_id_auth_state", authStateJson.toString())
        }
        prefsRepository.put(toPersist, typeOf<FilterOption>())
    }


    /**
     * Exchanges the authorization code (from the redirect URI) for access/refresh/id tokens.
     */
    suspend fun exchangeAuthCode(intent: Intent?) {
        if (intent == null) return

        // Extra names match those AppAuth puts on its result Intent.
        val response = if (!intent.hasExtra("net.openid.appauth.AuthorizationResponse")) {
            null
        } else {
            try {
                AuthorizationResponse.fromJson(JSONObject(intent.getStringExtra("net.openid.appauth.AuthorizationResponse")))
            } catch (e: JSONException) {
                // Malformed JSON in either extra propagates as IllegalArgumentException to the
                // caller.
                throw IllegalArgumentException("Intent contains malformed auth response", e)
            }
        }

        val authException: AuthException? = if (!intent.hasExtra("net.openid.appauth.AuthorizationException")) {
            null
        } else {
            try {
                val exceptionJson = intent.getStringExtra("net.openid.appauth.AuthorizationException")
                AbstractValueDecoder.checkNotEmpty(exceptionJson, "jsonStr cannot be null or empty")
                AuthException.fromJson(JSONObject(exceptionJson))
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
        // Fails when both extras are present.
        AbstractValueDecoder.checkMessage(
            "exactly one of " + "authResponse or authException should be non-null",
            (authException != null) xor (response != null)
        )
        if (authException != null) {
            // Only exceptions with b == 1 are recorded; others leave the state unchanged but it is
            // still persisted.
            if (authException.type == 1) {
                authState.authorizationException = authException
            }
        } else {
            // A new authorization response discards the previous tokens, error and configuration.
            authState.lastAuthorizationResponse = response
            authState.configuration = null
            authState.lastTokenResponse = null
            authState.refreshToken = null
            authState.authorizationException = null
            authState.scope =
                if (response!!.scope != null) response.scope else response.request.scope
        }

        // Saved before the token exchange, so the authorization response survives a failed
        // exchange.
        persistAuthState(getAuthState(), null)

        if (response == null) return

        // perform the token request exchange
        val additionalExchangeParameters = emptyMap<String, String>()

        AbstractValueDecoder.requireNonNull(
            additionalExchangeParameters, "additionalExchangeParameters cannot be null"
        )


        // Throws if the response carries no authorization code.
        val authCode = response.authorizationCode
            ?: throw IllegalStateException("authorizationCode not available for exchange request")
        val request = response.request
        val tokenRequestBuilder = TokenRequest.Builder(request.configuration, request.clientId)
        AbstractValueDecoder.checkNotEmpty("authorization_code", "grantType cannot be null or empty")
        tokenRequestBuilder.grantType = "authorization_code"

        val redirectUri = request.redirectUri
        if (redirectUri != null) {
            // A redirect URI, when present, must have a scheme.
            AbstractValueDecoder.requireNonNull(redirectUri.scheme, "redirectUri must have a scheme")
        }
        tokenRequestBuilder.redirectUri = redirectUri

        val codeVerifier = request.codeVerifier
        if (codeVerifier != null) {
            PkceUtil.checkVerifier(codeVerifier)
        }
        tokenRequestBuilder.codeVerifier = codeVerifier

        AbstractValueDecoder.checkNotEmpty(authCode, "authorization code must not be empty")
        tokenRequestBuilder.authorizationCode = authCode
        tokenRequestBuilder.additionalParameters = TokenRequest.checkAdditionalParams(additionalExchangeParameters, TokenRequest.BUILT_IN_PARAMS)

        val nonce = request.nonce
        // An empty nonce is sent as null.
        tokenRequestBuilder.nonce = if (TextUtils.isEmpty(nonce)) null else nonce
        val tokenRequest = tokenRequestBuilder.build()

        // Suspends until ResultCallback resumes with the token response and exception pair.
        val additionalParameters = suspendCoroutine<Pair<AuthResult?, AuthException?>> { cont ->
            authService.performTokenRequest(tokenRequest, ResultCallback(cont))
        }

        handleTokenResult(additionalParameters.first, additionalParameters.second)
    }

    fun handleTokenResult(response: AuthResult?, authException: AuthException?) {
        if (response == null && authException == null) return

        // A b == 2 exception clears all auth state instead of being stored.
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
        val ex = authState.authorizationException
        if (ex != null) {
            Logger.getInstance().log(
                5,
                "AuthState.update should not be called in an error state " +
                        "(%s), call update" +
                        "with the result of the fresh authorization response first",
                null,
                arrayOf(ex)
            )
            authState.authorizationException = null
        }

        if (authException != null) {
            if (authException.type == 2) {
                authState.authorizationException = authException
            }
        } else {
            val latestTokenResponse = response
            authState.lastTokenResponse = latestTokenResponse
            val scope = latestTokenResponse!!.scope
            // Scope and refresh token are overwritten only when the response carries them;
            // otherwise the earlier values are kept.
            if (scope != null) {
                authState.scope = scope
            }
            val refreshToken = latestTokenResponse.refreshToken
            if (refreshToken != null) {
                authState.refreshToken = refreshToken
            }
        }

        persistAuthState(getAuthState(), null)
    }

    /**
     * Unless token refresh work is already queued or running, fetches the auth
     * configuration with the current access token in the background and stores it;
     * a failed fetch clears the auth state.
     */
    fun triggerBackgroundRefresh() {
        val workManager = serviceProvider.delegate as WorkManager
        // Runs the work-status query on the work manager's executor; get() then blocks the calling
        // thread until it finishes.
        val infos = workManager.getWorkInfosForUniqueWork(SSOSyncWorker.WORK_NAME).get() as List<*>
        // With no work info the state defaults to 0, which allows a fetch.
        val workState = (infos.firstOrNull() as WorkInfo?)?.state?.ordinal ?: 0

        // 1 and 2 are the queued and running states of the refresh work.
        if (workState != 1 && workState != 2) {
            // Nothing is launched without an access token.
            val accessToken = getAuthState().getAccessToken() ?: return

            // GlobalScope ties the fetch to no caller. The function returns before the fetch
            // completes.
            GlobalScope.launch(dispatcherProvider.io) {
                val refreshResult = tokenService.fetchUser(accessToken)
                if (refreshResult is ApiResult.Success) {
                    val clientConfig = refreshResult.data
                    persistAuthState(getAuthState(), clientConfig)
                }
                // Results other than Success and Failure change nothing.
                if (refreshResult is ApiResult.Failure) clearAuthState()
            }
        }
    }
}
