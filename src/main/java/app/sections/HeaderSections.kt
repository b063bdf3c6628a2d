package app.sections

import androidx.compose.runtime.Composable
import app.table.TableHeaders

/** The extended table's header (app.table.StickyHeaderContent kind 0). */
object HeaderSections {
    @Composable
    fun StandingsHeader() = TableHeaders.Titles(TableHeaders.extended)
}
