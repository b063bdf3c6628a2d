package ui;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

/**
 * Returns a new RetainedLifecycleImpl on every get call; nothing is cached here.
 */
public final class HelperProvider implements dagger.internal.Provider {
    @Override
    public final Object get() {
        return new RetainedLifecycleImpl();
    }
}
