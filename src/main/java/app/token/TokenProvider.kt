package app.token

/** Gives the signed-in user's tokens, refreshed first when they are about to expire. */
interface TokenProvider {
    suspend fun getFreshAccessToken(): String?

    suspend fun getFreshIdToken(): String?
}
