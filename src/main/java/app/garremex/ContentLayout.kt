/*
 * Builds the match centre screen body inside a content slot that supplies padding values. It draws
 * MatchCentreContent filling the screen on the app background, padded by 8 dp and joined to the
 * collapsing app bar's nested scroll. When the line-ups state asks for it, it also overlays the
 * performance index info sheet, whose dismiss action launches on the captured coroutine scope.
 */
package app.garremex

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.dp
import com.drametor.spl.R
import content.MatchCentreContent
import kotlinx.coroutines.CoroutineScope
import lists.ContentListState
import sheets.InfoBottomSheet
import theme.AppColors
import ui.CollapsingAppBarBehavior
import app.ui4.ExpansionState
import widgets.infoSheetContent

class ContentLayout(
    private val listState: ContentListState,
    private val state: GarreMexState,
    private val onClick: (Any?) -> Unit,
    private val scrollBehavior: CollapsingAppBarBehavior,
    private val sheetState: ExpansionState,
    private val scope: CoroutineScope,
) : (PaddingValues, Composer, Int) -> Unit {

    override fun invoke(paddingValues: PaddingValues, composer: Composer, changed: Int) {
        var dirty = changed
        // If the caller has not yet recorded whether paddingValues changed, the composer is asked:
        // 4 marks it changed, 2 marks it unchanged.
        if ((dirty and 0xe) == 0) {
            dirty = dirty or if (composer.changed(paddingValues)) 4 else 2
        }
        // The body is skipped only when the masked flags equal 18, which includes the unchanged
        // mark 2 set above, and the composer reports that it may skip.
        if ((dirty and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The same fillMaxSize modifier also goes to the info sheet content below.
            val fillMaxSize = Modifier.fillMaxSize()
            // The padding's change bits (bits 1 to 3) are shifted left by 3 into bits 4 to 6, the
            // slot of MatchCentreContent's second parameter, which is where paddingValues is
            // passed. For example, the changed mark 4 becomes 32.
            MatchCentreContent(
                listState,
                paddingValues,
                state,
                onClick,
                fillMaxSize
                    .background(AppColors.background, RectangleShape)
                    .padding(8.dp)
                    .nestedScroll(scrollBehavior.nestedScrollConnection, null),
                composer,
                ((dirty shl 3) and 0x70) or 0x200,
                0,
            )
            // The performance index info sheet is only shown when the line-ups state asks for it
            if (state.lineUps.showPerformanceInfo) {
                InfoBottomSheet(
                    sheetState,
                    LaunchRefreshAction(scope, sheetState, onClick, 0),
                    infoSheetContent(R.string.mod_performance_index_info, 6, composer, fillMaxSize),
                    composer,
                    0,
                    0,
                )
            }
        }
    }
}
