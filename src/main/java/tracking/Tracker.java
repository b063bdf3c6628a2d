package tracking;

import android.content.Context;

/**
 * Holds the application context: the singleton component's context module, and the use cases
 * that need only that context (notification channels, locale changes).
 */
public final class Tracker {
    public Context context;

    public Tracker() {
    }

    public Tracker(Context context) {
        this.context = context;
    }
}
