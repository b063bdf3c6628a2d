package com.ixsafen.blazesdk.core.database

import androidx.room.Room
import androidx.room.RoomDatabase
import app.analytics4.DoNotTrackDao
import app.analytics4.TrackDao
import app.stories2.StoryPageDao
import app.storage.dao.PageDao
import moments.MomentsLikedDao
import moments.MomentsViewedDao
import com.ixsafen.blazesdk.BlazeSDK

/**
 * The SDK's local database: the analytics events waiting to be sent (analytics_track, and
 * analytics_do_not_track while do-not-track is on) and what the players remember of stories,
 * moments and interactions. The DAOs are written by hand; BlazeDatabase_Impl creates the tables.
 */
abstract class BlazeDatabase : RoomDatabase() {
    abstract val analyticsTrackDao: TrackDao
    abstract val analyticsDoNotTrackDao: DoNotTrackDao

    /** The seen story pages (stories_pages_status). */
    abstract fun getStoryPageDao(): StoryPageDao

    /** The interactions' answers (interactions_status). */
    abstract fun getInteractionStatusDao(): PageDao

    /** The moments' liked flags (moments_liked_status). */
    internal abstract val momentsLikedDao: MomentsLikedDao

    /** The viewed moments (moments_viewed). */
    abstract fun getMomentsViewedDao(): MomentsViewedDao

    /** The same DAO as [getMomentsViewedDao], for the Kotlin callers that read it as a property. */
    val momentsViewedDao: MomentsViewedDao
        @JvmName("momentsViewedDaoProperty") get() = getMomentsViewedDao()

    companion object {
        @Volatile
        private var database: BlazeDatabase? = null

        /**
         * The SDK's database, opened on first use; null while the SDK has no application. The players' own code reads
         * and writes it on the main thread (the viewed marks, the interaction answers), so main-thread queries are allowed.
         */
        @JvmStatic
        fun instance(): BlazeDatabase? {
            val application = BlazeSDK.application ?: return null
            return database ?: synchronized(this) {
                database ?: Room.databaseBuilder(application, BlazeDatabase::class.java, "blaze_database")
                    .allowMainThreadQueries()
                    .build()
                    .also { database = it }
            }
        }
    }
}
