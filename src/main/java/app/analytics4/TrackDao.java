/*
 * Deletes rows of analytics_track whose ids are in a given list within one transaction, and keeps
 * a kind 1 AnalyticsInsertAdapter for inserting into the same table.
 */
package app.analytics4;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.Iterator;

import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class TrackDao extends ListDeleter {
    public final RoomDatabase database;
    public final AnalyticsInsertAdapter insertAdapter;

    public TrackDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new AnalyticsInsertAdapter(database, 1);
        new AnalyticsStatusStatements(database, 2);
        new AnalyticsStatusStatements(database, 3);
    }

    @Override
    public final void deleteAllWithGivenIds(List ids) {
        // Throws if called from inside a suspending Room transaction, so this blocking delete runs
        // only outside one.
        this.database.assertNotSuspendingTransaction();
        StringBuilder sb = new StringBuilder();
        sb.append("DELETE FROM analytics_track WHERE id IN (");
        // The IN list gets one placeholder per id; two ids produce WHERE id IN (?,?).
        StringUtil.appendPlaceholders(sb, ids.size());
        SupportSQLiteStatement compileStatement = this.database.compileStatement(sb.append(")").toString());

        int i = 1;
        Iterator it = ids.iterator();
        while (it.hasNext()) {
            // Binding starts at index 1 and unboxes each element as Long, so a null element throws
            // NullPointerException before the delete runs.
            compileStatement.bindLong(i, (Long) it.next());
            i++;
        }

        // Without setTransactionSuccessful being reached, endTransaction in finally rolls the
        // delete back.
        this.database.beginTransaction();
        try {
            compileStatement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
