/*
 * Backs BlazeDatabase with a Room open helper built from one table map: TABLES gives each table's
 * name and CREATE statement, and the create, drop, clear and invalidation paths all walk it. Room
 * calls createOpenHelper while building the database. Once the database opens, onOpen hands the
 * connection to RoomDatabase and starts the invalidation tracker. Each DAO is made on first
 * access, once per database object.
 */
package com.ixsafen.blazesdk.core.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.analytics4.DoNotTrackDao
import app.analytics4.TrackDao
import app.stories2.StoryPageDao
import app.stories2.StoryPageDaoImpl
import app.storage.dao.PageDao
import app.storage.dao.PageDaoImpl
import moments.MomentsLikedDao
import moments.MomentsLikedDaoImpl
import moments.MomentsViewedDao
import moments.MomentsViewedDaoImpl

/**
 * BlazeDatabase as Room opens it (Room's builder looks this class up by name): it creates the
 * tables the hand-written DAOs read and write.
 */
class BlazeDatabase_Impl : BlazeDatabase() {
    /**
     * Kotlin's lazy is synchronized by default, so concurrent first calls share one DAO instance.
     */
    override val analyticsTrackDao: TrackDao by lazy { TrackDao(this) }
    override val analyticsDoNotTrackDao: DoNotTrackDao by lazy { DoNotTrackDao(this) }
    private val storyPageDaoInstance: StoryPageDao by lazy { StoryPageDaoImpl(this) }

    override fun getStoryPageDao(): StoryPageDao = storyPageDaoInstance
    private val interactionStatusDaoInstance: PageDao by lazy { PageDaoImpl(this) }

    override fun getInteractionStatusDao(): PageDao = interactionStatusDaoInstance
    override val momentsLikedDao: MomentsLikedDao by lazy { MomentsLikedDaoImpl(this) }
    private val momentsViewedDaoInstance: MomentsViewedDao by lazy { MomentsViewedDaoImpl(this) }

    override fun getMomentsViewedDao(): MomentsViewedDao = momentsViewedDaoInstance

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // RoomOpenHelper compares the stored identity with these two strings on open; both come
        // from VERSION, so they change only when VERSION does.
        val callback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(VERSION) {
            override fun createAllTables(db: SupportSQLiteDatabase) {
                TABLES.values.forEach { db.execSQL(it) }
            }

            override fun dropAllTables(db: SupportSQLiteDatabase) {
                // Tables are named by TABLES' keys, which must match the names inside the CREATE
                // statements, or drops and clears miss the real tables.
                TABLES.keys.forEach { db.execSQL("DROP TABLE IF EXISTS `$it`") }
            }

            override fun onCreate(db: SupportSQLiteDatabase) {
            }

            override fun onOpen(db: SupportSQLiteDatabase) {
                // Hands the open connection to RoomDatabase, then starts the invalidation tracker
                // on it so writes notify observers of the touched tables.
                mDatabase = db
                internalInitInvalidationTracker(db)
            }
        }, "blaze_database_v$VERSION", "blaze_database_v$VERSION")
        return config.sqliteOpenHelperFactory.create(
            SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(callback).build()
        )
    }

    /**
     * Every table in TABLES is observed; the two empty maps mean no shadow tables and no views.
     */
    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, HashMap(), HashMap(), *TABLES.keys.toTypedArray())

    override fun clearAllTables() {
        val db = openHelper.writableDatabase
        try {
            // All deletes share one transaction: if any throws, setTransactionSuccessful is
            // skipped and endTransaction rolls back, leaving every table as it was.
            beginTransaction()
            TABLES.keys.forEach { db.execSQL("DELETE FROM `$it`") }
            setTransactionSuccessful()
        } finally {
            endTransaction()
        }
    }

    private companion object {
        const val VERSION = 1

        /**
         * A linked map, so creation, drops and clears go in this listed order.
         */
        val TABLES = linkedMapOf(
            "analytics_track" to "CREATE TABLE IF NOT EXISTS `analytics_track` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `request` TEXT, `response` TEXT, `type` TEXT)",
            "analytics_do_not_track" to "CREATE TABLE IF NOT EXISTS `analytics_do_not_track` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `request` TEXT, `response` TEXT, `type` TEXT)",
            "stories_pages_status" to "CREATE TABLE IF NOT EXISTS `stories_pages_status` (`page_id` TEXT NOT NULL, `story_id` TEXT, `is_synced` INTEGER NOT NULL, PRIMARY KEY(`page_id`))",
            "interactions_status" to "CREATE TABLE IF NOT EXISTS `interactions_status` (`interaction_id` TEXT NOT NULL, `interacted_value` TEXT, PRIMARY KEY(`interaction_id`))",
            "moments_liked_status" to "CREATE TABLE IF NOT EXISTS `moments_liked_status` (`moment_id` TEXT NOT NULL, `is_liked` INTEGER NOT NULL, PRIMARY KEY(`moment_id`))",
            "moments_viewed" to "CREATE TABLE IF NOT EXISTS `moments_viewed` (`moment_id` TEXT NOT NULL, `is_synced` INTEGER NOT NULL, PRIMARY KEY(`moment_id`))",
        )
    }
}
