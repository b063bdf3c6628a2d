package ui;

import service.ServiceInjector;

/**
 * Carries only the app component and adds no state of its own.
 */
public final class SubModule implements ServiceInjector,
        yn.a_2 {
    public final AppComponent component;

    public SubModule(AppComponent component) {
        this.component = component;
    }
}
