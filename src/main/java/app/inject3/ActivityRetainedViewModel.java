/*
 * A view model that carries the retained component and a ComponentHolder. Clearing it clears the
 * PendingRequests obtained from the component's lifecycle provider.
 */
package app.inject3;

import androidx.lifecycle.ViewModel;

import app.checks.ObjectHelpers;

import app.holder.ViewModelHolder;

import viewmodel.PendingRequests;

import ui.FeatureModule;

public final class ActivityRetainedViewModel extends ViewModel {

    /**
     * Declared as a ViewModelHolder but assigned from a FeatureModule argument, so FeatureModule
     * must be assignable to ViewModelHolder.
     */
    public final app.holder.ViewModelHolder component;

    public final app.inject3.ComponentHolder componentHolder;

    public ActivityRetainedViewModel(@org.jetbrains.annotations.NotNull
    ui.FeatureModule component, @org.jetbrains.annotations.NotNull
    app.inject3.ComponentHolder componentHolder) {
        super();
        this.component = component;
        this.componentHolder = componentHolder;
    }

    // Releases the retained lifecycle once this view model is cleared.
    @java.lang.Override
    public final void onCleared() {
        ((PendingRequests) ((FeatureModule) ObjectHelpers.unwrapComponent(RetainedLifecycleEntryPoint.class, component)).lifecycleProvider.get()).clear();
    }
}
