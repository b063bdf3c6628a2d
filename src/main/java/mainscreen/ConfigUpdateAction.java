package mainscreen;

import app.screen2.ScreenState;
import app.update.state.HomeScreenState;
import com.drametor.spl.main.MainViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The main screen's reaction to a remote config update (the onEach action of the config's flow):
 * a Boolean value turns the side panel on or off; any other value leaves the state as it is.
 */
public final class ConfigUpdateAction implements Function2<Object, Continuation<? super Unit>, Object> {
    public final MainViewModel model;

    public ConfigUpdateAction(MainViewModel model, Continuation<?> continuation) {
        this.model = model;
    }

    @Override
    public Object invoke(Object value, Continuation<? super Unit> continuation) {
        if (value instanceof Boolean) {
            final boolean enabled = (Boolean) value;
            model.reduceState((HomeScreenState state) -> {
                ScreenState current = (ScreenState) state;
                return new ScreenState(current.getContent(), current.getHasSeenOnBoarding(), enabled);
            });
        }
        return Unit.INSTANCE;
    }
}
