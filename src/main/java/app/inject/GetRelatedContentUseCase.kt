package app.inject

/** Loads the content tagged with a match; the component's MultiTypeRepoHolder (see its invoke in the match centre). */
typealias GetRelatedContentUseCase = MultiTypeRepoHolder
