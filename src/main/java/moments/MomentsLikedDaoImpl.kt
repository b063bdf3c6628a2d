/*
 * Keeps the moments' like flags through Room. Each method first asserts it is not inside a
 * suspending transaction. It then runs its one statement in a transaction and marks it successful
 * only after the statement returns, so an exception leaves it unmarked when endTransaction runs.
 * The update and delete holders lend a compiled statement for each call, and it is handed back in
 * finally.
 */
package moments

import androidx.room.RoomDatabase
import app.analytics4.AnalyticsInsertAdapter
import app.analytics4.AnalyticsStatusStatements
import com.ixsafen.blazesdk.features.moments.models.local.MomentLikedStatus

/**
 * MomentsLikedDao on the SDK database, written as Room's generated DAOs are: the insert (kind 5,
 * INSERT OR IGNORE) and the statements (kind 8 sets is_liked, kind 9 deletes all) are the SDK's
 * shared adapters.
 */
internal class MomentsLikedDaoImpl(@JvmField val database: RoomDatabase) : MomentsLikedDao() {
    /**
     * Built once per DAO from the same database and reused by every call.
     */
    private val insertIgnore = AnalyticsInsertAdapter(database, 5)
    private val updateLiked = AnalyticsStatusStatements(database, 8)
    private val deleteAllRows = AnalyticsStatusStatements(database, 9)

    override fun insert(status: MomentLikedStatus): Long {
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            val id = insertIgnore.insertAndReturnId(status)
            database.setTransactionSuccessful()
            return id
        } finally {
            database.endTransaction()
        }
    }

    override fun update(momentId: String, isLiked: Boolean) {
        database.assertNotSuspendingTransaction()
        val statement = updateLiked.acquire()
        // Binds the flag as 1 or 0 at the first parameter and the moment id at the second; this
        // order must match the placeholders of the shared statement.
        statement.bindLong(1, if (isLiked) 1L else 0L)
        statement.bindString(2, momentId)
        database.beginTransaction()
        try {
            statement.executeUpdateDelete()
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
            // Handed back only after the transaction has ended, on success and on failure alike.
            updateLiked.release(statement)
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
            // Same order as in update: end the transaction first, then return the statement to its
            // holder.
            deleteAllRows.release(statement)
        }
    }
}
