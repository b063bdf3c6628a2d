package app.checks

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.matchui.showPlaceholderList
import com.drametor.spl.R

class NoPlayersItemRenderer(
    private val kind: Int,
) {
    /**
     * FIRST and SECOND render the same placeholder, and the item scope is not read.
     */
    @Composable
    fun renderNoPlayers(it: LazyItemScope) {
        showPlaceholderList(placeholderResId = R.string.no_players_available)
    }

    companion object {
        @JvmField
        val FIRST = NoPlayersItemRenderer(0)

        @JvmField
        val SECOND = NoPlayersItemRenderer(1)
    }
}
