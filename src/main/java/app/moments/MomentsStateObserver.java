/*
 * Bridges lifecycle Observer updates to a moments widget. Each onChanged call casts the value to
 * WidgetState and calls at most one widget callback.
 */
package app.moments;

import androidx.lifecycle.Observer;

import app.checks.ObjectHelpers;
import java.util.ArrayList;
import app.widget.ErrorState;
import app.widget.IdleState;
import app.widget.LoadedState;
import app.widget.LoadingState;
import app.widget.WidgetState;

import com.ixsafen.blazesdk.features.moments.widgets.base.BlazeBaseMomentsWidget;

/**
 * Forwards view model states to the widget. Idle goes to onLoadStarted, loaded items are copied into a list
 * for onItemsLoaded, and an error goes to onError.
 */
public final class MomentsStateObserver implements Observer {
    public final BlazeBaseMomentsWidget widget;

    public MomentsStateObserver(BlazeBaseMomentsWidget blazeBaseMomentsWidget) {
        this.widget = blazeBaseMomentsWidget;
    }

    @Override
    public final void onChanged(Object obj) {
        WidgetState widgetState = (WidgetState) obj;
        // A null state fails this check before any branch runs.
        ObjectHelpers.checkParameterNotNull("state", widgetState);
        if (widgetState instanceof LoadingState) {
            // Loading states produce no callback here, so in this observer the widget learns of a
            // load start only through the idle state.
            return;
        }
        // A state that is none of the four handled types falls through every branch and is
        // ignored.
        boolean idle = widgetState instanceof IdleState;
        BlazeBaseMomentsWidget blazeBaseMomentsWidget = this.widget;
        if (idle) {
            blazeBaseMomentsWidget.onLoadStarted();
        } else if (widgetState instanceof LoadedState) {
            // The copy gives the widget its own ArrayList, so changing it does not alter the list
            // held by the state.
            blazeBaseMomentsWidget.onItemsLoaded(new ArrayList(((LoadedState) widgetState).items));
        } else if (widgetState instanceof ErrorState) {
            blazeBaseMomentsWidget.onError(((ErrorState) widgetState).error);
        }
    }
}
