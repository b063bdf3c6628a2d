/*
 * Listens to activity lifecycle events and forwards pause and resume to a shared SessionController
 * as state codes, while the other callbacks only check their arguments for null. The controller
 * and the flag live in static fields, so every callback through the single INSTANCE sees the same
 * state. If a resume arrives before any controller is assigned, the flag records it instead.
 */
package app.session;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.checks.ObjectHelpers;
import common.UnitValue;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    public static final ActivityTracker INSTANCE = new ActivityTracker();
    /**
     * Set true only by onActivityResumed, and only when no controller is attached at that moment.
     */
    public static boolean wasBackgrounded;
    /**
     * Read afresh in each callback; while it is null, pause events are dropped and resume events
     * only set the flag.
     */
    public static SessionController sessionListener;

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        ObjectHelpers.checkParameterNotNull("activity", activity);
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        ObjectHelpers.checkParameterNotNull("activity", activity);
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        ObjectHelpers.checkParameterNotNull("activity", activity);
        SessionController controller = sessionListener;
        if (controller != null) {
            byte pausedState = 2;
            controller.setState(pausedState);
        }

    }

    @Override
    public final void onActivityResumed(Activity activity) {
        ObjectHelpers.checkParameterNotNull("activity", activity);
        SessionController controller = sessionListener;
        UnitValue handled;
        if (controller != null) {
            byte resumedState = 1;
            controller.setState(resumedState);
            // Any non-null marker works here; it only tells the check below that the controller
            // received the resume.
            handled = UnitValue.INSTANCE;
        } else {
            handled = null;
        }

        // No controller attached yet: remember the resume.
        if (handled == null) {
            ActivityTracker.wasBackgrounded = true;
        }

    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        ObjectHelpers.checkParameterNotNull("activity", activity);
        ObjectHelpers.checkParameterNotNull("outState", bundle);
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        ObjectHelpers.checkParameterNotNull("activity", activity);
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        ObjectHelpers.checkParameterNotNull("activity", activity);
    }

}
