/*
 * Collects story page and moment views not yet marked synced in the local database and hands them
 * to the cache sync repository in one call. The static initializer fixes the DAOs, the repository,
 * two limits from remote configuration and a job object; syncUnsyncedViews counts unsynced rows in
 * both tables, compares the sum with a threshold, loads every unsynced row of each non-empty table
 * and passes both lists on. The queries run blocking on the calling thread; only the repository
 * call can suspend.
 */
package app.analytics;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.blaze.di.SdkSingletons;
import app.config.AppConfigurations;
import app.config.Configurations;
import app.coroutine.StoryCacheSync;
import app.stories2.StoryPageDao;
import app.stories2.StoryPageDaoImpl;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import com.ixsafen.blazesdk.core.database.BlazeDatabase;
import com.ixsafen.blazesdk.features.moments.models.local.MomentViewed;
import com.ixsafen.blazesdk.features.stories.models.local.StoryPageStatus;

import kotlin.coroutines.Continuation;

import androidx.room.util.CursorUtil;

import androidx.room.util.DBUtil;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import moments.MomentsViewedDao;
import moments.MomentsViewedDaoImpl;

import kotlin.text.StringsKt;

import settings.ConfigHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class UnsyncedViewsSync {
    public static final StoryPageDao storyPageDao;
    public static final MomentsViewedDao momentsViewedDao;
    public static final StoryCacheSync syncRepository;
    public static final int storyPageLimit;
    public static final int momentViewedLimit;

    public static final ViewedSyncJob viewedSyncJob;

    static {
        BlazeDatabase db = BlazeDatabase.Companion.instance();
        // A null database leaves both DAO fields null, and syncUnsyncedViews then treats each
        // table's count as zero.
        storyPageDao = db!= null ? db.getStoryPageDao() : null;
        BlazeDatabase db2 = BlazeDatabase.Companion.instance();
        momentsViewedDao = db2!= null ? db2.getMomentsViewedDao() : null;

        syncRepository = SdkSingletons.storyCacheSync;

        AppConfigurations storyAppConfig = ConfigHolder.current;
        Configurations storyConfigs = storyAppConfig != null ? storyAppConfig.configurations : null;
        String tempstory = storyConfigs != null ? storyConfigs.activitySyncMinAllowedBatchSize : null;
        Integer parsedStory = tempstory != null ? StringsKt.toIntOrNull(tempstory) : null;
        // storyPageLimit comes from the minimum batch size setting (default 10) and
        // momentViewedLimit from the sync interval setting (default 20); both are fixed at class
        // load.
        storyPageLimit = parsedStory != null ? parsedStory : 10;
        AppConfigurations momentAppConfig = ConfigHolder.current;
        Configurations momentConfigs = momentAppConfig != null ? momentAppConfig.configurations : null;
        String tempmoment = momentConfigs != null ? momentConfigs.activitySyncTimeIntervalInSeconds : null;
        Integer parsedMoment = tempmoment != null ? StringsKt.toIntOrNull(tempmoment) : null;
        momentViewedLimit = parsedMoment != null ? parsedMoment : 20;
        viewedSyncJob = new ViewedSyncJob(2, null);


    }

    // Sends unsynced story page and moment views once their combined count reaches the threshold
    public static Object syncUnsyncedViews(int threshold, Continuation continuation) {
        StoryPageDao pageDao = storyPageDao;
        int lastUsedStoryPageLimit;
        if (pageDao != null) {
            // The cast to StoryPageDaoImpl exposes its Room database so the query runs here
            // directly; any other StoryPageDao implementation throws ClassCastException.
            StoryPageDaoImpl pageDaoImpl = (StoryPageDaoImpl) pageDao;
            RoomSQLiteQuery countQuery = RoomSQLiteQuery.acquire("SELECT COUNT(page_id) FROM stories_pages_status WHERE is_synced == 0", 0);
            RoomDatabase database = pageDaoImpl.database;
            // Room throws IllegalStateException here when called from inside a suspending
            // transaction.
            database.assertNotSuspendingTransaction();
            Cursor cursor = DBUtil.query(database, countQuery, false);
            try {
                // COUNT returns one row, so the else branch is only a guard; COUNT(page_id) leaves
                // out rows whose page_id is null.
                if (cursor.moveToFirst()) {
                    lastUsedStoryPageLimit = cursor.getInt(0);
                } else {
                    lastUsedStoryPageLimit = 0;
                }
            } finally {
                // Closing and releasing in finally returns the pooled query object even when
                // reading throws.
                cursor.close();
                countQuery.release();
            }
        } else {
            lastUsedStoryPageLimit = 0;
        }
        MomentsViewedDao viewedDao = momentsViewedDao;
        int lastUsedMomentViewedLimit;
        if (viewedDao != null) {
            MomentsViewedDaoImpl viewedDaoImpl = (MomentsViewedDaoImpl) viewedDao;
            // Same count for moments; rows with a null moment_id are not counted.
            RoomSQLiteQuery countQuery = RoomSQLiteQuery.acquire("SELECT COUNT(moment_id) FROM moments_viewed WHERE is_synced == 0", 0);
            RoomDatabase database = viewedDaoImpl.database;
            database.assertNotSuspendingTransaction();
            Cursor cursor = DBUtil.query(database, countQuery, false);
            try {
                if (cursor.moveToFirst()) {
                    lastUsedMomentViewedLimit = cursor.getInt(0);
                } else {
                    lastUsedMomentViewedLimit = 0;
                }
            } finally {
                cursor.close();
                countQuery.release();
            }
        } else {
            lastUsedMomentViewedLimit = 0;
        }
        // Example: 4 unsynced pages and 3 unsynced moments give 7; with threshold 10 nothing is
        // sent, with threshold 5 both tables are loaded. The total > 0 test keeps a threshold of 0
        // or below from sending anything when both tables are empty.
        int total = lastUsedStoryPageLimit + lastUsedMomentViewedLimit;
        if (total > 0 && total >= threshold) {
            // Stands in for the list of any table that was skipped or had no DAO, so the
            // repository is never given null.
            List emptyList = CollectionsKt.emptyList();
            List<StoryPageStatus> storyPageStatus = null;
            List<MomentViewed> momentViewedStatus = null;
            // Each table is read only when its own count is positive, so a table with no unsynced
            // rows is not queried.
            if (lastUsedStoryPageLimit > 0) {
                if (pageDao != null) {
                    StoryPageDaoImpl pageDaoImpl = (StoryPageDaoImpl) pageDao;
                    RoomSQLiteQuery pagesQuery = RoomSQLiteQuery.acquire("SELECT * FROM stories_pages_status WHERE is_synced == 0", 0);
                    RoomDatabase database = pageDaoImpl.database;
                    database.assertNotSuspendingTransaction();
                    Cursor cursor = DBUtil.query(database, pagesQuery, false);
                    try {
                        // A missing column makes getColumnIndexOrThrow throw
                        // IllegalArgumentException; there is no LIMIT, so every unsynced page is
                        // loaded however many exist.
                        int pageIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "page_id");
                        int storyIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "story_id");
                        int syncedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_synced");
                        List<StoryPageStatus> pages = new ArrayList<>(cursor.getCount());
                        storyPageStatus = pages;
                        while (cursor.moveToNext()) {
                            // Null text columns stay null, and is_synced maps nonzero to true, so
                            // rows matched by this filter give false.
                            String pageId = cursor.isNull(pageIdIndex) ? null : cursor.getString(pageIdIndex);
                            String storyId = cursor.isNull(storyIdIndex) ? null : cursor.getString(storyIdIndex);
                            boolean isSynced = cursor.getInt(syncedIndex) != 0;
                            pages.add(new StoryPageStatus(pageId, storyId, isSynced));
                        }
                    } finally {
                        cursor.close();
                        pagesQuery.release();
                    }
                }
            }

            if(lastUsedMomentViewedLimit > 0) {
                if (viewedDao != null) {
                    MomentsViewedDaoImpl viewedDaoImpl = (MomentsViewedDaoImpl) viewedDao;
                    RoomSQLiteQuery momentsQuery = RoomSQLiteQuery.acquire("SELECT * FROM moments_viewed WHERE is_synced == 0", 0);
                    RoomDatabase database = viewedDaoImpl.database;
                    database.assertNotSuspendingTransaction();
                    Cursor cursor = DBUtil.query(database, momentsQuery, false);
                    try {
                        // Moments are read the same way, keeping only moment_id and is_synced.
                        int momentIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "moment_id");
                        int syncedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_synced");
                        List<MomentViewed> statuses = new ArrayList<>(cursor.getCount());
                        momentViewedStatus = statuses;
                        while (cursor.moveToNext()) {
                            String momentId = cursor.isNull(momentIdIndex) ? null : cursor.getString(momentIdIndex);
                            boolean isSynced = cursor.getInt(syncedIndex) != 0;
                            statuses.add(new MomentViewed(momentId, isSynced));
                        }
                    } finally {
                        cursor.close();
                        momentsQuery.release();
                    }
                }
            }

            // Both lists go to the repository in a single call, even when one of them is empty.
            Object syncResult = syncRepository.syncStoryPagesAndMoments(storyPageStatus != null ? storyPageStatus : emptyList, momentViewedStatus != null ? momentViewedStatus : emptyList, continuation);
            // If the repository suspends, its marker is returned so the caller's continuation
            // resumes later; any other result is dropped and Unit is returned.
            if (syncResult == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return syncResult;
            }
        }
        return Unit.INSTANCE;
    }

}
