/*
 * Stand-in server area: the sign-in (OpenID Connect) provider's realm ("/auth/realms/{realm}/..."),
 * served over HTTPS (StandInServer's second server, with the self-signed certificate of
 * stubs/data/sso/standin.p12): the sign-in page (the authorization endpoint, "protocol/openid-connect/auth",
 * whose form posts to "login-actions/authenticate" and, once the user signs in, redirects to the
 * app's redirect URI with a code and the request's state), the token endpoint (authorization code
 * with its PKCE verifier, password and refresh token grants; the ID token is an unsigned JWT with the
 * claims the sign-in library checks: the realm's HTTPS issuer, the client as audience, the request's
 * nonce) and userinfo, for the users in stubs/data/sso/users.json. Codes and tokens are issued here
 * and kept in memory; an access token lives an hour.
 */
package stubs.server

import com.sun.net.httpserver.HttpExchange
import kotlinx.serialization.json.JsonObject
import java.io.File
import java.net.URLDecoder
import java.net.URLEncoder
import java.security.KeyStore
import java.security.MessageDigest
import java.security.cert.X509Certificate
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory

object SsoRoutes : Routes {
    private const val OIDC = "/auth/realms/{realm}/protocol/openid-connect"
    private const val LIFETIME_SECS = 3600L

    /** The realm server's key and self-signed certificate (for 127.0.0.1 and localhost), and its password. */
    val KEY_STORE = File(StubData.dir, "sso/standin.p12")
    private const val KEY_STORE_PASSWORD = "standin"

    private class Grant(val sub: String, val expiresAt: Long)

    /** What a code was issued for: the user, and the sign-in request's client, redirect URI, nonce and PKCE challenge. */
    private class Code(
        val sub: String, val clientId: String?, val redirectUri: String?, val nonce: String?, val challenge: String?, val challengeMethod: String?
    )

    private val codes = ConcurrentHashMap<String, Code>()
    private val accessTokens = ConcurrentHashMap<String, Grant>()
    private val refreshTokens = ConcurrentHashMap<String, Code>()

    fun users(): List<JsonObject> = StubData.array("sso/users.json")

    private fun user(username: String, password: String): JsonObject? =
        users().firstOrNull { it.str("preferred_username") == username && it.str("password") == password }

    /** A one-time code for a user, for the password grant. */
    fun codeFor(username: String, password: String): String {
        val user = user(username, password) ?: throw Fail(401, "invalid_grant")
        return UUID.randomUUID().toString().also { codes[it] = Code(user.str("sub")!!, null, null, null, null, null) }
    }

    private fun tokens(issuer: String, grant: Code, clientId: String?): JsonObject {
        val access = UUID.randomUUID().toString()
        val refresh = UUID.randomUUID().toString()
        accessTokens[access] = Grant(grant.sub, System.currentTimeMillis() + LIFETIME_SECS * 1000)
        refreshTokens[refresh] = Code(grant.sub, clientId, null, null, null, null)
        return obj(
            "access_token" to access.json(),
            "token_type" to "Bearer".json(),
            "expires_in" to LIFETIME_SECS.json(),
            "refresh_token" to refresh.json(),
            "id_token" to idToken(issuer, grant.sub, clientId, grant.nonce).json(),
            "scope" to "openid profile email".json(),
        )
    }

    /** An ID token: a JWT, unsigned (the sign-in library reads and checks its claims, not a signature). */
    private fun idToken(issuer: String, sub: String, clientId: String?, nonce: String?): String {
        val now = System.currentTimeMillis() / 1000
        val claims = linkedMapOf("iss" to issuer.json(), "sub" to sub.json(), "aud" to clientId.orEmpty().json(),
            "iat" to now.json(), "exp" to (now + LIFETIME_SECS).json())
        nonce?.let { claims["nonce"] = it.json() }
        val encoder = Base64.getUrlEncoder().withoutPadding()
        return encoder.encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".toByteArray()) + "." +
            encoder.encodeToString(JsonObject(claims).toString().toByteArray()) + "."
    }

    /**
     * The authorization code grant: the code's client and redirect URI must be the request's, its verifier match the
     * challenge.
     */
    private fun exchange(form: Map<String, String>): Code? {
        val code = codes.remove(form["code"]) ?: return null
        if (code.clientId != null && code.clientId != form["client_id"]) return null
        if (code.redirectUri != null && code.redirectUri != form["redirect_uri"]) return null
        if (code.challenge != null) {
            val verifier = form["code_verifier"] ?: return null
            val derived = if (code.challengeMethod == "S256") {
                Base64.getUrlEncoder().withoutPadding()
                    .encodeToString(MessageDigest.getInstance("SHA-256").digest(verifier.toByteArray(Charsets.US_ASCII)))
            } else verifier
            if (derived != code.challenge) return null
        }
        return code
    }

    override fun register(r: Router) {
        r.post("$OIDC/token") { c ->
            val form = formOf(c.body)
            val grant = when (form["grant_type"]) {
                "authorization_code" -> exchange(form)
                "refresh_token" -> refreshTokens[form["refresh_token"]]
                "password" -> codes.remove(codeFor(form["username"].orEmpty(), form["password"].orEmpty()))
                else -> throw Fail(400, "unsupported_grant_type")
            } ?: throw Fail(400, "invalid_grant")
            // The issuer is the realm's address, as the client reached it.
            tokens("https://${c.header("Host")}/auth/realms/${c.path("realm")}", grant, form["client_id"] ?: grant.clientId)
        }
        r.get("$OIDC/userinfo") { c ->
            val token = c.header("Authorization")?.removePrefix("Bearer ")
            val grant = accessTokens[token]?.takeIf { it.expiresAt > System.currentTimeMillis() }
                ?: throw Fail(401, "invalid_token")
            JsonObject(users().byId(grant.sub, "sub") - "password")
        }
    }

    /**
     * The realm's pages, which a browser opens: the sign-in page (GET ".../protocol/openid-connect/auth" with the
     * authorization request's query) and its form's post (".../login-actions/authenticate" with the same query). A
     * known user and password give a redirect to the request's redirect URI with a new code and the request's state;
     * any other answer shows the page again with an error. False for any other path.
     */
    fun page(ex: HttpExchange): Boolean {
        val path = ex.requestURI.rawPath
        val realm = path.removePrefix("/auth/realms/").substringBefore('/')
        val query = ex.requestURI.rawQuery.orEmpty()
        val request = formOf(query)
        when {
            ex.requestMethod == "GET" && path == "/auth/realms/$realm/protocol/openid-connect/auth" -> {
                if (request["response_type"] != "code" || request["redirect_uri"].isNullOrEmpty()) {
                    return send(ex, 400, html("Sign in", "<p>Invalid request.</p>"))
                }
                send(ex, 200, signInPage(realm, query, null))
            }
            ex.requestMethod == "POST" && path == "/auth/realms/$realm/login-actions/authenticate" -> {
                val form = formOf(ex.requestBody.readBytes().toString(Charsets.UTF_8))
                val user = user(form["username"].orEmpty(), form["password"].orEmpty())
                    ?: return send(ex, 200, signInPage(realm, query, "Invalid username or password."))
                val code = UUID.randomUUID().toString()
                val redirectUri = request.getValue("redirect_uri")
                codes[code] = Code(user.str("sub")!!, request["client_id"], redirectUri, request["nonce"], request["code_challenge"],
                    request["code_challenge_method"])
                val location = StringBuilder(redirectUri).append(if ('?' in redirectUri) '&' else '?').append("code=").append(code)
                request["state"]?.let { location.append("&state=").append(URLEncoder.encode(it, Charsets.UTF_8)) }
                ex.responseHeaders.add("Location", location.toString())
                send(ex, 302, "")
            }
            else -> return false
        }
        return true
    }

    private fun signInPage(realm: String, query: String, error: String?): String = html(
        "Sign in",
        "<h1>Sign in to your account</h1>" + (error?.let { "<p class=\"error\">$it</p>" } ?: "") +
            "<form method=\"post\" action=\"/auth/realms/$realm/login-actions/authenticate?$query\">" +
            "<label>Username <input name=\"username\"></label>" +
            "<label>Password <input name=\"password\" type=\"password\"></label>" +
            "<button type=\"submit\">Sign in</button></form>"
    )

    private fun html(title: String, body: String) =
        "<!DOCTYPE html><html><head><title>$title</title></head><body>$body</body></html>"

    private fun send(ex: HttpExchange, status: Int, text: String): Boolean {
        val bytes = text.toByteArray(Charsets.UTF_8)
        ex.responseHeaders.add("Content-Type", "text/html; charset=utf-8")
        ex.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isEmpty()) ex.close() else ex.responseBody.use { it.write(bytes) }
        return true
    }

    private fun formOf(text: String): Map<String, String> = text.split('&').filter { it.isNotEmpty() }.associate {
        URLDecoder.decode(it.substringBefore('='), Charsets.UTF_8) to URLDecoder.decode(it.substringAfter('=', ""), Charsets.UTF_8)
    }

    private fun keyStore(): KeyStore =
        KeyStore.getInstance("PKCS12").apply { KEY_STORE.inputStream().use { load(it, KEY_STORE_PASSWORD.toCharArray()) } }

    /**
     * The realm server's TLS context, with the stand-in's key; from the first security provider, as the client's is
     * (under Robolectric, Conscrypt: the JDK's own TLS fails to start beside it).
     */
    fun serverContext(): SSLContext {
        val keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
        keys.init(keyStore(), KEY_STORE_PASSWORD.toCharArray())
        return SSLContext.getInstance("TLS").apply { init(keys.keyManagers, null, null) }
    }

    /**
     * Makes this JVM (the device the tests and the start run the app on) trust the stand-in's certificate, as a device
     * whose trust store holds it: the default TLS context and HttpsURLConnection's socket factory (the sign-in
     * library's connections), and the trust store that TrustManagerFactory reads (OkHttp's, under Ktor).
     */
    @Synchronized
    fun trustStandIn() {
        if (System.getProperty("javax.net.ssl.trustStore") == KEY_STORE.absolutePath) return
        val trusted = KeyStore.getInstance("PKCS12").apply {
            load(null, null)
            setCertificateEntry("sso-stand-in", keyStore().getCertificate("sso") as X509Certificate)
        }
        val trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply { init(trusted) }
        val context = SSLContext.getInstance("TLS").apply { init(null, trust.trustManagers, null) }
        SSLContext.setDefault(context)
        HttpsURLConnection.setDefaultSSLSocketFactory(context.socketFactory)
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
        System.setProperty("javax.net.ssl.trustStorePassword", KEY_STORE_PASSWORD)
        System.setProperty("javax.net.ssl.trustStore", KEY_STORE.absolutePath)
    }
}
