/*
 * Shows the matches screen either as content or as a list, and hands both the same state and
 * action callback.
 */
package app.widgets

import androidx.compose.runtime.Composable
import app.matches.MatchesState as MatchesUiState
import app.matches.MatchAction as MatchesAction

enum class MatchesScreenKind { Content, List }

@Composable
fun ContentWrapper(
    kind: MatchesScreenKind,
    uiState: MatchesUiState,
    onAction: (MatchesAction) -> Unit
) {
    // Any kind other than Content falls to the list branch.
    when (kind) {
        MatchesScreenKind.Content -> {
            MatchesContent(uiState, onAction)
        }
        else -> {
            MatchesList(uiState, onAction)
        }
    }
}
