/*
 * Compose pieces of a standings table, plus two helpers that draw nothing. TeamStandingRow lays
 * out one 48dp clickable row: a 52dp position cell, a weighted team badge, and a 140dp block
 * holding the form guide and the next opponent. TeamStandingRowPlaceholder repeats that height,
 * padding and position width with shimmer blocks, so loading rows line up with real ones.
 * TeamStandingList puts the rows in a LazyColumn. buildShareText fills a text template from an
 * item, and observeGlobalLayout returns the listener it registers.
 */
package ui.stats

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import analytics.LocalAnalytics
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.ui.graphics.RectangleShape
import badges.TeamPosition
import com.ixsafen.blazesdk.BlazeSDK
import com.ixsafen.blazesdk.core.ui.BlazeRecyclerView
import content.ShareableContent
import form.FormGuide
import links.ShareLinkConfig
import listeners.LayoutCallback
import lists.teamStandingItems
import loading.ShimmerBox
import observers.GlobalLayoutObserver
import standings.TeamStandingUiEntity
import teams.TeamBadge
import widgets.ScreenShownEffect
import widgets.ShimmerLine
import app.device.shimmerPlaceholder as shimmer

/**
 * Members of StatsUiUtils moved out verbatim, so that the rest of it compiles: the league table's
 * standing rows, list and placeholder (standings.TeamStandingUiEntity, badges.TeamPosition,
 * form.FormGuide and lists.teamStandingItems are in no file of the first commit: what a team's form
 * holds, how a position change shows and which rows the list builds are unknown), the share text
 * (content.ShareableContent and links.ShareLinkConfig are in no file: which content it shares and
 * where the link's parts come from are unknown) and the global layout observer of the SDK's
 * recycler (listeners.LayoutCallback and observers.GlobalLayoutObserver are in no file). Nothing in
 * the app calls them. Move a member back into StatsUiUtils when it compiles.
 */
object StatsUiUtilsKinds {

        @JvmStatic
        @Composable
        fun TeamStandingRow(
            uiEntity: TeamStandingUiEntity,
            modifier: Modifier = Modifier,
            isHighlighted: Boolean = false,
            isLoading: Boolean = false,
            isLast: Boolean = false,
            onClick: (TeamStandingUiEntity) -> Unit,
        ) {
            // Only the row marked last gets 8dp rounded bottom corners, so a column of rows closes
            // like a card; every other row stays square, so neighbouring rows meet edge to edge.
            val shape = when (isLast) {
                true -> RoundedCornerShape(bottomStart = 8.dp, bottomEnd = 8.dp)
                false -> RectangleShape
            }
            // Background and clickable come before padding, so the white fill and the tap target
            // cover the full width, padding included; only the content is inset by 8dp.
            Row(
                modifier = modifier
                    .height(48.dp)
                    .fillMaxWidth()
                    .background(Color.White, shape)
                    .clickable { onClick(uiEntity) }
                    .padding(horizontal = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The 52dp position column matches the placeholder's ShimmerBox width, so real
                // rows and loading rows line up.
                TeamPosition(uiEntity.position, uiEntity.positionChange, Modifier.width(52.dp), isHighlighted, isLoading)
                TeamBadge(Modifier.weight(1f), uiEntity.name, uiEntity.logoUrl)
                Row(
                    modifier = Modifier.width(140.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Inside the 140dp block the form guide takes what the 32dp opponent slot and
                    // the 8dp gap leave: 140 - 32 - 8 = 100dp.
                    FormGuide(uiEntity.form, Modifier.weight(1f))
                    // With no next-opponent logo, a 32dp spacer takes its place, so the form guide
                    // keeps its 100dp width either way.
                    if (uiEntity.nextOpponentLogoUrl.length > 0) {
                        TeamBadge(Modifier.width(32.dp), logoUrl = uiEntity.nextOpponentLogoUrl)
                    } else {
                        Spacer(Modifier.width(32.dp))
                    }
                }
            }
        }

        @JvmStatic
        @Composable
        fun TeamStandingList(
            modifier: Modifier = Modifier,
            isLoading: Boolean,
            startIndex: Int,
            endIndex: Int,
            uiEntities: List<TeamStandingUiEntity>,
            onTeamClicked: (TeamStandingUiEntity) -> Unit,
        ) {
            // Read here during composition, because a CompositionLocal can't be read inside the
            // effect's plain callback.
            val analytics = LocalAnalytics.current
            ScreenShownEffect(onShown = { analytics.trackStandingsShown() })
            LazyColumn(
                modifier = modifier,
                state = rememberLazyListState(),
            ) {
                // startIndex and endIndex go straight to teamStandingItems; this list neither
                // checks nor clamps them.
                teamStandingItems(isLoading, uiEntities, startIndex, endIndex, onTeamClicked)
            }
        }

        @JvmStatic
        @Composable
        fun TeamStandingRowPlaceholder(modifier: Modifier = Modifier) {
            // Same 48dp height, white fill and padding as TeamStandingRow, but with no click
            // handler and always square corners.
            Row(
                modifier = modifier
                    .height(48.dp)
                    .fillMaxWidth()
                    .background(Color.White, RectangleShape)
                    .padding(horizontal = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                ShimmerBox(Modifier.width(52.dp))
                ShimmerLine(
                    Modifier
                        .weight(1f)
                        .padding(end = 8.dp),
                )
                // Three equal cells share 110dp less two 8dp gaps, about 31dp each.
                Row(
                    modifier = Modifier.width(110.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    for (i in 1 until 4) {
                        // An empty Text gives each cell one line's height for the shimmer modifier
                        // to fill.
                        Text(
                            text = "",
                            modifier = Modifier
                                .weight(1f)
                                .shimmer(true, Color.Transparent),
                        )
                    }
                }
            }
        }

        /**
         * Returns the filled template, or an empty string when there is no template or when any
         * step throws.
         */
        @JvmStatic
        fun buildShareText(item: ShareableContent): String {
            var shareText = ""
            val template = ShareLinkConfig.template
            val url = ShareLinkConfig.scheme + "://" + ShareLinkConfig.host + "/" + ShareLinkConfig.path + "/" + item.id
            try {
                val title = item.title ?: ""
                val description = item.description ?: ""
                // A null or blank title throws here, and the catch below turns that into the empty
                // result.
                require(!title.isBlank()) { "title can't be empty" }
                require(!url.isBlank()) { "url can't be empty" }
                if (template != null) {
                    shareText = template
                        .replace("[[TITLE]]", title)
                        .replace("[[URL]]", url)
                        .replace("[[DESCRIPTION]]", description)
                }
            } catch (e: Throwable) {
                // Failures go to the SDK's global catcher rather than to the caller, with null as
                // the second argument.
                BlazeSDK.globalThrowableCatcher.invoke(e, null)
            }
            return shareText
        }

        @JvmStatic
        fun observeGlobalLayout(view: BlazeRecyclerView, callback: LayoutCallback): GlobalLayoutObserver {
            // The listener is returned so the caller can later pass it to
            // removeOnGlobalLayoutListener.
            val observer = GlobalLayoutObserver(view, callback)
            view.viewTreeObserver.addOnGlobalLayoutListener(observer)
            return observer
        }
}
