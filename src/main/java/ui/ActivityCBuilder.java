/*
 * Holds the application and activity-retained components for one activity's component. activity()
 * records the activity and returns the builder so calls can chain. build then creates that
 * component as a ViewModelRegistry over the two parent components.
 */
package ui;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

/** Builds the component of one activity. */
public final class ActivityCBuilder implements ActivityComponentBuilder {
    public final AppComponent singletonImpl;
    public final FeatureModule activityRetainedImpl;
    public Activity activity;

    public ActivityCBuilder(AppComponent singletonImpl, FeatureModule activityRetainedImpl) {
        this.singletonImpl = singletonImpl;
        this.activityRetainedImpl = activityRetainedImpl;
    }

    @Override
    public final ActivityComponentBuilder activity(Activity activity) {
        this.activity = activity;
        return this;
    }

    /**
     * Each call returns a new ViewModelRegistry, so calling build twice yields two separate
     * components.
     */
    @Override
    public final ActivityComponent build() {
        return new ViewModelRegistry(singletonImpl, activityRetainedImpl);
    }
}
