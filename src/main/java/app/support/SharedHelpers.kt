package app.support

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.res.stringResource
import app.compose.compose
import blaze.models.BlazePlaylist
import kotlinx.coroutines.CompletableDeferred

/** String resources and state holders shared by the screens, for composables in either form. */
object SharedHelpers {

    /** The string resource [id], read on [composer]. */
    @JvmStatic
    fun getStringFromComposition(id: Int, composer: Composer): String = composer.compose { stringResource(id) }

    /** The string resource [id], read on [composer] (same as getStringFromComposition). */
    @JvmStatic
    fun resolveString(id: Int, composer: Composer): String = getStringFromComposition(id, composer)

    @Composable
    @JvmStatic
    fun getStringFromComposition(id: Int): String = stringResource(id)

    @JvmStatic
    fun getString(id: Int, composer: Composer): String = getStringFromComposition(id, composer)

    @JvmStatic
    fun resourceString(id: Int, composer: Composer): String = getStringFromComposition(id, composer)

    /** The string resource [id] formatted with [args], read on [composer]. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun getStringFormatted(id: Int, args: Array<out Any?>, composer: Composer): String =
        composer.compose { stringResource(id, *(args as Array<out Any>)) }

    @Composable
    @JvmStatic
    fun getStringFormatted(id: Int): String = stringResource(id)

    @JvmStatic
    fun formattedResourceString(id: Int, args: Array<out Any?>, composer: Composer): String =
        getStringFormatted(id, args, composer)

    @JvmStatic
    fun <T> derivedState(calculation: () -> T): State<T> = derivedStateOf(calculation)

    @JvmStatic
    fun <T> mutableState(value: T, policy: SnapshotMutationPolicy<T>): MutableState<T> = mutableStateOf(value, policy)

    @JvmStatic
    fun createCompletableDeferred(): CompletableDeferred<Unit> = CompletableDeferred()

    /** The extended table's row (app.table.IndexedItemsContent kind 0), as app.table.TableRows draws it. */
    @Composable
    @JvmStatic
    fun StandingsRow(
        item: app.standings.ui.ExtendedUiEntity,
        modifier: androidx.compose.ui.Modifier,
        top: Boolean,
        bottom: Boolean,
        isLast: Boolean,
        onSelect: (String) -> Unit,
    ) = app.table.TableRows.Extended(item, modifier, top, bottom, onSelect)

    /** The table's legend below its rows (app.table.ItemContent): what the top and bottom places' markers mean. */
    @Composable
    @JvmStatic
    fun LegendSection() = app.table.TableRows.Legend()

    /** Where [playlist] opens when nothing of it plays (StoriesPageChangeCallback): app.support.findLastInvalidIndex. */
    @JvmStatic
    fun findLastInvalidIndex(playlist: BlazePlaylist): Int = playlist.findLastInvalidIndex()
}
