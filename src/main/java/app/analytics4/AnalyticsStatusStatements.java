/*
 * Holds reusable Room update and delete statements for the same local tables, with an integer kind
 * fixed at construction selecting the SQL.
 */
package app.analytics4;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class AnalyticsStatusStatements extends SharedSQLiteStatement {
    public final int kind;

    public AnalyticsStatusStatements(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        // Kinds 0 and 2 update a response by id, 1 and 3 delete by id, and 4, 6 and 8 update one
        // value by key. Kinds 5, 7, 9 and any other kind clear a whole table with no WHERE clause.
        // In the updates the first placeholder is the new value and the second is the key, so
        // callers must bind in that order.
        switch (this.kind) {
            case 0:
                return "UPDATE analytics_do_not_track SET response=? WHERE id = ?";
            case 1:
                return "DELETE FROM analytics_do_not_track WHERE id = ?";
            case 2:
                return "UPDATE analytics_track SET response=? WHERE id = ?";
            case 3:
                return "DELETE FROM analytics_track WHERE id = ?";
            case 4:
                return "UPDATE stories_pages_status SET story_id = ? WHERE page_id == ?";
            case 5:
                return "DELETE FROM stories_pages_status";
            case 6:
                return "UPDATE interactions_status SET interacted_value = ? WHERE interaction_id == ?";
            case 7:
                return "DELETE FROM interactions_status";
            case 8:
                return "UPDATE moments_liked_status SET is_liked = ? WHERE moment_id == ?";
            case 9:
                return "DELETE FROM moments_liked_status";
            default:
                return "DELETE FROM moments_viewed";
        }
    }
}
