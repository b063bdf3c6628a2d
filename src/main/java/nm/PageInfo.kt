package nm

/** One page of a paged list (page, pageSize, numPages, numEntries). */
typealias PageInfo = app.paging.PageInfo
