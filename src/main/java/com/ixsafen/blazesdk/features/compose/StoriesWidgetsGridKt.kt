package com.ixsafen.blazesdk.features.compose

import androidx.annotation.Keep
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import com.ixsafen.blazesdk.features.stories.widgets.grid.StoriesWidgetsGridList

/**
 * Use this in your Compose code to display the stories widgets in a grid.
 *
 * @param modifier Modifier to be applied to the stories widgets grid.
 * @param widgetStoriesStateHandle Stories widgets handler containing all the required data to display the stories widgets in a grid.
 */
@Keep
@Composable
fun StoriesWidgetsGrid(
    modifier: Modifier,
    widgetStoriesStateHandle: WidgetStoriesStateHandler,
) {

    // Create the native view for compose users
    val nativeStoriesWidgetsGrid =
        (widgetStoriesStateHandle.widgetNativeView as? StoriesWidgetsGridList) ?: run {
            // Built only when the handler holds no grid view yet, so recomposition reuses the same
            // view. A stored row view fails the cast and is replaced.
            StoriesWidgetsGridList(context = LocalContext.current).also {
                // Kept on the handler so reloads and updates sent through it reach this view.
                widgetStoriesStateHandle.widgetNativeView = it
                // Runs once per view. Changes made to the handler afterwards do not re-run it.
                it.initWidget(
                    widgetStoriesStateHandle.blazeStoryTheme,
                    widgetStoriesStateHandle.dataSourceType,
                    widgetStoriesStateHandle.orderType,
                    widgetStoriesStateHandle.cachingLevel,
                    widgetStoriesStateHandle.widgetId,
                    widgetStoriesStateHandle.maxItemsFromAPI,
                    widgetStoriesStateHandle.onItemClicked,
                    widgetStoriesStateHandle.onWidgetDataLoadStarted,
                    widgetStoriesStateHandle.onWidgetDataLoadCompleted,
                    widgetStoriesStateHandle.onWidgetPlayerDismissed,
                    widgetStoriesStateHandle.onTriggerCTA
                )
            }
        }

    // Add the widget to the compose ui
    AndroidView(
        modifier = modifier,
        factory = { nativeStoriesWidgetsGrid },
        update = { }
    )
}
