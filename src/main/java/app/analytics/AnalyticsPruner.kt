/*
 * Keeps the two local analytics tables from growing without bound by sending their oldest rows to
 * the server and deleting them. Each subclass counts the rows in its table and stops while the
 * count is below trackLimit. Otherwise it reads up to batchSize rows with the lowest ids, parses
 * each stored request as an AnalyticsEvent, and sends the batch. The two subclasses run the same
 * steps and differ only in table, DAO and send function. Every cursor and query is closed and
 * released before the network call, so no database handle is held across that suspension.
 */
package app.analytics

import androidx.room.RoomSQLiteQuery
import api.result.RemoteSuccess
import api.result.UnprocessableEntityHttpErrorRemote
import network.safeApiCall
import app.analytics4.DoNotTrackDao as DoNotTrackDaoImpl
import app.analytics4.sendDoNotTrackEvents
import app.analytics4.sendTrackEvents
import app.analytics4.TrackDao as TrackDaoImpl
import com.ixsafen.blazesdk.BlazeSDK
import com.ixsafen.blazesdk.core.analytics.AnalyticsDoNotTrackLocal
import com.ixsafen.blazesdk.core.analytics.AnalyticsTrackLocal
import com.google.gson.Gson
import com.ixsafen.blazesdk.core.analytics.models.AnalyticsEvent
import cursors.CursorColumns
import database.DatabaseQueries

/**
 * Subclasses own one analytics table each; DelayedLaunchJob launches both side by side.
 */
abstract class AnalyticsPruner {
    abstract suspend fun prune()

    class Track : AnalyticsPruner() {
        override suspend fun prune() {
            // With no DAO registered there is no table to prune, so the method returns before
            // touching the database.
            val dao = AnalyticsConstants.analyticsTrackDao ?: return
            // The raw queries need the Room database that TrackDaoImpl exposes, so the DAO must be
            // that implementation or the cast throws ClassCastException.
            val db = (dao as TrackDaoImpl).database
            val countQuery = RoomSQLiteQuery.acquire("SELECT COUNT(id) FROM analytics_track", 0)
            // Room's check that this blocking query is not running inside a suspending
            // transaction.
            db.assertNotSuspendingTransaction()
            val countCursor = DatabaseQueries.query(db, countQuery, false)
            val count = try {
                // A cursor with no first row counts as 0, which falls below the limit and ends the
                // prune.
                if (countCursor.moveToFirst()) countCursor.getInt(0) else 0
            } finally {
                countCursor.close()
                countQuery.release()
            }
            // Pruning starts at the limit, not above it: with a trackLimit of 500, a count of 499
            // returns here, while 500 sends a batch.
            if (count < AnalyticsConstants.trackLimit) return

            val limit = AnalyticsConstants.batchSize
            // Ascending ids put the lowest ids first, and the bound LIMIT caps the batch at
            // batchSize rows even when the table holds far more.
            val oldestQuery = RoomSQLiteQuery.acquire("SELECT * FROM analytics_track ORDER BY id ASC LIMIT ?", 1)
            oldestQuery.bindLong(1, limit.toLong())
            db.assertNotSuspendingTransaction()
            val cursor = DatabaseQueries.query(db, oldestQuery, false)
            val oldest = try {
                // Resolving columns by name makes a schema without these columns fail here, before
                // any row is read.
                val idIndex = CursorColumns.indexOrThrow(cursor, "id")
                val requestIndex = CursorColumns.indexOrThrow(cursor, "request")
                val responseIndex = CursorColumns.indexOrThrow(cursor, "response")
                val typeIndex = CursorColumns.indexOrThrow(cursor, "type")
                val events = ArrayList<AnalyticsTrackLocal>(cursor.count)
                while (cursor.moveToNext()) {
                    val id = cursor.getLong(idIndex)
                    // SQL NULL columns become Kotlin null rather than a string.
                    val request = if (cursor.isNull(requestIndex)) null else cursor.getString(requestIndex)
                    val response = if (cursor.isNull(responseIndex)) null else cursor.getString(responseIndex)
                    val type = if (cursor.isNull(typeIndex)) null else cursor.getString(typeIndex)
                    events.add(AnalyticsTrackLocal(id, request, response, type))
                }
                events
            } finally {
                cursor.close()
                oldestQuery.release()
            }

            // Only the request column reaches the server, and requests and ids keep the same order
            // as the rows read.
            val requests = oldest.map { Gson().fromJson(it.request, AnalyticsEvent::class.java) }
            val ids = oldest.map { it.id }
            // Sent events are removed on success or when the server rejects them as unprocessable
            when (safeApiCall { sendTrackEvents(requests) }) {
                is RemoteSuccess -> {
                    try {
                        // Deletion uses just the ids read above, so rows inserted while the send
                        // was in flight stay for a later run.
                        AnalyticsConstants.analyticsTrackDao!!.deleteAllWithGivenIds(ids)
                    } catch (e: Throwable) {
                        // A failed delete goes to the global catcher instead of escaping prune;
                        // those rows stay and are picked up in a later batch. Results other than
                        // these two also keep the rows.
                        BlazeSDK.globalThrowableCatcher.invoke(e, null)
                    }
                }
                is UnprocessableEntityHttpErrorRemote -> {
                    try {
                        AnalyticsConstants.analyticsTrackDao!!.deleteAllWithGivenIds(ids)
                    } catch (e: Throwable) {
                        BlazeSDK.globalThrowableCatcher.invoke(e, null)
                    }
                }
                else -> {
                    // Ignore
                }
            }
        }
    }

    /**
     * Mirrors Track step for step against analytics_do_not_track, with AnalyticsDoNotTrackLocal
     * rows and sendDoNotTrackEvents.
     */
    class DoNotTrack : AnalyticsPruner() {
        override suspend fun prune() {
            val dao = AnalyticsConstants.analyticsDoNotTrackDao ?: return
            // The DAO must be the DoNotTrackDaoImpl type so its Room database can run the raw
            // queries.
            val db = (dao as DoNotTrackDaoImpl).database
            val countQuery = RoomSQLiteQuery.acquire("SELECT COUNT(id) FROM analytics_do_not_track", 0)
            db.assertNotSuspendingTransaction()
            val countCursor = DatabaseQueries.query(db, countQuery, false)
            val count = try {
                if (countCursor.moveToFirst()) countCursor.getInt(0) else 0
            } finally {
                countCursor.close()
                countQuery.release()
            }
            // This table is measured against the same trackLimit and batchSize as the track table.
            if (count < AnalyticsConstants.trackLimit) return

            val limit = AnalyticsConstants.batchSize
            val oldestQuery = RoomSQLiteQuery.acquire("SELECT * FROM analytics_do_not_track ORDER BY id ASC LIMIT ?", 1)
            oldestQuery.bindLong(1, limit.toLong())
            db.assertNotSuspendingTransaction()
            val cursor = DatabaseQueries.query(db, oldestQuery, false)
            val oldest = try {
                val idIndex = CursorColumns.indexOrThrow(cursor, "id")
                val requestIndex = CursorColumns.indexOrThrow(cursor, "request")
                val responseIndex = CursorColumns.indexOrThrow(cursor, "response")
                val typeIndex = CursorColumns.indexOrThrow(cursor, "type")
                val events = ArrayList<AnalyticsDoNotTrackLocal>(cursor.count)
                while (cursor.moveToNext()) {
                    val id = cursor.getLong(idIndex)
                    val request = if (cursor.isNull(requestIndex)) null else cursor.getString(requestIndex)
                    val response = if (cursor.isNull(responseIndex)) null else cursor.getString(responseIndex)
                    val type = if (cursor.isNull(typeIndex)) null else cursor.getString(typeIndex)
                    events.add(AnalyticsDoNotTrackLocal(id, request, response, type))
                }
                events
            } finally {
                cursor.close()
                oldestQuery.release()
            }

            val requests = oldest.map { Gson().fromJson(it.request, AnalyticsEvent::class.java) }
            val ids = oldest.map { it.id }
            // Sent events are removed on success or when the server rejects them as unprocessable
            when (safeApiCall { sendDoNotTrackEvents(requests) }) {
                is RemoteSuccess -> {
                    try {
                        AnalyticsConstants.analyticsDoNotTrackDao!!.deleteAllWithGivenIds(ids)
                    } catch (e: Throwable) {
                        BlazeSDK.globalThrowableCatcher.invoke(e, null)
                    }
                }
                is UnprocessableEntityHttpErrorRemote -> {
                    try {
                        AnalyticsConstants.analyticsDoNotTrackDao!!.deleteAllWithGivenIds(ids)
                    } catch (e: Throwable) {
                        BlazeSDK.globalThrowableCatcher.invoke(e, null)
                    }
                }
                else -> {
                    // Ignore
                }
            }
        }
    }
}
