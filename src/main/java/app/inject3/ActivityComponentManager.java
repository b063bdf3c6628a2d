/*
 * Lazily builds and caches the activity-level component. The constructor wraps the same activity
 * in an ActivityRetainedComponentManager, so the activity must also be a MatchInfoState, or
 * construction throws ClassCastException. generatedComponent uses double-checked locking on a
 * volatile field, so createComponent runs at most once per manager, even when several threads make
 * the first call together. createComponent checks the Application, takes the retained and
 * singleton components from the retained manager, and joins them through a ComponentBridge into
 * the returned ViewModelRegistry.
 */
package app.inject3;

import android.app.Activity;
import android.app.Application;

import app.bridge.ComponentBridge;

import app.checks.ObjectHelpers;

import app.match.MatchInfoState;

import ui.AppComponent;
import ui.FeatureModule;
import ui.ViewModelRegistry;

public final class ActivityComponentManager implements dagger.hilt.internal.GeneratedComponentManager {

    /**
     * Stays null until the first generatedComponent call. It is volatile so that a thread that
     * skips the lock still sees a fully built registry.
     */
    public volatile ui.ViewModelRegistry component;

    public final java.lang.Object lock = new Object();

    public final android.app.Activity activity;

    public final app.inject3.ActivityRetainedComponentManager factory;

    public ActivityComponentManager(@org.jetbrains.annotations.NotNull
    android.app.Activity activity) {
        super();
        this.activity = activity;
        factory = new ActivityRetainedComponentManager((MatchInfoState) activity);
    }

    @org.jetbrains.annotations.NotNull
    @java.lang.Override
    public final java.lang.Object generatedComponent() {
        if (component == null) {
            synchronized (lock) {
                // This second check, made under the lock, stops a thread that waited on the lock
                // from building a second registry.
                if (component == null) {
                    component = createComponent();
                }
            }
        }
        return component;
    }

    public final ui.ViewModelRegistry createComponent() {
        Activity activity = this.activity;
        // The message depends on the Application's class: if it is exactly
        // android.app.Application, the message hints at the manifest; for any other class, it
        // names that class.
        if (!(activity.getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager)) {
            String message = new StringBuilder("Hilt Activity must be attached to an @HiltAndroidApp Application. ")
                    .append(Application.class.equals(activity.getApplication().getClass())
                    ? "Did you forget to specify your Application's class name in your manifest's <application />'s android:name attribute?"
                    : "Found: " + String.valueOf(activity.getApplication().getClass())).toString();
            throw new IllegalStateException(message);
        }
        // Reads the retained manager through the builder entry point. The result supplies both the
        // retained component and the singleton component.
        FeatureModule retained = (FeatureModule) ObjectHelpers.unwrapComponent(ActivityBuilderEntryPoint.class, factory);
        FeatureModule retainedComponent = retained.retainedComponent;
        AppComponent singletonComponent = retained.singletonComponent;
        ComponentBridge bridge = new ComponentBridge(singletonComponent, retainedComponent, 0);
        // The activity is set on the bridge before its appComponent and retainedComponent fields
        // are read back and cast.
        bridge.activity = activity;
        AppComponent appComponent = (AppComponent) bridge.appComponent;
        FeatureModule featureModule = (FeatureModule) bridge.retainedComponent;
        return new ViewModelRegistry(appComponent, featureModule);
    }
}
