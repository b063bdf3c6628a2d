/*
 * Shows the stored moments for the view model's widget, capped at the theme's maximum display
 * count. When no moments are stored, it triggers a reload instead.
 */
package app.moments

import com.ixsafen.blazesdk.BlazeSDK
import app.widget.LoadedState

class LoadMomentsWidgets(
    private val viewModel: MomentsViewModel
) {

    suspend fun load() {
        val items = viewModel.repository.getMoments(viewModel.getWidgetId())

        if (items.isEmpty()) {
            viewModel.reload(false)
            return
        }

        try {
            val emptyList = emptyList<Any?>()
            var finalList: List<Any?> = emptyList

            if (items.isNotEmpty()) {
                val theme = viewModel.theme
                val maxItems = theme.widgetLayout.maxDisplayItemsCount
                // For example, 12 stored moments with a maximum of 5 post only the first 5.
                finalList = items.take(maxItems).toList()
            }

            viewModel.dataLiveData.postValue(
                LoadedState(finalList)
            )
        } catch (t: Throwable) {
            BlazeSDK.globalThrowableCatcher(t, null)
        }
    }
}
