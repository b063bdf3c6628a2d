package app.storage.dao

import com.ixsafen.blazesdk.core.database.BlazeDatabase
import com.ixsafen.blazesdk.core.interaction_units.models.local.InteractionStatus
import java.util.concurrent.ConcurrentHashMap

/** The latest init data of each interaction, by interaction id, kept for the process's life. */
object InitDataCache {
    @JvmField
    val initDataById = ConcurrentHashMap<String, String>()

    /** The interactions' answers (interactions_status); null while the SDK has no database. */
    val pageDao: PageDao?
        get() = BlazeDatabase.instance()?.getInteractionStatusDao()

    /** Stores the user's answer to an interaction (replacing an earlier one): its row id, or -1 when not stored. */
    internal fun insertInteraction(status: InteractionStatus): Long {
        val dao = pageDao as? PageDaoImpl ?: return -1L
        dao.database.assertNotSuspendingTransaction()
        dao.database.beginTransaction()
        try {
            val id = dao.insertAdapter.insertAndReturnId(status)
            dao.database.setTransactionSuccessful()
            return id
        } finally {
            dao.database.endTransaction()
        }
    }
}
