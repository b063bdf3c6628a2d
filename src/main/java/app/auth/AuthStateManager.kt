package app.auth

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import app.auth2.UserInfoFetcher
import app.bridge.BridgeHolder
import app.clientconfig.DispatcherProvider2
import app.content.fetch.UserSessionStore
import app.model.AuthConfig
import app.model.FilterOption
import app.result.RefreshResult
import app.token.TokenProvider
import urls.UrlBuilder
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.reflect.typeOf
import org.json.JSONException
import org.json.JSONObject

class AuthStateManager(
    private val authService: vr.l_2,
    private val prefsRepository: UserSessionStore,
    private val dispatcherProvider: DispatcherProvider2,
    private val tokenService: UserInfoFetcher,
    private val serviceProvider: BridgeHolder,
    private val config: UrlBuilder,
) : TokenProvider {

    /**
     * Cached state; stays null until getAuthState parses the stored JSON or clearAuthState assigns
     * a fresh default.
     */
    private var authState: vr.b_2? = null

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
    fun createDefaultAuthState(): vr.b_2 {
        val authEndpointUrl = Uri.parse("${config.ssoBaseUrl()}/protocol/openid-connect/auth")
        val refreshTokenUrl = Uri.parse("${config.ssoBaseUrl()}/protocol/openid-connect/token")
        val logoutUrl = Uri.parse("${config.ssoBaseUrl()}/protocol/openid-connect/logout")
        val serviceConfiguration = vr.m_2(authEndpointUrl, refreshTokenUrl, null, logoutUrl)
        return vr.b_2().also {
            it.c = serviceConfiguration
            persistAuthState(it, null)
        }
    }


    /**
     * If parsing the stored JSON throws, the fallback default overwrites the stored JSON. It is
     * not cached, so the next call parses again.
     */
    fun getAuthState(): vr.b_2 =
        authState ?: try {
            vr.b_2.d(getStoredAuthStateJson()).also { authState = it }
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
                getAuthState().c()
            }
            else -> getAuthState().c()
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
                getAuthState().a
            }

            else -> getAuthState().a
        }
    }


    /**
     * Expiry comes from the token response if it has c, else from the authorization response if it
     * has f. A recorded error (g) disables the expiry check.
     */
    fun needsRefresh(): Boolean {
        if (getStoredAuthStateJson().isBlank()) return false

        val authState = getAuthState()

        val tokenResponse = authState.e
        val authResponse = authState.d_3
        val expiresAt = when {
            authState.g != null -> null
            tokenResponse != null && tokenResponse.c != null -> tokenResponse.d
            authResponse != null && authResponse.f != null -> authResponse.g
            else -> null
        }

        // With no known expiry, a refresh is needed only when b() is null.
        if (expiresAt == null) {
            return authState.b() == null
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
        val refreshTokenRejected = authState.g?.b == 2

        if (refreshTokenRejected) {
            clearAuthState()
            return
        }

        if (!needsRefresh()) {
            // Fetches in the background only when there is no error and at least one token to use.
            if (getStoredAuthStateJson().isNotBlank() && getAuthState().let { state ->
                    state.g == null &&
                        (state.b() != null || state.c() != null)
                }) triggerBackgroundRefresh()
            return
        }

        refreshAccessToken()

        // Skips the fetch if the refresh recorded a b == 2 error; a failing fetch would clear the
        // state anyway.
        if (getStoredAuthStateJson().isNotBlank() && getAuthState().g?.b != 2) triggerBackgroundRefresh()
    }


    /**
     * Suspends until ResponseCallback resumes cont. A synchronous throw from authService.b is
     * logged, but only at Error level or finer, and resumes with null.
     */
    suspend fun refreshAccessToken(): Unit? = suspendCoroutine { cont ->
        try {
            authService.b(
                getAuthState().a(),
                ResponseCallback(this, cont)
            )
        } catch (e: Exception) {
            val logger = a9.h_2.b
            if ((logger.a as a9.e_2).a <= a9.k_2.Error) {
                logger.a("Refresh token failed", e)
            }
            cont.resume(null)
        }
    }

    /**
     * Saves the AuthState as JSON together with the current auth configuration.
     */
    fun persistAuthState(variable: vr.b_2, clientConfiguration: AuthConfig?) {
        val currentValue = (prefsRepository.get(typeOf<FilterOption>()) as FilterOption?)
            ?: FilterOption.DEFAULT

        // On an error or with no tokens, the stored FilterOption is kept unchanged.
        val toPersist = when {
            variable.g != null ||
            (variable.b() == null && variable.c() == null) -> {
                currentValue
            }
            else -> {
                // A null clientConfiguration keeps the previously stored config.
                FilterOption(config = clientConfiguration ?: currentValue.config)
            }
        }

        // This JSON is what getAuthState later passes to vr.b_2.d, so keys must stay in step with
        // that parser.
        val authStateJson = JSONObject().apply {
            d.a_2.I0("refreshToken", variable.a, this)
            d.a_2.I0("scope", variable.b, this)
            variable.c?.let { d.a_2.H0(this, "config", it.b()) }
            variable.g?.let { d.a_2.H0(this, "mAuthorizationException", it.h()) }
            variable.d_3?.let { d.a_2.H0(this, "lastAuthorizationResponse", it.n()) }
            variable.e?.let { response ->
                d.a_2.H0(this, "mLastTokenResponse", JSONObject().apply {
                    val request = response.a
                    val configuration = request.a
                    d.a_2.H0(this, "request", JSONObject().apply {
                        d.a_2.H0(this, "configuration", configuration.b())
                        d.a_2.E0("clientId", request.c, this)
                        d.a_2.I0("nonce", request.b, this)
                        d.a_2.E0("grantType", request.d, this)
                        d.a_2.J0(this, "redirectUri", request.e)
                        d.a_2.I0("scope", request.g, this)
                        d.a_2.I0("authorizationCode", request.f, this)
                        d.a_2.I0("refreshToken", request.h, this)
                        d.a_2.I0("codeVerifier", request.i, this)
                        d.a_2.H0(this, "additionalParameters", d.a_2.z0(request.j))
                    })
                    d.a_2.I0("token_type", response.b, this)
                    d.a_2.I0("access_token", response.c, this)
                    d.a_2.K0(this, "expires_at", response.d)
                    d.a_2.I0("id_token", response.e, this)
                    d.a_2.I0("refresh_token", response.f, this)
                    d.a_2.I0("scope", response.g, this)
                    d.a_2.H0(this, "additionalParameters", d.a_2.z0(response.h))
                })
            }
            variable.f?.let { response ->
                d.a_2.H0(this, "lastRegistrationResponse", JSONObject().apply {
                    val request = response.a
                    d.a_2.H0(this, "request", JSONObject().apply {
                        d.a_2.G0(this, "redirect_uris", d.a_2.U0(request.b))
                        // The application type is always written as "native".
                        d.a_2.E0("application_type", "native", this)
                        request.c?.let { d.a_2.G0(this, "response_types", d.a_2.U0(it)) }
                        request.d_3?.let { d.a_2.G0(this, "grant_types", d.a_2.U0(it)) }
                        d.a_2.I0("subject_type", request.e, this)
                        d.a_2.J0(this, "jwks_uri", request.f)
                        request.g?.let {
                            try {
                                put("jwks", it)
                            } catch (e: JSONException) {
                                // A JSONException here is rethrown as IllegalStateException.
                                throw IllegalStateException("JSONException thrown in violation of contract", e)
                            }
                        }
                        d.a_2.I0("token_endpoint_auth_method", request.h, this)
                        d.a_2.H0(this, "configuration", request.a.b())
                        d.a_2.H0(this, "additionalParameters", d.a_2.z0(request.i))
                    })
                    d.a_2.E0("client_id", response.b, this)
                    d.a_2.K0(this, "client_id_issued_at", response.c)
                    d.a_2.I0("client_secret", response.d, this)
                    d.a_2.K0(this, "client_secret_expires_at", response.e)
                    d.a_2.I0("registration_access_token", response.f, this)
                    d.a_2.J0(this, "registration_client_uri", response.g)
                    d.a_2.I0("token_endpoint_auth_method", response.h, this)
                    d.a_2.H0(this, "additionalParameters", d.a_2.z0(response.i))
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
                vr.i_2.m(JSONObject(intent.getStringExtra("net.openid.appauth.AuthorizationResponse")))
            } catch (e: JSONException) {
                // Malformed JSON in either extra propagates as IllegalArgumentException to the
                // caller.
                throw IllegalArgumentException("Intent contains malformed auth response", e)
            }
        }

        val authException: vr.f_2? = if (!intent.hasExtra("net.openid.appauth.AuthorizationException")) {
            null
        } else {
            try {
                val exceptionJson = intent.getStringExtra("net.openid.appauth.AuthorizationException")
                cd.a_2.M0(exceptionJson, "jsonStr cannot be null or empty")
                vr.f_2.e(JSONObject(exceptionJson))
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
        cd.a_2.K0(
            "exactly one of " + "authResponse or authException should be non-null",
            (authException != null) xor (response != null)
        )
        if (authException != null) {
            // Only exceptions with b == 1 are recorded; others leave the state unchanged but it is
            // still persisted.
            if (authException.b == 1) {
                authState.g = authException
            }
        } else {
            // A new authorization response discards the previous tokens, error and configuration.
            authState.d_3 = response
            authState.c = null
            authState.e = null
            authState.a = null
            authState.g = null
            authState.b =
                if (response!!.i != null) response.i else response.b.i
        }

        // Saved before the token exchange, so the authorization response survives a failed
        // exchange.
        persistAuthState(getAuthState(), null)

        if (response == null) return

        // perform the token request exchange
        val additionalExchangeParameters = emptyMap<String, String>()

        cd.a_2.O0(
            additionalExchangeParameters, "additionalExchangeParameters cannot be null"
        )


        // Throws if the response carries no authorization code.
        val authCode = response.e
            ?: throw IllegalStateException("authorizationCode not available for exchange request")
        val request = response.b
        val tokenRequestBuilder = wh.m_2(request.a, request.b)
        cd.a_2.M0("authorization_code", "grantType cannot be null or empty")
        tokenRequestBuilder.d = "authorization_code"

        val redirectUri = request.h
        if (redirectUri != null) {
            // A redirect URI, when present, must have a scheme.
            cd.a_2.O0(redirectUri.scheme, "redirectUri must have a scheme")
        }
        tokenRequestBuilder.e = redirectUri

        val codeVerifier = request.l
        if (codeVerifier != null) {
            vr.r_2.a(codeVerifier)
        }
        tokenRequestBuilder.i = codeVerifier

        cd.a_2.P0(authCode, "authorization code must not be empty")
        tokenRequestBuilder.g = authCode
        tokenRequestBuilder.j = d.a_2.e0(additionalExchangeParameters, vr.a0_2.k)

        val nonce = request.k
        // An empty nonce is sent as null.
        tokenRequestBuilder.c = if (TextUtils.isEmpty(nonce)) null else nonce
        val tokenRequest = tokenRequestBuilder.a()

        // Suspends until ResultCallback resumes with the token response and exception pair.
        val additionalParameters = suspendCoroutine<Pair<vr.b0_2?, vr.f_2?>> { cont ->
            authService.b(tokenRequest, ResultCallback(cont))
        }

        handleTokenResult(additionalParameters.first, additionalParameters.second)
    }

    fun handleTokenResult(response: vr.b0_2?, authException: vr.f_2?) {
        if (response == null && authException == null) return

        // A b == 2 exception clears all auth state instead of being stored.
        if (authException != null && authException.b == 2) {
            clearAuthState()
            return
        }
        val authState = getAuthState()
        cd.a_2.K0(
            "exactly one of " +
                    "tokenResponse or authException should be non-null",
            (authException == null) xor (response == null)
        )

        // A leftover error is logged at level 5 and cleared before the new result is applied.
        val ex = authState.g
        if (ex != null) {
            yr.c_2.m().n(
                5,
                "AuthState.update should not be called in an error state " +
                        "(%s), call update" +
                        "with the result of the fresh authorization response first",
                null,
                arrayOf(ex)
            )
            authState.g = null
        }

        if (authException != null) {
            if (authException.b == 2) {
                authState.g = authException
            }
        } else {
            val latestTokenResponse = response
            authState.e = latestTokenResponse
            val scope = latestTokenResponse!!.g
            // Scope and refresh token are overwritten only when the response carries them;
            // otherwise the earlier values are kept.
            if (scope != null) {
                authState.b = scope
            }
            val refreshToken = latestTokenResponse.f
            if (refreshToken != null) {
                authState.a = refreshToken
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
        val workManager = serviceProvider.delegate as f8.g0_2
        val statusRunnable = x3.a_2(workManager)
        // Runs the work-status query on the work manager's executor; get() then blocks the calling
        // thread until it finishes.
        workManager.d.a.execute(statusRunnable)

        val infos = statusRunnable.c.get() as List<*>
        // With no work info the state defaults to 0, which allows a fetch.
        val workState = (infos.firstOrNull() as e8.b0_2?)?.b ?: 0

        // 1 and 2 are the queued and running states of the refresh work.
        if (workState != 1 && workState != 2) {
            // Nothing is launched without an access token.
            val accessToken = getAuthState().b() ?: return

            // GlobalScope ties the fetch to no caller. The function returns before the fetch
            // completes.
            GlobalScope.launch(dispatcherProvider.io) {
                val refreshResult = tokenService.fetchUser(accessToken)
                if (refreshResult is RefreshResult.Success) {
                    val clientConfig = refreshResult.data
                    persistAuthState(getAuthState(), clientConfig)
                }
                // Results other than Success and Failure change nothing.
                if (refreshResult is RefreshResult.Failure) clearAuthState()
            }
        }
    }
}
