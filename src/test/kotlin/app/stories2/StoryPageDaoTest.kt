package app.stories2

import android.app.Application
import androidx.room.Room
import com.ixsafen.blazesdk.core.database.BlazeDatabase
import com.ixsafen.blazesdk.features.stories.models.local.StoryPageStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The stories repository's seen pages (stories_pages_status through StoryPageDao): a page is stored once (a second
 * insert gives -1, after which the repository only sets its story id), the seen ids of a story's pages come back,
 * and the sync marks rows synced.
 */
@RunWith(RobolectricTestRunner::class)
class StoryPageDaoTest {
    @Test
    fun seenPagesAreStoredOnceAndMarkedSynced() {
        val app = RuntimeEnvironment.getApplication() as Application
        val db = Room.inMemoryDatabaseBuilder(app, BlazeDatabase::class.java).allowMainThreadQueries().build()
        try {
            val dao = db.getStoryPageDao()
            assertTrue(dao.insertStatus(StoryPageStatus("st-501-p1", "", false)) > 0)
            assertEquals(-1L, dao.insertStatus(StoryPageStatus("st-501-p1", "st-501", false)))
            dao.updateStatus("st-501-p1", "st-501")
            assertEquals(listOf("st-501-p1"), dao.getSeenPageIds(listOf("st-501-p1", "st-501-p2")))
            dao.markSynced(listOf(StoryPageStatus("st-501-p1", "st-501", true)))
            db.query("SELECT story_id, is_synced FROM stories_pages_status", null).use { c ->
                assertTrue(c.moveToFirst())
                assertEquals("st-501", c.getString(0))
                assertEquals(1, c.getInt(1))
            }
        } finally {
            db.close()
        }
    }
}
