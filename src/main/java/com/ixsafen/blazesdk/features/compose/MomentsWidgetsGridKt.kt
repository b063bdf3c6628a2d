package com.ixsafen.blazesdk.features.compose

import androidx.annotation.Keep
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import com.ixsafen.blazesdk.features.moments.widgets.grid.MomentsWidgetsGridList

/**
 * Use this in your Compose code to display the moments widgets in a grid.
 *
 * @param modifier Modifier to be applied to the moments widgets grid.
 * @param widgetMomentsStateHandler moments widgets handler containing all the required data to display the moments widgets in a grid.
 */
@Keep
@Composable
fun MomentsWidgetsGrid(
    modifier: Modifier,
    widgetMomentsStateHandler: WidgetMomentsStateHandler,
) {

    // Create the native view for compose users
    val nativeMomentsWidgetsGrid =
        (widgetMomentsStateHandler.widgetNativeView as? MomentsWidgetsGridList) ?: run {
            // Built only when the handler holds no grid view yet, so recomposition reuses the same
            // view and what it has loaded. A stored view of another type, such as a row, fails the
            // cast and is replaced.
            MomentsWidgetsGridList(context = LocalContext.current).also {
                // Kept on the handler so reloadData and the update calls reach this view.
                widgetMomentsStateHandler.widgetNativeView = it
                // Runs once per view. Later handler changes reach it only through the update
                // methods.
                it.initWidget(
                    widgetMomentsStateHandler.blazeMomentTheme,
                    widgetMomentsStateHandler.dataSourceType,
                    widgetMomentsStateHandler.orderType,
                    widgetMomentsStateHandler.cachingLevel,
                    widgetMomentsStateHandler.widgetId,
                    widgetMomentsStateHandler.maxItemsFromAPI,
                    widgetMomentsStateHandler.shouldOrderMomentsByReadStatus,
                    widgetMomentsStateHandler.onItemClicked,
                    widgetMomentsStateHandler.onWidgetDataLoadStarted,
                    widgetMomentsStateHandler.onWidgetDataLoadCompleted,
                    widgetMomentsStateHandler.onWidgetPlayerDismissed,
                    widgetMomentsStateHandler.onTriggerCTA
                )
            }
        }

    // Add the widget to the compose ui
    AndroidView(
        modifier = modifier,
        factory = { nativeMomentsWidgetsGrid },
        update = { }
    )
}
