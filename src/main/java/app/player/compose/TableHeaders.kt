package app.player.compose

import androidx.compose.runtime.Composable
import app.table.TableHeaders

/** The form view's header (app.table.StickyHeaderContent kind 1). */
@Composable
fun showTableHeader() = TableHeaders.Titles(TableHeaders.form)

/** The summary view's header while the table loads (app.table.StickyHeaderContent kind 2). */
@Composable
fun drawSkeletonPlaceholder() = TableHeaders.Placeholders(TableHeaders.summary)
