package app.auth

class CompetitionListLoader(val holder: CompetitionListHolder) {

    suspend operator fun invoke(): Any? {
        // Fetches on every call; the result is not kept in holder.
        val list = holder.repository.competitionListService.getCompetitions()
        return holder.mapper.toEntityList(list)
    }
}
