/*
 * Builds one service's component as a SubModule over the application component. service() records
 * the service and returns the builder so the calls can chain.
 */
package ui;

import android.app.Service;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

/** Builds the component of one service. */
public final class ServiceCBuilder implements ServiceComponentBuilder {
    public final AppComponent singletonImpl;
    public Service service;

    public ServiceCBuilder(AppComponent singletonImpl) {
        this.singletonImpl = singletonImpl;
    }

    @Override
    public final ServiceComponentBuilder service(Service service) {
        this.service = service;
        return this;
    }

    @Override
    public final ServiceComponent build() {
        // Every call makes a separate SubModule instance.
        return new SubModule(singletonImpl);
    }
}
