package analytics;

import app.blaze.ArgCheck;
import app.navigation3.AnalyticsTracker;
import app.navigation3.EmptyParams;
import app.navigation3.ScreenBase;

public final class ScreenNavigator {
    public final AnalyticsTracker router;

    public ScreenNavigator(AnalyticsTracker router) {
        this.router = router;
    }

    // Sends a screen view with empty parameters.
    public static void sendScreenView(ScreenNavigator screenNavigator, ScreenBase screen) {
        EmptyParams params = EmptyParams.INSTANCE;
        // The screen is checked before the router call; params is always the shared empty
        // instance.
        ArgCheck.checkParameterNotNull("screen", screen);
        screenNavigator.router.sendScreenView(screen, params);
    }

    // Screens report themselves shown through navigate, which sends their screen view.
    public final void navigate(ScreenBase screen) {
        sendScreenView(this, screen);
    }
}
