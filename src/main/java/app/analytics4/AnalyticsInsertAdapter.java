/*
 * Builds Room insert statements for seven local tables, choosing both the SQL text and how an
 * entity's fields are bound from one integer kind fixed at construction. Room compiles the
 * statement from createQuery and then calls bind once per entity. For any kind, the placeholder
 * order in bind must therefore match the column order in that kind's query. Kinds 0 and 1 write
 * analytics request rows, 2 and 3 story page status, 4 interaction status, 5 liked moments, and 6
 * or any other kind viewed moments.
 */
package app.analytics4;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixsafen.blazesdk.core.analytics.AnalyticsDoNotTrackLocal;
import com.ixsafen.blazesdk.core.analytics.AnalyticsTrackLocal;
import com.ixsafen.blazesdk.core.interaction_units.models.local.InteractionStatus;
import com.ixsafen.blazesdk.features.moments.models.local.MomentLikedStatus;
import com.ixsafen.blazesdk.features.moments.models.local.MomentViewed;
import com.ixsafen.blazesdk.features.stories.models.local.StoryPageStatus;

/**
 * One class serves every table, and callers pick the table and conflict rule by the kind they
 * pass; DoNotTrackDao, for example, passes kind 0 for analytics_do_not_track.
 */
public final class AnalyticsInsertAdapter extends EntityInsertionAdapter {
    /**
     * Selects the branch in both createQuery and bind; values outside 0 to 6, including negative
     * ones, fall to the default branches.
     */
    public final int kind;

    public AnalyticsInsertAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        // Kinds that share a table differ only in the conflict clause. OR REPLACE overwrites the
        // existing row with the same key, OR IGNORE keeps the existing row and skips the new one,
        // and a plain INSERT makes the statement fail on a key conflict. Kinds 2 and 3 differ this
        // way, as do kind 6 and the default.
        switch (this.kind) {
            case 0:
                // nullif turns a bound id of 0 into NULL, so an entity that has no id yet is
                // inserted without one instead of with the literal value 0.
                return "INSERT OR REPLACE INTO `analytics_do_not_track` (`id`,`request`,`response`,`type`) VALUES (nullif(?, 0),?,?,?)";
            case 1:
                return "INSERT OR REPLACE INTO `analytics_track` (`id`,`request`,`response`,`type`) VALUES (nullif(?, 0),?,?,?)";
            case 2:
                return "INSERT OR IGNORE INTO `stories_pages_status` (`page_id`,`story_id`,`is_synced`) VALUES (?,?,?)";
            case 3:
                return "INSERT INTO `stories_pages_status` (`page_id`,`story_id`,`is_synced`) VALUES (?,?,?)";
            case 4:
                return "INSERT OR REPLACE INTO `interactions_status` (`interaction_id`,`interacted_value`) VALUES (?,?)";
            case 5:
                return "INSERT OR IGNORE INTO `moments_liked_status` (`moment_id`,`is_liked`) VALUES (?,?)";
            case 6:
                return "INSERT OR IGNORE INTO `moments_viewed` (`moment_id`,`is_synced`) VALUES (?,?)";
            default:
                return "INSERT INTO `moments_viewed` (`moment_id`,`is_synced`) VALUES (?,?)";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        // Each branch casts obj to the entity type for its kind, so an entity of another type
        // throws ClassCastException before anything is bound; placeholders are numbered from 1 in
        // query order.
        switch (this.kind) {
            case 0:
                AnalyticsDoNotTrackLocal domainModel = (AnalyticsDoNotTrackLocal) obj;
                // The id is a primitive long and is always bound here; when getId() returns 0, the
                // nullif in the query stores NULL instead.
                statement.bindLong(1, domainModel.getId());
                // Nullable text columns get an explicit SQL NULL rather than null being passed to
                // bindString.
                if (domainModel.getRequest() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, domainModel.getRequest());
                }
                if (domainModel.getResponse() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, domainModel.getResponse());
                }
                if (domainModel.getEventType() == null) {
                    statement.bindNull(4);
                    return;
                } else {
                    statement.bindString(4, domainModel.getEventType());
                    return;
                }
            case 1:
                AnalyticsTrackLocal domainModel2 = (AnalyticsTrackLocal) obj;
                statement.bindLong(1, domainModel2.getId());
                if (domainModel2.getRequest() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, domainModel2.getRequest());
                }
                if (domainModel2.getResponse() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, domainModel2.getResponse());
                }
                if (domainModel2.getEventType() == null) {
                    statement.bindNull(4);
                    return;
                } else {
                    statement.bindString(4, domainModel2.getEventType());
                    return;
                }
            case 2:
                StoryPageStatus storyPageStatus = (StoryPageStatus) obj;
                if (storyPageStatus.getPageId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, storyPageStatus.getPageId());
                }
                if (storyPageStatus.getStoryId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, storyPageStatus.getStoryId());
                }
                // Booleans are stored as integers: true binds 1 and false binds 0.
                statement.bindLong(3, storyPageStatus.isSynced() ? 1 : 0);
                return;
            case 3:
                StoryPageStatus storyPageStatus2 = (StoryPageStatus) obj;
                if (storyPageStatus2.getPageId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, storyPageStatus2.getPageId());
                }
                if (storyPageStatus2.getStoryId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, storyPageStatus2.getStoryId());
                }
                statement.bindLong(3, storyPageStatus2.isSynced() ? 1 : 0);
                return;
            case 4:
                // The interacted value is bound as text, so the string from getInteractionValue is
                // stored unchanged in interacted_value.
                InteractionStatus interactionStatus = (InteractionStatus) obj;
                if (interactionStatus.getInteractionId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, interactionStatus.getInteractionId());
                }
                if (interactionStatus.getInteractionValue() == null) {
                    statement.bindNull(2);
                    return;
                } else {
                    statement.bindString(2, interactionStatus.getInteractionValue());
                    return;
                }
            case 5:
                MomentLikedStatus momentLikedStatus = (MomentLikedStatus) obj;
                if (momentLikedStatus.getMomentId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, momentLikedStatus.getMomentId());
                }
                statement.bindLong(2, momentLikedStatus.isLiked() ? 1 : 0);
                return;
            case 6:
                MomentViewed momentViewed = (MomentViewed) obj;
                if (momentViewed.getMomentId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, momentViewed.getMomentId());
                }
                statement.bindLong(2, momentViewed.isSynced() ? 1 : 0);
                return;
            default:
                // Reached for any kind outside 0 to 6; it binds exactly like kind 6, matching the
                // two columns of the plain INSERT into moments_viewed.
                MomentViewed momentViewed2 = (MomentViewed) obj;
                if (momentViewed2.getMomentId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, momentViewed2.getMomentId());
                }
                statement.bindLong(2, momentViewed2.isSynced() ? 1 : 0);
                return;
        }
    }
}
