package app.garremex

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.decoder.CloseButton
import app.decoder.PerformanceIndexHeader
import app.boxlayout.v_2
import app.lambda.b_2
import l1.n_2
import l1.q_2

// Sticky header content: the performance index header with a 12 layout inset
internal fun PerformanceIndexStickyHeader(onPerformanceIndexClick: () -> Unit): @Composable b_2.() -> Unit = {
    PerformanceIndexHeader(
        onPerformanceIndexClick,
        androidx.compose.foundation.layout.a_2.s(n_2.b, 12f, 0.0f, 2)
    )
}

// Bottom sheet content
internal fun SheetContent(onCloseStatusSheetClick: () -> Unit): @Composable v_2.() -> Unit = {
    CloseButton(onCloseStatusSheetClick)
}

// Wraps the given modifier with a remembered click handler
internal fun performanceIndexClickModifier(onPerformanceIndexClick: () -> Unit): @Composable (q_2) -> q_2 = {
    androidx.compose.foundation.a_2.h(
        it,
        remember(onPerformanceIndexClick) { { onPerformanceIndexClick() } }
    )
}
