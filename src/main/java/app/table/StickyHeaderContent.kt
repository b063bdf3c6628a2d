/*
 * Renders a lazy list's sticky header, choosing by kind and then by the selected flag. For kind 0
 * the choice is Assert.Header or HeaderSections.StandingsHeader. For kind 1 it is
 * SharedHelpers.EmptyStateContent or showTableHeader, and for any other kind
 * drawSkeletonPlaceholder or UiHelpers.TableHeaderRow.
 */
package app.table

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.headers.Assert
import app.player.compose.drawSkeletonPlaceholder
import app.player.compose.showTableHeader
import app.sections.HeaderSections
import app.support.SharedHelpers
import app.ui.buttons.UiHelpers

class StickyHeaderContent(private val kind: Int, private final val selected: Boolean) {
    @Composable
    fun render(scope: LazyItemScope) {
        when (this.kind) {
            0 -> {
                // Since selected is a Boolean, exactly one of the two composables is drawn.
                if (this.selected) {
                    Assert.Header();
                } else if (!this.selected) {
                    HeaderSections.StandingsHeader();
                }
            }
            1 -> {
                if (this.selected) {
                    SharedHelpers.EmptyStateContent();
                } else if (!this.selected) {
                    showTableHeader();
                }
            }
            else -> {
                if (this.selected) {
                    drawSkeletonPlaceholder();
                } else if (!this.selected) {
                    UiHelpers.TableHeaderRow();
                }
            }
        }
    }
}
