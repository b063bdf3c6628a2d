package moments

import com.ixsafen.blazesdk.features.moments.models.local.MomentLikedStatus

/**
 * The moments the user liked or unliked (the SDK database's moments_liked_status table).
 */
internal abstract class MomentsLikedDao {
    /** Inserts the moment's row unless it exists; the new row id, or -1 when the row was there. */
    abstract fun insert(status: MomentLikedStatus): Long

    /** Sets the liked flag of the moment's row. */
    abstract fun update(momentId: String, isLiked: Boolean)

    /** Removes every row. */
    abstract fun deleteAll()
}
