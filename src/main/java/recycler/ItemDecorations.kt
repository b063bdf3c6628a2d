package recycler

import androidx.recyclerview.widget.RecyclerView

/**
 * Replaces the list's item decorations with [decoration] (the widget lists' spacing, app.widget.WidgetItemDecoration),
 * so setting a list up again doesn't stack a second spacing on the first.
 */
fun RecyclerView.resetItemDecorations(decoration: RecyclerView.ItemDecoration) {
    while (itemDecorationCount > 0) {
        removeItemDecorationAt(0)
    }
    addItemDecoration(decoration)
}
