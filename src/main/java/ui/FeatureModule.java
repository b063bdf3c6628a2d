/*
 * Acts as the Hilt retained-activity component. It keeps the app component and creates activity
 * component builders that receive both the app component and this object. It hands out one
 * retained lifecycle, created lazily on first request.
 */
package ui;

import android.app.Activity;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;

public final class FeatureModule implements ActivityRetainedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
    public final AppComponent component;

    public final dagger.internal.Provider helperProvider;

    public final FeatureModule self;

    public FeatureModule(AppComponent component) {
        this.self = this;
        this.component = component;

        // DoubleCheck memoizes HelperProvider, which returns a new RetainedLifecycleImpl on each
        // call, so this component creates its lifecycle once and returns the same one after that.
        this.helperProvider = dagger.internal.DoubleCheck.provider(new HelperProvider());
    }

    @Override
    public final ActivityComponentBuilder activityComponentBuilder() {
        // Each call returns a new builder tied to this retained component.
        return new ActivityCBuilder(component, this);
    }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return (ActivityRetainedLifecycle) helperProvider.get();
    }
}
