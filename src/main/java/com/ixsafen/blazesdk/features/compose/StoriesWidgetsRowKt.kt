package com.ixsafen.blazesdk.features.compose

import androidx.annotation.Keep
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import com.ixsafen.blazesdk.features.stories.widgets.row.StoriesWidgetsRowList

/**
 * Use this in your Compose code to display the stories widgets in a row.
 *
 * @param modifier Modifier to be applied to the stories widgets row.
 * @param widgetStoriesStateHandle Stories widgets handler containing all the required data to display the stories widgets in a row.
 */
@Keep
@Composable
fun StoriesWidgetsRow(
    modifier: Modifier,
    widgetStoriesStateHandle: WidgetStoriesStateHandler,
) {

    // Every display items count is composed the same way
    when (widgetStoriesStateHandle.blazeStoryTheme.widgetLayout.maxDisplayItemsCount) {
        else -> {
            // Only the else branch exists, so every maxDisplayItemsCount value composes the same
            // row.
            composeStoriesWidgetsRow(modifier, widgetStoriesStateHandle)
        }
    }
}

/**
 * Reuses the row view stored on the handler, and creates and initialises one only when none is
 * stored.
 */
@Composable
private fun composeStoriesWidgetsRow(
    modifier: Modifier,
    handler: WidgetStoriesStateHandler,
) {

    // Create the native view for compose users
    val nativeStoriesWidgetsRow =
        (handler.widgetNativeView as? StoriesWidgetsRowList) ?: run {
            // A stored view of another type, such as a grid, fails the cast and is replaced by a
            // new row.
            StoriesWidgetsRowList(context = LocalContext.current).also {
                // Kept on the handler so recomposition reuses it and calls made through the
                // handler reach it.
                handler.widgetNativeView = it
                // Runs once per view, with the same arguments in the same order as the stories
                // grid.
                it.initWidget(
                    handler.blazeStoryTheme,
                    handler.dataSourceType,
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
        factory = { nativeStoriesWidgetsRow },
        update = { }
    )
}
