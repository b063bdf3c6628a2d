package app.auth

class SeasonStatusLoader(
    val repository: StoryRepository,
    val seasonKey: String
) {
    suspend operator fun invoke(): Any? {
        val storyMapper = repository.storyMapper
        // Nothing is cached, so every call fetches the story for seasonKey again.
        val response = repository.services.storyService.getStory(seasonKey)
        return storyMapper.mapToStoryItem(response)
    }
}
