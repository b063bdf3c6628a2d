package com.ixsafen.blazesdk.features.compose

import androidx.annotation.Keep
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import com.ixsafen.blazesdk.features.moments.widgets.row.MomentsWidgetsRowList

/**
 * Use this in your Compose code to display the moments widgets in a row.
 *
 * @param modifier Modifier to be applied to the moments widgets row.
 * @param widgetMomentsStateHandler moments widgets handler containing all the required data to display the moments widgets in a row.
 */
@Keep
@Composable
fun MomentsWidgetsRow(
    modifier: Modifier,
    widgetMomentsStateHandler: WidgetMomentsStateHandler,
) {

    // Every display items count is composed the same way
    when (widgetMomentsStateHandler.blazeMomentTheme.widgetLayout.maxDisplayItemsCount) {
        else -> {
            // Only the else branch exists, so every maxDisplayItemsCount value composes the same
            // row.
            composeMomentsWidgetsRow(modifier, widgetMomentsStateHandler)
        }
    }
}

/**
 * Reuses the row view stored on the handler, and creates and initialises one only when none is
 * stored.
 */
@Composable
private fun composeMomentsWidgetsRow(
    modifier: Modifier,
    handler: WidgetMomentsStateHandler,
) {

    // Create the native view for compose users
    val nativeMomentsWidgetsRow =
        (handler.widgetNativeView as? MomentsWidgetsRowList) ?: run {
            // A stored view of another type, such as a grid, fails the cast and is replaced by a
            // new row.
            MomentsWidgetsRowList(context = LocalContext.current).also {
                // Kept on the handler so recomposition reuses it and reloadData and the update
                // calls reach it.
                handler.widgetNativeView = it
                // This initWidget takes shouldOrderMomentsByReadStatus third, before orderType,
                // unlike the grid's, so keep the arguments matching its signature.
                it.initWidget(
                    handler.blazeMomentTheme,
                    handler.dataSourceType,
                    handler.shouldOrderMomentsByReadStatus,
                    handler.orderType,
                    handler.cachingLevel,
                    handler.widgetId,
                    handler.maxItemsFromAPI,
                    handler.onItemClicked,
                    handler.onWidgetDataLoadStarted,
                    handler.onWidgetDataLoadCompleted,
                    handler.onWidgetPlayerDismissed,
                    handler.onTriggerCTA
                )
            }
        }

    // Add the row to the compose ui
    AndroidView(
        modifier = modifier,
        factory = { nativeMomentsWidgetsRow },
        update = { }
    )
}
