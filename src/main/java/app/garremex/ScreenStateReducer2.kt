package app.garremex

import com.drametor.spl.match_centre.screens.GarreMexViewModel

/**
 * Replaces only the tab and header fields. Every other field comes from the view model's state,
 * which must be a GarreMexState or the cast throws.
 */
class ScreenStateReducer2(
    private val viewModel: GarreMexViewModel,
    private val header: HeaderState,
    private val lineUps: LineUpsTabState,
    private val commentary: CommentaryTabState,
    private val stats: StatsTabState,
    private val table: TableTabState,
    private val relatedContent: RelatedContentTabState,
) : (GarreMexState) -> GarreMexState {

    // Builds the new state from the view model's current state rather than the passed one
    override fun invoke(state: GarreMexState): GarreMexState {
        return (viewModel.state as GarreMexState).copy(
            header = header,
            lineUps = lineUps,
            commentary = commentary,
            stats = stats,
            table = table,
            relatedContent = relatedContent,
        )
    }
}
