package app.moments2

import com.ixsafen.blazesdk.features.ads.models.BlazeMomentsAdsConfigType
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun loadMoments(
    viewModel: MomentsPlaylistViewModel,
    adsConfigType: BlazeMomentsAdsConfigType
) {
    val list =
        viewModel.playlistRepository.getMoments(viewModel.entryId).toMutableList()
    if (viewModel.currentMomentId != null)
        // indexOfFirst gives -1 when the id is not in the list, for example an id missing from ids
        // [a, b].
        viewModel.currentIndex = list.indexOfFirst { it.id == viewModel.currentMomentId }

    // The playlist is updated even when the current index was not found.
    viewModel.updatePlaylist(list, adsConfigType)
}

/**
 * The moment player's load of one moment (MomentPlayerFragment, when its arguments ask for a single
 * moment): the launch form of fetchMomentsAds with [momentId] and the entry [entryId], building the
 * playlist with [adsConfigType]'s ads. [completion] is the launch's continuation slot (unused).
 */
class MomentsLoadCoroutine(
    private val momentId: String?,
    private val viewModel: MomentsPlaylistViewModel,
    private val entryId: String,
    private val adsConfigType: BlazeMomentsAdsConfigType,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.momentsAdsConfigType = adsConfigType
        fetchMomentsAds(viewModel, momentId, entryId, adsConfigType)
    }
}
