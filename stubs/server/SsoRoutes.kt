/*
 * Stand-in server area: the sign-in (OpenID Connect) provider's endpoints under a realm
 * ("/auth/realms/{realm}/protocol/openid-connect/..."): token (authorization code, password and
 * refresh token grants) and userinfo, for the users in stubs/data/sso/users.json. Codes and
 * tokens are issued here and kept in memory; an access token lives an hour.
 */
package stubs.server

import kotlinx.serialization.json.JsonObject
import java.net.URLDecoder
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

object SsoRoutes : Routes {
    private const val OIDC = "/auth/realms/{realm}/protocol/openid-connect"
    private const val LIFETIME_SECS = 3600L

    private class Grant(val sub: String, val expiresAt: Long)

    private val codes = ConcurrentHashMap<String, String>()
    private val accessTokens = ConcurrentHashMap<String, Grant>()
    private val refreshTokens = ConcurrentHashMap<String, String>()

    fun users(): List<JsonObject> = StubData.array("sso/users.json")

    /** A one-time authorization code for a user, as the provider's login page would give. */
    fun codeFor(username: String, password: String): String {
        val user = users().firstOrNull { it.str("preferred_username") == username && it.str("password") == password }
            ?: throw Fail(401, "invalid_grant")
        return UUID.randomUUID().toString().also { codes[it] = user.str("sub")!! }
    }

    private fun tokens(sub: String): JsonObject {
        val access = UUID.randomUUID().toString()
        val refresh = UUID.randomUUID().toString()
        accessTokens[access] = Grant(sub, System.currentTimeMillis() + LIFETIME_SECS * 1000)
        refreshTokens[refresh] = sub
        return obj(
            "access_token" to access.json(),
            "token_type" to "Bearer".json(),
            "expires_in" to LIFETIME_SECS.json(),
            "refresh_token" to refresh.json(),
            "id_token" to "id.$sub".json(),
            "scope" to "openid profile email".json(),
        )
    }

    override fun register(r: Router) {
        r.post("$OIDC/token") { c ->
            val form = c.body.split('&').filter { it.isNotEmpty() }.associate {
                URLDecoder.decode(it.substringBefore('='), Charsets.UTF_8) to
                    URLDecoder.decode(it.substringAfter('=', ""), Charsets.UTF_8)
            }
            val sub = when (form["grant_type"]) {
                "authorization_code" -> codes.remove(form["code"])
                "refresh_token" -> refreshTokens[form["refresh_token"]]
                "password" -> codes.remove(codeFor(form["username"].orEmpty(), form["password"].orEmpty()))
                else -> throw Fail(400, "unsupported_grant_type")
            } ?: throw Fail(400, "invalid_grant")
            tokens(sub)
        }
        r.get("$OIDC/userinfo") { c ->
            val token = c.header("Authorization")?.removePrefix("Bearer ")
            val grant = accessTokens[token]?.takeIf { it.expiresAt > System.currentTimeMillis() }
                ?: throw Fail(401, "invalid_token")
            JsonObject(users().byId(grant.sub, "sub") - "password")
        }
    }
}
