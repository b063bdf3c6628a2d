package analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The app's analytics: events go to Firebase Analytics while enabled, which MainActivity turns on
 * where Play Services are available. The component makes a new service for each user (MainActivity's
 * tracker, the view models' trackers), so enabled is the process's one switch, like Firebase's own
 * collection setting: turning it on in MainActivity enables every tracker.
 */
public final class AnalyticsService {
    public final FirebaseAnalytics firebaseAnalytics;
    public static volatile boolean enabled;

    public AnalyticsService(FirebaseAnalytics firebaseAnalytics) {
        this.firebaseAnalytics = firebaseAnalytics;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /** Kotlin callers read and set the switch as the property `enabled`. */
    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean value) {
        enabled = value;
    }
}
