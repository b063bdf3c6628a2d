/*
 * Renders one of two composable bodies, chosen by index: kind 0 shows a loading view or a playlist
 * from PlaylistWidgetData, and every other index shows a message or the clubs sheet from
 * ClubsState. p2 is the Composer and p3 the changed flags; p1 is not read. Each outcome sits in
 * its own replaceable group with a distinct key.
 */
package app.ui.compose2

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.drametor.spl.R
import com.drametor.spl.main.MainViewModel
import app.activity.BaseActivity
import app.boxlayout.NavigationBarScope
import app.click.ClickHandler
import app.decoder.AbstractValueDecoder
import app.device.MatchComponentsKt
import app.lambdas.DispatchingLambda
import app.graphics.ColorDefaults
import app.home.widgets.DataState
import app.home.widgets.ErrorState
import app.home.widgets.LoadingState
import app.intents.IntentLauncher
import app.labels.ScreenLambda2
import app.lambdas.ViewModelLambda
import app.localized.PlaylistWidgetData
import app.matchui.UiUtils
import androidx.compose.ui.Modifier
import app.more.ClubsState
import app.navigation.routes.NavItem
import app.repository.PageRepository
import androidx.compose.runtime.Composer
import app.screen2.OpenUrlEffect
import app.screen2.PermissionRequestEffect
import app.screen2.ResetEffect
import app.screen2.ResetEvent
import app.screen2.UpdateCheck
import app.state.UiState
import app.theme.ThemeColors
import app.ui4.ContentColor
import app.ui4.LocalContentColor
import app.ui4.NavigationBarItems
import androidx.compose.material3.NavigationItemColors
import app.widget.entity.ArticleWidgetPlaylistEntity

/**
 * Kinds 0, 1 and the last of ContentSwitchLambda moved out verbatim so that kind 2, the bottom
 * bar's items, compiles: kind 0 waits for the playlist widget (PlaylistWidgetData, AbstractValueDecoder
 * Loading/Playlist), kind 1 for MainViewModel/BaseActivity and the main effects, the last for ClubsState
 * and UiUtils.ClubsSheet. Move a kind back into ContentSwitchLambda when it compiles.
 */
class ContentSwitchLambdaKinds(
    private val index: Int,
    private val state: Any?,
    private val onFirst: Any?,
    private val onSecond: Any?,
) : Function3<Any?, Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (index) {
            0 -> {
                val n = p2 as Composer
                val intValue = (p3 as Number).toInt()
                // Body is skipped only when the masked flags equal 16 and the composer is
                // skipping. For example, changed 16 gives 16 and may skip, while changed 17 gives
                // 17 and always runs.
                if ((intValue and 0x51) == 16) {
                    if (n.skipping) {
                        n.skipToGroupEnd()
                        return
                    }
                }
                // state must be a PlaylistWidgetData, or the cast throws. Loading is matched by
                // equality with the LoadingState instance, not by type.
                val c = (state as PlaylistWidgetData).data
                if (c == LoadingState.instance) {
                    n.startReplaceableGroup(559389875)
                    AbstractValueDecoder.Loading(n, 0)
                    n.endReplaceableGroup()
                } else if (c is DataState<*>) {
                    n.startReplaceableGroup(559389946)
                    // The loaded value must be an ArticleWidgetPlaylistEntity, and both callbacks
                    // must be one-argument functions.
                    AbstractValueDecoder.Playlist(c.value as ArticleWidgetPlaylistEntity, onFirst as Function1<Any?, Unit>, onSecond as Function1<Any?, Unit>, n, 8)
                    n.endReplaceableGroup()
                } else if (c is ErrorState) {
                    // Error and unknown states draw nothing but still open and close a group of
                    // their own key.
                    n.startReplaceableGroup(559390058)
                    n.endReplaceableGroup()
                } else {
                    n.startReplaceableGroup(559390072)
                    n.endReplaceableGroup()
                }
                return
            }
            // Kind 1 (the main screen's effects) moved back into ContentSwitchLambda.
            else -> {
                // Reached for every index except 0, so any index other than 0 expects ClubsState.
                val n = p2 as Composer
                val intValue = (p3 as Number).toInt()
                if ((intValue and 0x51) == 16) {
                    if (n.skipping) {
                        n.skipToGroupEnd()
                        return
                    }
                }
                val i1 = state as ClubsState
                // A pending message wins over the sheet, so the clubs are not shown while message
                // is non-null.
                if (i1.message != null) {
                    n.startReplaceableGroup(1950851077)
                    UiState.Message(i1.message, null, 0L, null, n, 0, 14)
                    n.endReplaceableGroup()
                } else {
                    n.startReplaceableGroup(1950851142)
                    // Here onSecond must be a no-argument function, unlike in kind 0.
                    UiUtils.ClubsSheet(i1.selection, i1.clubs, onFirst as Function1<Any?, Unit>, onSecond as Function0<Unit>, n, 8)
                    n.endReplaceableGroup()
                }
                return
            }
        }
    }
}
