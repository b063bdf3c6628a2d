/*
 * Sends one paged content-list request through the repository client and converts the reply with
 * serviceRepo.toResult. Paging comes from offset and limit, or from cursor. The item set is shaped
 * by the included and excluded ids, the optional publish-date window from start to end, and the
 * type filters.
 */
package app.content.fetch

import kotlinx.datetime.LocalDateTime as PublishDate
import app.catalog.model.ContentDetail
import app.catalog.model.ContentType
import app.catalog.model.SortOrder

/**
 * Carries every list filter as-is. Null cursor, language, start or end are passed through
 * unchanged.
 */
class FetchListSuspend(
    private val repository: RetrofitProvider,
    private val offset: Int,
    private val limit: Int,
    private val query: String,
    private val ids: Collection<String>,
    private val excludedIds: Collection<String>,
    private val detail: ContentDetail,
    private val cursor: String?,
    private val language: String?,
    private val ascending: Boolean,
    private val start: PublishDate?,
    private val end: PublishDate?,
    private val filters: List<ContentType>
) {
    suspend fun fetch(): Any? {
        // The final argument is fixed to SortOrder.DESCENDING while the ascending flag is also
        // forwarded, so getContentList decides how the two combine. The ids and filter collections
        // are handed over without being copied.
        return repository.client
            .getContentList(
                offset,
                limit,
                query,
                ids,
                excludedIds,
                detail,
                cursor,
                language,
                ascending,
                start,
                end,
                filters,
                SortOrder.DESCENDING
            )
            .let { repository.serviceRepo.toResult(it) }
    }
}
