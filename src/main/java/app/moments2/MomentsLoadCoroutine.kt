package app.moments2

import com.ixsafen.blazesdk.features.ads.models.BlazeMomentsAdsConfigType

suspend fun loadMoments(
    viewModel: MomentsPlaylistViewModel,
    adsConfigType: BlazeMomentsAdsConfigType
) {
    val list =
        viewModel.playlistRepository.getMoments(viewModel.getEntryId()).toMutableList()
    if (viewModel.currentMomentId != null)
        // indexOfFirst gives -1 when the id is not in the list, for example an id missing from ids
        // [a, b].
        viewModel.currentIndex = list.indexOfFirst { it.id == viewModel.currentMomentId }

    // The playlist is updated even when the current index was not found.
    viewModel.updatePlaylist(list, adsConfigType)
}
