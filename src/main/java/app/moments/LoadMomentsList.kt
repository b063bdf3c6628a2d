/*
 * Fetches moments for the view model's widget and reports how many arrived. On success it warms
 * the media cache according to the caching level. Control runs from the loading state to the
 * fetch, then to either the cache work or publishing an error. Every path ends with the view
 * model's items set to null.
 */
package app.moments

import com.ixsafen.blazesdk.BlazeSDK
import com.ixsafen.blazesdk.core.managers.CachingLevel
import com.ixsafen.blazesdk.core.models.BlazeResult
import com.ixsafen.blazesdk.features.moments.models.ui.MomentsModel
import api.result.Failure
import api.result.RemoteSuccess
import app.warmup.MediaCache
import app.widget.ErrorState
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadMomentsList(
    private val viewModel: MomentsViewModel
) {

    suspend fun load() {
        viewModel.loading = false

        // Showing the loader touches UI state, so only that call moves to the main dispatcher; the
        // fetch stays on the caller's context.
        withContext(Dispatchers.Main) {
            viewModel.showLoading()
        }

        val repository = viewModel.repository
        val dataSource = viewModel.dataSource
        val result = repository.fetchMoments(
            dataSourceType = dataSource,
            orderType = viewModel.orderType,
            maxItemsToFetch = viewModel.maxItems,
            entryId = viewModel.getWidgetId(),
            shouldOrderMomentsByReadStatus = viewModel.reloadFlag
        )

        if (result is RemoteSuccess) {
            val moments = result.value as List<MomentsModel>
            val momentsCount = moments.size

            viewModel.onDataLoaded(momentsCount, null)

            try {
                if (moments.isNotEmpty()) {
                    val fels = ArrayList<Any?>()

                    // LOW preloads nothing. The other levels let the view model pick preload items
                    // and also receive fels, which is later handed to removeStaleEntries.
                    val preloads = when (viewModel.getCachingLevel()) {
                        CachingLevel.LOW -> ArrayList<Any?>()
                        CachingLevel.DEFAULT -> viewModel.itemsForDefaultCaching(moments, fels)
                        CachingLevel.HIGH -> viewModel.itemsForHighCaching(moments, fels)
                        CachingLevel.EXTREME -> viewModel.itemsForExtremeCaching(moments, fels)
                    }

                    MediaCache.migrateEntries(
                        preloads,
                        BlazeSDK.application
                    )

                    MediaCache.removeStaleEntries(fels)
                }
            } catch (t: Throwable) {
                BlazeSDK.globalThrowableCatcher(t, null)
            }
        }

        // A result that is neither RemoteSuccess nor Failure also ends here, with no count or
        // error reported.
        if (result !is Failure) {
            viewModel.items = null
            return
        }

        val error = BlazeResult.Error(
            message = "Failed to load moments"
        )

        viewModel.onDataLoaded(0, error)
        viewModel.dataLiveData.postValue(ErrorState(error))
        viewModel.items = null
        return
    }
}
