/*
 * Lazily builds the service-level component from the application's singleton component and caches
 * it in a plain field. Before building, it requires the service's Application to be a component
 * manager; otherwise it throws IllegalStateException naming the actual Application class. Later
 * calls return the cached SubModule.
 */
package app.inject3;

import android.app.Application;
import android.app.Service;

import app.checks.ObjectHelpers;

import ui.ServiceCBuilder;

import ui.AppComponent;
import ui.SubModule;

public final class ServiceComponentManager implements dagger.hilt.internal.GeneratedComponentManager {

    public ui.SubModule component;

    public final android.app.Service service;

    public ServiceComponentManager(@org.jetbrains.annotations.NotNull
    android.app.Service service) {
        super();
        this.service = service;
    }

    @org.jetbrains.annotations.NotNull
    @java.lang.Override
    public final java.lang.Object generatedComponent() {
        if (component == null) {
            // The one-element array serves as the varargs array for String.format, so %s receives
            // the application's class.
            Object[] args = new Object[1];
            Service service = this.service;
            Application application = service.getApplication();
            boolean attached = application instanceof dagger.hilt.internal.GeneratedComponentManager;
            args[0] = application.getClass();
            if (!attached) {
                throw new IllegalStateException(String.format("Hilt service must be attached to an @HiltAndroidApp Application. Found: %s",
                        args));
            }
            // Reads the application through the service builder entry point as an AppComponent.
            // Its self field supplies the singleton component used below.
            AppComponent appComponent = (AppComponent) ObjectHelpers.unwrapComponent(dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint.class, application);
            AppComponent singletonComponent;
            // The builder is bound to the service but not kept; the component is built from the singleton directly.
            new ServiceCBuilder(singletonComponent = appComponent.self).service = service;
            component = new SubModule(singletonComponent);
        }
        return component;
    }
}
