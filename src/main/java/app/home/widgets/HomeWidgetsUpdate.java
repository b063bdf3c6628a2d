package app.home.widgets;

import app.flow.HomeState;
import app.update.state.HomeScreenState;
import errors.ErrorType;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The home state with a new widget list (what app.matches.StoryScreenActions' kind 4 gives, which
 * does not compile yet): when every widget is in an ErrorState with an error, the first widget's
 * error becomes the screen error, else the screen has none. An empty list gives no screen error.
 */
public final class HomeWidgetsUpdate implements Function1<HomeScreenState, HomeScreenState> {
    public final List widgets;

    public HomeWidgetsUpdate(Object viewModel, List widgets) {
        this.widgets = widgets;
    }

    @Override
    public HomeScreenState invoke(HomeScreenState current) {
        ErrorType error = null;
        boolean allFailed = true;
        for (Object widget : widgets) {
            Object state = ((WidgetModel) widget).getState();
            if (!(state instanceof ErrorState) || ((ErrorState) state).error == null) {
                allFailed = false;
                break;
            }
        }
        if (allFailed && !widgets.isEmpty()) {
            error = ((ErrorState) ((WidgetModel) widgets.get(0)).getState()).error;
        }
        // Mask 45 keeps isLoading, the id flag, the user and the WSC flag.
        return HomeState.copy((HomeState) current, false, error, false, null, widgets, false, 45);
    }
}
