/*
 * Dispatches on index to one of several composables. Each one gets the composer from p1 and
 * changedFlags with its lowest bit set, passed through updateChangedFlags. p2 is never read. Kind
 * 9 is the exception: p1 is a UrlBuilder, and changedFlags is used as a plain number.
 */
package app.ui.compose2

import app.decoder.AbstractValueDecoder
import app.device.MatchComponentsKt
import app.geometry.GeometryUtils
import app.match.ui2.MatchUiKt
import app.matchui.UiUtils
import app.media.UrlBuilder
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.support.Assert
import app.ui.buttons.AppSupport
import app.ui.buttons.ButtonComponents
import app.ui.buttons.UiHelpers

class ScreenLambda(private val changedFlags: Int, private val index: Int) : Function2<Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?) {
        when (index) {
            // Example: a changedFlags of 0 becomes 1 before updateChangedFlags; a value whose
            // lowest bit is already set passes through the or unchanged.
            0 -> ButtonComponents.Content(p1 as Composer, updateChangedFlags(changedFlags or 1))
            1 -> AbstractValueDecoder.Loading(p1 as Composer, updateChangedFlags(changedFlags or 1))
            2 -> MatchComponentsKt.Content(p1 as Composer, updateChangedFlags(changedFlags or 1))
            3 -> UiUtils.Content(p1 as Composer, updateChangedFlags(changedFlags or 1))
            4 -> MatchUiKt.Content(p1 as Composer, updateChangedFlags(changedFlags or 1))
            5 -> MatchUiKt.Section(p1 as Composer, updateChangedFlags(changedFlags or 1))
            6 -> AppSupport.Content(p1 as Composer, updateChangedFlags(changedFlags or 1))
            7 -> MatchComponentsKt.Section(p1 as Composer, updateChangedFlags(changedFlags or 1))
            8 -> UiHelpers.Content(p1 as Composer, updateChangedFlags(changedFlags or 1))
            9 -> {
                // Builds the player points path for the gameweek held in changedFlags
                val d0 = p1 as UrlBuilder
                // With changedFlags 7, the appended segments are player, points, gameweek and 7.
                GeometryUtils.appendPathSegments(d0, arrayOf("player", "points", "gameweek", changedFlags.toString()))
            }
            10 -> Assert.Content(p1 as Composer, updateChangedFlags(changedFlags or 1))
            else -> Assert.Section(p1 as Composer, updateChangedFlags(changedFlags or 1))
        }
    }
}
