/*
 * Forwards widget state changes to the story widget: LoadingState is ignored, IdleState calls
 * onWidgetDataLoadStarted, LoadedState calls onWidgetDataLoadCompleted with a copy of its items,
 * and ErrorState calls onWidgetDataLoadFailed with its error. Any other state does nothing, and a
 * null state fails the parameter check before any branch.
 */
package app.stories.loader;

import androidx.lifecycle.Observer;

import app.checks.ObjectHelpers;
import java.util.ArrayList;
import app.widget.ErrorState;
import app.widget.IdleState;
import app.widget.LoadedState;
import app.widget.LoadingState;
import app.widget.WidgetState;

import com.ixsafen.blazesdk.features.stories.widgets.base.BlazeBaseStoryWidget;

public final class WidgetStateObserver implements Observer {
    public final BlazeBaseStoryWidget widget;

    public WidgetStateObserver(BlazeBaseStoryWidget blazeBaseStoryWidget) {
        this.widget = blazeBaseStoryWidget;
    }

    @Override
    public final void onChanged(Object obj) {
        WidgetState widgetState = (WidgetState) obj;
        ObjectHelpers.checkParameterNotNull("state", widgetState);
        boolean z = widgetState instanceof LoadingState;
        BlazeBaseStoryWidget blazeBaseStoryWidget = this.widget;
        if (z) {
            return;
        }
        if (widgetState instanceof IdleState) {
            blazeBaseStoryWidget.onWidgetDataLoadStarted();
            return;
        }
        if (widgetState instanceof LoadedState) {
            // The items are copied into a new ArrayList, so the widget gets its own list rather
            // than the state's.
            blazeBaseStoryWidget.onWidgetDataLoadCompleted(new ArrayList(((LoadedState) widgetState).items));
            return;
        }
        if (widgetState instanceof ErrorState) {
            blazeBaseStoryWidget.onWidgetDataLoadFailed(((ErrorState) widgetState).error);
        }
    }
}
