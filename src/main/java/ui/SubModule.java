package ui;

import dagger.hilt.android.components.ServiceComponent;

import service.ServiceInjector;

/**
 * Carries only the app component and adds no state of its own.
 */
public final class SubModule implements ServiceInjector,
        ServiceComponent,
        dagger.hilt.internal.GeneratedComponent {
    public final SingletonCImpl component;

    public SubModule(SingletonCImpl component) {
        this.component = component;
    }
}
