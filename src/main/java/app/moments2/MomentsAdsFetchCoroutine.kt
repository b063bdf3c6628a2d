package app.moments2

import api.result.Failure
import api.result.RemoteSuccess
import com.ixsafen.blazesdk.features.ads.models.BlazeMomentsAdsConfigType
import com.ixsafen.blazesdk.features.moments.models.ui.MomentsModel
import com.ixsafen.blazesdk.features.widgets.labels.BlazeDataSourceType
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun fetchMomentsAds(
    viewModel: MomentsPlaylistViewModel,
    momentId: String?,
    pageId: String,
    adsConfigType: BlazeMomentsAdsConfigType
) {
    // A null momentId does nothing and leaves the playlist unchanged.
    momentId?.let { id ->
        val type =
            BlazeDataSourceType.Ids(
                listOf(id)
            )
        val list = viewModel.playlistRepository.getMoments(id)

        when {
            // A non-empty cached list is used without going to the network.
            list.isNotEmpty() -> viewModel.updatePlaylist(list, adsConfigType)
            else -> {
                // the second parameter keeps its default value
                val result =
                    viewModel.playlistRepository.fetchMoments(
                        type,
                        maxItemsToFetch = null,
                        entryId = pageId,
                        shouldStoreEntry = true,
                        shouldOrderMomentsByReadStatus = true
                    )
                if (result is Failure) {
                }
                // Only a RemoteSuccess updates the playlist; any other result leaves it as it was.
                if (result is RemoteSuccess)  viewModel.updatePlaylist(result.value as List<MomentsModel>, adsConfigType)
            }
        }
    }
}

/**
 * The moment player's playlist of its entry (MomentPlayerFragment, when its arguments name a list
 * rather than one moment): the launch form of loadMoments, the entry's stored moments with
 * [adsConfigType]'s ads placed between them. [completion] is the launch's continuation slot
 * (unused).
 */
class MomentsAdsFetchCoroutine(
    private val viewModel: MomentsPlaylistViewModel,
    private val adsConfigType: BlazeMomentsAdsConfigType,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.momentsAdsConfigType = adsConfigType
        loadMoments(viewModel, adsConfigType)
    }
}
