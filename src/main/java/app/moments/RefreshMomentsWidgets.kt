/*
 * Re-reads the widget's stored moments and posts them as a loaded state, capped at the theme's
 * maximum display count.
 */
package app.moments

import com.ixsafen.blazesdk.BlazeSDK
import app.widget.LoadedState

class RefreshMomentsWidgets(
    private val viewModel: MomentsViewModel
) {

    suspend fun refresh(widgetId: String) {
        val result = viewModel.repository.getMoments(viewModel.getWidgetId())

        try {
            val emptyList = emptyList<Any?>()
            var finalList: List<Any?> = emptyList

            // Unlike the initial load, an empty store posts an empty loaded list instead of
            // triggering a reload.
            if (result.isNotEmpty()) {
                val theme = viewModel.theme
                val maxItems = theme.widgetLayout.maxDisplayItemsCount
                finalList = result.take(maxItems).toList()
            }

            viewModel.dataLiveData.postValue(
                LoadedState(finalList)
            )
        } catch (t: Throwable) {
            BlazeSDK.globalThrowableCatcher(t, null)
        }
    }
}
