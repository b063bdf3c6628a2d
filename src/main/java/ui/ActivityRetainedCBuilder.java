/*
 * Builds the activity-retained component as a FeatureModule over the application component.
 * savedStateHandleHolder records the holder and returns this builder so it can be chained before
 * build. ActivityCBuilder and ViewModelCBuilder take the FeatureModule built here as their parent.
 */
package ui;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/** Builds the activity-retained component that Hilt keeps across an activity's configuration changes. */
public final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    public final AppComponent singletonImpl;
    public SavedStateHandleHolder savedStateHandleHolder;

    public ActivityRetainedCBuilder(AppComponent singletonImpl) {
        this.singletonImpl = singletonImpl;
    }

    @Override
    public final ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
        this.savedStateHandleHolder = holder;
        return this;
    }

    /**
     * Every call makes a fresh FeatureModule from the application component.
     */
    @Override
    public final ActivityRetainedComponent build() {
        return new FeatureModule(singletonImpl);
    }
}
