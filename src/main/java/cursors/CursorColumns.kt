package cursors

import android.database.Cursor
import androidx.room.util.getColumnIndexOrThrow

/** Column lookups for the hand-written DAOs' cursors. */
object CursorColumns {
    /** The index of the named column; throws IllegalArgumentException when the cursor has none. */
    @JvmStatic
    fun indexOrThrow(cursor: Cursor, name: String): Int = getColumnIndexOrThrow(cursor, name)
}
