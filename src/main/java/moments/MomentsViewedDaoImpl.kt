/*
 * Reads and writes the moments_viewed table through Room. findViewed builds an IN query with one
 * placeholder per id. markSynced compiles its update afresh on each call and applies it to every
 * MomentViewed row within a single transaction. deleteAll borrows a shared statement for each
 * call. Each database path asserts first that it is not inside a suspending transaction.
 */
package moments

import androidx.room.RoomDatabase
import app.analytics4.AnalyticsStatusStatements
import com.ixsafen.blazesdk.features.moments.models.local.MomentViewed
import sync.Syncable

/**
 * MomentsViewedDao on the SDK database, written as Room's generated DAOs are; kind 10 of the SDK's
 * shared statements deletes all rows. The queries run on [database] (UnsyncedViewsSync reads it too).
 */
class MomentsViewedDaoImpl(@JvmField val database: RoomDatabase) : MomentsViewedDao() {
    private val deleteAllRows = AnalyticsStatusStatements(database, 10)

    /** Inserts a viewed moment (the shared adapter's kind 6: INSERT OR IGNORE into moments_viewed); MarkMomentViewedCoroutine uses it. */
    @JvmField
    val insertionAdapter = app.analytics4.AnalyticsInsertAdapter(database, 6)

    override fun findViewed(momentIds: List<String>): List<String> {
        // An empty list returns at once, without touching the database.
        if (momentIds.isEmpty()) return emptyList()
        database.assertNotSuspendingTransaction()
        // One placeholder per id, bound in list order; for example, three ids give "?,?,?".
        val placeholders = momentIds.joinToString(",") { "?" }
        val cursor = database.query(
            "SELECT moment_id FROM moments_viewed WHERE moment_id IN ($placeholders)",
            momentIds.toTypedArray(),
        )
        cursor.use {
            // The row count only sizes the list. use closes the cursor on return or on an
            // exception.
            val viewed = ArrayList<String>(it.count)
            while (it.moveToNext()) {
                // Null moment_id values are skipped, so the result can be shorter than the row
                // count.
                if (!it.isNull(0)) viewed.add(it.getString(0))
            }
            return viewed
        }
    }

    override fun markSynced(views: List<Syncable>) {
        database.assertNotSuspendingTransaction()
        // Compiled on each call and closed in finally, not borrowed from a shared holder.
        val statement = database.compileStatement("UPDATE moments_viewed SET is_synced = ? WHERE moment_id = ?")
        database.beginTransaction()
        try {
            for (row in views) {
                // Entries that are not MomentViewed are skipped silently.
                val view = row as? MomentViewed ?: continue
                statement.bindLong(1, if (view.isSynced) 1 else 0)
                statement.bindString(2, view.momentId)
                statement.executeUpdateDelete()
            }
            // Every row's update commits together; an exception before this point leaves the
            // transaction unmarked, so none are kept.
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
            statement.close()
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
}
