package app.stories2

import com.ixsafen.blazesdk.features.stories.models.local.StoryPageStatus
import sync.Syncable

/**
 * The story pages the user has seen (the SDK database's stories_pages_status table) and whether
 * each view was synced to the server.
 */
abstract class StoryPageDao {
    /** Of [pageIds], those that have a row (were seen). */
    abstract fun getSeenPageIds(pageIds: List<String>): List<String>

    /** Inserts the page's row unless it exists; the new row id, or -1 when the row was there. */
    abstract fun insertStatus(status: StoryPageStatus): Long

    /** Sets the story id of the page's row. */
    abstract fun updateStatus(pageId: String?, storyId: String)

    /** Removes every row. */
    abstract fun deleteAll()

    /** Stores the given pages (StoryPageStatus rows) as synced. */
    abstract fun markSynced(pages: List<Syncable>)
}
