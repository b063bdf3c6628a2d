/*
 * Every write asserts it is not inside a suspending transaction, then runs in its own transaction
 * that commits only once setTransactionSuccessful is reached, so a throwing statement rolls back.
 * Pooled statements from the shared adapters are acquired per call and released in finally, after
 * the transaction ends. markSynced compiles its own statement and closes it. The read binds one
 * placeholder per id rather than putting ids into the SQL text.
 */
package app.stories2

import androidx.room.RoomDatabase
import app.analytics4.AnalyticsInsertAdapter
import app.analytics4.AnalyticsStatusStatements
import com.ixsafen.blazesdk.features.stories.models.local.StoryPageStatus
import sync.Syncable

/**
 * StoryPageDao on the SDK database, written as Room's generated DAOs are: the insert (kind 2,
 * INSERT OR IGNORE) and the statements (kind 4 sets a page's story id, kind 5 deletes all) are the
 * SDK's shared adapters; the queries run on [database] (UnsyncedViewsSync reads it too).
 */
class StoryPageDaoImpl(@JvmField val database: RoomDatabase) : StoryPageDao() {
    private val insertIgnore = AnalyticsInsertAdapter(database, 2)
    private val updateStoryId = AnalyticsStatusStatements(database, 4)
    private val deleteAllRows = AnalyticsStatusStatements(database, 5)

    override fun getSeenPageIds(pageIds: List<String>): List<String> {
        // Returns without opening a query or cursor.
        if (pageIds.isEmpty()) return emptyList()
        database.assertNotSuspendingTransaction()
        // Example: three ids give "?,?,?", bound in order from the array.
        val placeholders = pageIds.joinToString(",") { "?" }
        val cursor = database.query(
            "SELECT page_id FROM stories_pages_status WHERE page_id IN ($placeholders)",
            pageIds.toTypedArray(),
        )
        // use closes the cursor on the return and if reading throws.
        cursor.use {
            // Rows with a null page_id are skipped, and a duplicated input id still matches a row
            // once, so the list can be shorter than pageIds.
            val seen = ArrayList<String>(it.count)
            while (it.moveToNext()) {
                if (!it.isNull(0)) seen.add(it.getString(0))
            }
            return seen
        }
    }

    override fun insertStatus(status: StoryPageStatus): Long {
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            // -1 when the row already existed, as StoryPageDao documents.
            val id = insertIgnore.insertAndReturnId(status)
            database.setTransactionSuccessful()
            return id
        } finally {
            database.endTransaction()
        }
    }

    override fun updateStatus(pageId: String?, storyId: String) {
        database.assertNotSuspendingTransaction()
        val statement = updateStoryId.acquire()
        // First placeholder is the story id, second the page id; a null page id binds NULL.
        statement.bindString(1, storyId)
        if (pageId == null) statement.bindNull(2) else statement.bindString(2, pageId)
        database.beginTransaction()
        try {
            statement.executeUpdateDelete()
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
            // Released even when the update throws, so the pooled statement goes back.
            updateStoryId.release(statement)
        }
    }

    override fun deleteAll() {
        database.assertNotSuspendingTransaction()
        val statement = deleteAllRows.acquire()
        database.beginTransaction()
        try {
            statement.executeUpdateDelete()
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
            deleteAllRows.release(statement)
        }
    }

    override fun markSynced(pages: List<Syncable>) {
        database.assertNotSuspendingTransaction()
        // Compiled on each call and not pooled, hence the close at the end.
        val statement = database.compileStatement("UPDATE stories_pages_status SET is_synced = ? WHERE page_id = ?")
        database.beginTransaction()
        try {
            // One transaction for the whole list: a failure on any page rolls back all of them; an
            // empty list commits nothing.
            for (page in pages) {
                // Items that are not StoryPageStatus are skipped.
                val status = page as? StoryPageStatus ?: continue
                // Writes each page's own isSynced flag as 1 or 0.
                statement.bindLong(1, if (status.isSynced) 1 else 0)
                // A null pageId binds NULL, which "page_id = ?" never matches, so that page
                // updates no row.
                if (status.pageId == null) statement.bindNull(2) else statement.bindString(2, status.pageId)
                statement.executeUpdateDelete()
            }
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
            statement.close()
        }
    }
}
