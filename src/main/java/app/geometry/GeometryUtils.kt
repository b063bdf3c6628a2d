package app.geometry

import androidx.compose.runtime.Composable
import app.table.TableHeaders

/** The extended table's loading row (app.table.ItemsContent kind 0): its columns as placeholders. */
object GeometryUtils {
    @Composable
    fun Placeholder() = TableHeaders.Placeholders(TableHeaders.extended)
}
