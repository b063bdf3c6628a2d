package app.headers

import androidx.compose.runtime.Composable
import app.table.TableHeaders

/** The extended table's header while the table loads (app.table.StickyHeaderContent kind 0). */
object Assert {
    @Composable
    fun Header() = TableHeaders.Placeholders(TableHeaders.extended)
}
