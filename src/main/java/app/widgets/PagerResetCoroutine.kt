/*
 * Jumps the pager to selectedIndex without animation, on first composition and whenever the index
 * changes.
 */
package app.widgets

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun PagerResetCoroutine(pagerState: PagerState, selectedIndex: Int) {
    // A new key cancels any scroll still running before the next one starts.
    LaunchedEffect(selectedIndex) { pagerState.scrollToPage(selectedIndex) }
}
