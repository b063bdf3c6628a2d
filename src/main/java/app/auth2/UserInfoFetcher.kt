/*
 * Runs a SeasonStatusLoader call for the token through runCatchingHttp and returns its ApiResult
 * unchanged. Only on success does it also write the fetched profile, as UI state, into
 * holder.repository.
 */
package app.auth2

import app.auth.NewsMappers
import app.auth.SeasonStatusLoader
import app.content.SourceRepositoryPair
import app.content.fetch.UserSessionStore
import app.network.runCatchingHttp
import app.user.FilterOption
import app.user.UserProfile
import result.ApiResult
import kotlin.reflect.typeOf

class UserInfoFetcher(
    private val holder: SourceRepositoryPair<UserStore, UserSessionStore>,
    private val userInfoRepository: NewsMappers,
) {

    suspend fun fetchUser(token: String): ApiResult<UserProfile> {
        val result = runCatchingHttp(SeasonStatusLoader(userInfoRepository, token)::invoke)
        if (result is ApiResult.Success) {
            val info = result.data
            // The stored filter from holder.source is merged in, and FilterOption.DEFAULT is used
            // when none has been saved yet.
            holder.repository.put(info.toUserUiState(holder.source.getUser() ?: FilterOption.DEFAULT), typeOf<FilterOption>())
        }
        return result
    }
}
