/*
 * Lazy-list item content that draws a placeholder list with the no-players-available message. As a
 * three-argument function taking the item scope, composer and change flags, it can serve directly
 * as a lazy item's content, and invoke passes drawing to renderNoPlayers through the compose
 * helper.
 */
package app.checks

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.compose.compose
import app.matchui.showPlaceholderList
import com.drametor.spl.R

class NoPlayersItemRenderer(
    private val kind: Int,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    @Composable
    fun renderNoPlayers(it: LazyItemScope) {
        // The item scope is ignored.
        showPlaceholderList(placeholderResId = R.string.no_players_available)
    }

    /** The item's content as its composable lambda (StatsHubFilterDefaults, StatsHubFilteringListDefaults) runs it. */
    override fun invoke(it: LazyItemScope, composer: Composer, changed: Int) = composer.compose { renderNoPlayers(it) }

    companion object {
        /**
         * The two shared instances differ only by kind, which nothing here reads.
         */
        @JvmField
        val FIRST = NoPlayersItemRenderer(0)

        @JvmField
        val SECOND = NoPlayersItemRenderer(1)
    }
}
