package mainscreen;

import app.auth2.AuthIntentFactory;
import app.auth2.UserStore;
import app.user.FilterOption;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Runs once when the main screen's view model is made: with a signed-in user stored, it brings
 * the sign-in session up to date (refreshing the tokens when they are about to expire, ending the
 * session when the refresh token was rejected). With no one signed in it does nothing.
 */
public final class StartupTask implements Function2<Object, Continuation<? super Unit>, Object> {
    public final UserStore playerController;
    public final AuthIntentFactory featureStore;

    public StartupTask(UserStore playerController, AuthIntentFactory featureStore, Continuation<?> continuation) {
        this.playerController = playerController;
        this.featureStore = featureStore;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        FilterOption user = playerController.getUser();
        if (user == null || user.value == null) {
            return Unit.INSTANCE;
        }
        // The last call, so its result (or its suspension) is this block's.
        return featureStore.getAuthState().ensureFreshAuthState((Continuation) continuation);
    }
}
