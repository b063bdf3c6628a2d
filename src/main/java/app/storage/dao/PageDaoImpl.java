/*
 * Runs two pooled write statements against a Room database, each inside its own blocking
 * transaction: countMatching binds two string arguments and returns the changed-row count, and
 * deleteAll runs its statement unbound. Each call takes a statement from its pool and gives it
 * back in a finally block.
 */
package app.storage.dao;

import androidx.room.RoomDatabase;

import app.analytics4.AnalyticsInsertAdapter;
import app.analytics4.AnalyticsStatusStatements;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class PageDaoImpl implements PageDao {

    public final RoomDatabase database;
    public final AnalyticsInsertAdapter insertAdapter;
    public final AnalyticsStatusStatements queryStatementPool;
    public final AnalyticsStatusStatements updateAdapter;

    public PageDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new AnalyticsInsertAdapter(database, 4);
        this.queryStatementPool = new AnalyticsStatusStatements(database, 6);
        this.updateAdapter = new AnalyticsStatusStatements(database, 7);
    }

    @Override
    public final int countMatching(String table, String statusFilter) {
        // Room check that refuses this blocking call from inside a suspending transaction.
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement;
        statement = queryStatementPool.acquire();
        // statusFilter goes to placeholder 1 and table to placeholder 2, both as bound values; a
        // null argument binds SQL NULL.
        if (statusFilter == null) statement.bindNull(1);
        else statement.bindString(1, statusFilter);
        if (table == null) statement.bindNull(2);
        else statement.bindString(2, table);
        database.beginTransaction();
        int __result;
        try {
            __result = statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            // If executeUpdateDelete throws, setTransactionSuccessful is skipped and
            // endTransaction rolls the work back; the release that follows returns the statement
            // to its pool on both paths.
            database.endTransaction();
            queryStatementPool.release(statement);
        }
        return __result;
    }

    /**
     * Runs updateAdapter's statement (DELETE FROM interactions_status) in a transaction of its own;
     * the statement goes back to its pool whether the call succeeds or fails.
     */
    @Override
    public final void deleteAll() {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = updateAdapter.acquire();
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            updateAdapter.release(statement);
        }
    }
}
