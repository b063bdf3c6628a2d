/*
 * Marks the current playable as read; for MomentContent it flags the matching moment viewed in
 * every cached entry list, emitting each entry id on the repository's update events, then stores a
 * MomentViewed row in a Room transaction. Any throwable from either step goes to the SDK's global
 * catcher.
 */
package app.moments2

import androidx.room.RoomDatabase
import blaze.type.MomentContent
import com.ixsafen.blazesdk.BlazeSDK
import com.ixsafen.blazesdk.features.moments.models.local.MomentViewed
import moments.MomentsRepository
import moments.MomentsViewedDaoImpl

suspend fun markMomentViewed(
    viewModel: MomentsPlaylistViewModel
) {
    // Nothing is marked when no playable is current.
    val cp = viewModel.currentPlayable ?: return
    cp.isRead = true
    val it = cp.type
    when (it) {
        null -> Unit
        is MomentContent -> {
            val id = it.moment.id
            val local = MomentViewed(id, false)
            try {
                run {
                    // update in the repository's entryId mapping
                    MomentsRepository.entryIdToMomentsList.forEach { (entryId, list) ->
                        list.find { it.id == id }?.isViewed = true
                        // Emits for each entry, whether or not its list held the moment.
                        MomentsRepository.updateEvents.tryEmit(entryId)
                    }
                }

                run {
                    // persist viewed flag into DB
                    val d = MomentsRepository.viewedDao ?: return@run
                    val dao = d as MomentsViewedDaoImpl
                    val db: RoomDatabase = dao.database
                    db.assertNotSuspendingTransaction()
                    db.beginTransaction()
                    try {
                        dao.insertionAdapter.insertAndReturnId(local)
                        db.setTransactionSuccessful()
                    } finally {
                        // Commits only if setTransactionSuccessful ran, so a failed insert rolls
                        // back.
                        db.endTransaction()
                    }
                }
            } catch (e: Throwable) {
                BlazeSDK.globalThrowableCatcher.invoke(e, null)
            }
        }
        else -> Unit
    }
}
