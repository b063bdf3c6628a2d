/*
 * Acts as a service-scope Hilt component that only keeps the app component it was created from; it
 * declares no other members.
 */
package ui;

import dagger.hilt.android.components.ServiceComponent;

import service.ServiceInjector;

public final class SubModule implements ServiceInjector,
        ServiceComponent,
        dagger.hilt.internal.GeneratedComponent {
    public final AppComponent component;

    public SubModule(AppComponent component) {
        this.component = component;
    }
}
