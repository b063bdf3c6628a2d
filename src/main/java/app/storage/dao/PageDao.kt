package app.storage.dao

/**
 * The interactions' answers (the SDK database's interactions_status table); PageDaoImpl is the
 * database's implementation.
 */
interface PageDao {
    /**
     * Sets the answer ([statusFilter], the interacted value) of the interaction [table] (its id);
     * the number of rows changed.
     */
    fun countMatching(table: String?, statusFilter: String?): Int

    /** Removes every stored answer (the whole interactions_status table). */
    fun deleteAll()
}
