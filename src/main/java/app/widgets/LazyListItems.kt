/*
 * Draws one fixed row for a lazy list, chosen by an enum, from inside the list's item scope.
 * Dividers and the footer draw the same thin silver line, and all three spacer kinds give the same
 * height. The section row shows only a placeholder box.
 */
package app.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme.Silver
import app.device.shimmerPlaceholder

/**
 * These are the row kinds the LazyListItems composable below can draw. Its when covers them with
 * no else, so a new kind must get a branch there.
 */
enum class LazyListItems {
    Divider,
    SpacerSmall,
    SpacerMedium,
    SpacerLarge,
    Section,
    Footer
}

@Composable
fun LazyItemScope.LazyListItems(item: LazyListItems) {
    when (item) {
        LazyListItems.Divider -> Divider(
            modifier = Modifier.fillMaxWidth(),
            thickness = 0.5.dp,
            color = Silver
        )

        // Small, medium and large all resolve to one 8 dp spacer.
        LazyListItems.SpacerSmall,
        LazyListItems.SpacerMedium,
        LazyListItems.SpacerLarge -> Spacer(
            modifier = Modifier.height(8.dp)
        )

        // Header row with a loading placeholder.
        LazyListItems.Section -> Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White, RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp))
                .padding(horizontal = 8.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A fixed 180 by 20 dp box is centred in the white header with rounded top corners,
            // and is passed to shimmerPlaceholder with true and a transparent colour.
            Box(
                modifier = Modifier
                    .height(20.dp)
                    .width(180.dp)
                    .shimmerPlaceholder(true, Color.Transparent)
            )
        }

        // This branch is identical to the Divider branch: full width, 0.5 dp thick, in Silver.
        LazyListItems.Footer -> Divider(
            modifier = Modifier.fillMaxWidth(),
            thickness = 0.5.dp,
            color = Silver
        )
    }
}
