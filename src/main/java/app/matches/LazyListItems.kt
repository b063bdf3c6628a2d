package app.matches

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.widgets.LazyListItems as ListItem

/**
 * The matches list's item lambdas that [DimensionTokens] wraps: one for each entry of
 * app.widgets.LazyListItems, each drawing its entry.
 */
object LazyListItems {
    @JvmField
    val divider: @Composable LazyItemScope.() -> Unit = { ListItem(ListItem.Divider) }

    @JvmField
    val spacerSmall: @Composable LazyItemScope.() -> Unit = { ListItem(ListItem.SpacerSmall) }

    @JvmField
    val spacerMedium: @Composable LazyItemScope.() -> Unit = { ListItem(ListItem.SpacerMedium) }

    @JvmField
    val spacerLarge: @Composable LazyItemScope.() -> Unit = { ListItem(ListItem.SpacerLarge) }

    @JvmField
    val section: @Composable LazyItemScope.() -> Unit = { ListItem(ListItem.Section) }

    @JvmField
    val footer: @Composable LazyItemScope.() -> Unit = { ListItem(ListItem.Footer) }
}
