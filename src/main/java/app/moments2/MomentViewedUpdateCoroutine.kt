/*
 * Sends moment.m through the repository's updateMomentLike, using the view model's entry id and
 * this moment's id.
 */
package app.moments2

import api.result.Failure
import com.ixsafen.blazesdk.features.moments.models.ui.MomentsModel

suspend fun updateMomentViewed(viewModel: MomentsPlaylistViewModel, moment: MomentsModel) {
    val e = viewModel.playlistRepository.updateMomentLike(
        viewModel.getEntryId(),
        moment.id,
        moment.m
    )
    if (e is Failure) {
    }
}
