/*
 * Fetches user info for seasonKey and maps the response to a UserProfile with the news mapper.
 */
package app.auth

import app.user.UserProfile

class SeasonStatusLoader(
    val repository: NewsMappers,
    val seasonKey: String
) {
    suspend operator fun invoke(): UserProfile {
        val storyMapper = repository.newsMapper
        val response = repository.httpServices.delayApi.getUserInfo(seasonKey)
        return storyMapper.mapToStoryItem(response)
    }
}
