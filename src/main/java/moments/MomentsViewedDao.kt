package moments

import sync.Syncable

/**
 * The moments the user has viewed (the SDK database's moments_viewed table) and whether each view
 * was synced to the server.
 */
abstract class MomentsViewedDao {
    /** Of [momentIds], those that have a row (were viewed). */
    abstract fun findViewed(momentIds: List<String>): List<String>

    /** Stores the isSynced flag of the given views (MomentViewed rows). */
    abstract fun markSynced(views: List<Syncable>)

    /** Removes every row. */
    abstract fun deleteAll()
}
