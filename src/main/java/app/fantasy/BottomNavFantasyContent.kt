/*
 * Composable that reads the bottom_nav_fantasy string during composition and shows it as a
 * SectionHeader.
 */
package app.fantasy

import androidx.compose.runtime.Composable
import app.device.SectionHeader
import app.support.getStringFromComposition
import com.drametor.spl.R

@Composable
internal fun BottomNavFantasyContent() {
    val text = getStringFromComposition(R.string.bottom_nav_fantasy)
    SectionHeader(text = text)
}
