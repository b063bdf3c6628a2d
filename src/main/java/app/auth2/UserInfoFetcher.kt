package app.auth2

import app.auth.NewsMappers
import app.auth.SeasonStatusLoader
import app.content.SourceRepositoryPair
import app.content.fetch.UserSessionStore
import app.ui.common.UiHelpers
import result.ApiResult
import result.ApiSuccess
import kotlin.reflect.typeOf

class UserInfoFetcher(
    private val holder: SourceRepositoryPair<UserStore, UserSessionStore>,
    private val userInfoRepository: NewsMappers,
) {

    suspend fun fetchUser(token: String): ApiResult<UserInfo> {
        val result = UiHelpers.runCatchingHttp(SeasonStatusLoader(userInfoRepository, token))
        if (result is ApiSuccess) {
            val info = result.data
            // Stores state built from the fetched info and the current user, or DEFAULT when no
            // user is stored yet.
            holder.repository.put(info.toUserUiState(holder.source.getUser() ?: FilterOption.DEFAULT), typeOf<FilterOption>())
        }
        // The result is returned unchanged, and a failure leaves the store untouched.
        return result
    }
}
