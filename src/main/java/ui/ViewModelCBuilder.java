/*
 * Builds a view model's component from the application and activity-retained components and the
 * view model's SavedStateHandle. The setters record their argument and return this builder. They
 * must run before build for the handle to reach the component; a handle never set reaches
 * ViewModelCImpl as null.
 */
package ui;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

import modules.ActivityModule;

/** Builds the component of one view model, around its SavedStateHandle. */
public final class ViewModelCBuilder implements ViewModelComponentBuilder {
    public final AppComponent singletonImpl;
    public final FeatureModule activityRetainedImpl;
    public SavedStateHandle savedStateHandle;
    public ViewModelLifecycle viewModelLifecycle;

    public ViewModelCBuilder(AppComponent singletonImpl, FeatureModule activityRetainedImpl) {
        this.singletonImpl = singletonImpl;
        this.activityRetainedImpl = activityRetainedImpl;
    }

    @Override
    public final ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        this.savedStateHandle = handle;
        return this;
    }

    @Override
    public final ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
        this.viewModelLifecycle = lifecycle;
        return this;
    }

    /**
     * Each built component gets its own new ActivityModule. The handle is read at this moment, so
     * a later savedStateHandle call does not change a component already built.
     */
    @Override
    public final ViewModelComponent build() {
        return new ViewModelCImpl(singletonImpl, activityRetainedImpl, new ActivityModule(), savedStateHandle);
    }
}
