package analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The app's analytics: events go to Firebase Analytics while enabled, which MainActivity turns on
 * where Play Services are available.
 */
public final class AnalyticsService {
    public final FirebaseAnalytics firebaseAnalytics;
    public boolean enabled;

    public AnalyticsService(FirebaseAnalytics firebaseAnalytics) {
        this.firebaseAnalytics = firebaseAnalytics;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
