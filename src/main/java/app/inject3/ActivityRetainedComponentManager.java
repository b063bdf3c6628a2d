/*
 * Lazily gets the activity-retained component by loading an ActivityRetainedViewModel through a
 * ViewModelLoader and keeping that view model's component field. Double-checked locking on the
 * volatile field means the load happens once per manager.
 */
package app.inject3;

import app.dispatch.ViewModelLoader;

import app.holder.ViewModelHolder;

import app.match.MatchInfoState;

import viewmodel.ViewModelCreator;

public final class ActivityRetainedComponentManager implements dagger.hilt.internal.GeneratedComponentManager {

    public volatile app.holder.ViewModelHolder viewModel;

    public final java.lang.Object lock = new Object();

    public final app.match.MatchInfoState activity;

    /**
     * Holds the same object as activity.
     */
    public final app.match.MatchInfoState host;

    public ActivityRetainedComponentManager(@org.jetbrains.annotations.NotNull
    app.match.MatchInfoState activity) {
        super();
        this.activity = activity;
        host = activity;
    }

    @org.jetbrains.annotations.NotNull
    @java.lang.Override
    public final java.lang.Object generatedComponent() {
        if (viewModel == null) {
            synchronized (lock) {
                if (viewModel == null) {
                    MatchInfoState activity = this.activity;
                    MatchInfoState host = this.host;
                    // The creator receives this manager and the host. The cast requires load to
                    // return an ActivityRetainedViewModel.
                    viewModel = ((ActivityRetainedViewModel) new ViewModelLoader(activity, new ViewModelCreator(this, 1, host)).load(ActivityRetainedViewModel.class)).component;
                }
            }
        }
        return viewModel;
    }
}
