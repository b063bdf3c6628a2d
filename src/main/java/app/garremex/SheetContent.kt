package app.garremex

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.decoder.CloseButton
import app.decoder.PerformanceIndexHeader
import app.boxlayout.v_2
import app.lambda.b_2
import androidx.compose.ui.Modifier.Companion
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.clickable

// Sticky header content: the performance index header with a 12 layout inset
internal fun PerformanceIndexStickyHeader(onPerformanceIndexClick: () -> Unit): @Composable b_2.() -> Unit = {
    PerformanceIndexHeader(
        onPerformanceIndexClick,
        n_2.b.padding(horizontal = Dp(12f))
    )
}

// Bottom sheet content
internal fun SheetContent(onCloseStatusSheetClick: () -> Unit): @Composable v_2.() -> Unit = {
    CloseButton(onCloseStatusSheetClick)
}

// Wraps the given modifier with a remembered click handler
internal fun performanceIndexClickModifier(onPerformanceIndexClick: () -> Unit): @Composable (q_2) -> q_2 = {
    it.clickable(onClick = remember(onPerformanceIndexClick) { { onPerformanceIndexClick() } })
}
