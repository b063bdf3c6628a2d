/*
 * Lazily creates the application-wide AppComponent from the application instance exposed by the
 * NotificationParams module. Double-checked locking on a volatile field means that threads making
 * the first call together share one component. Creation wraps the application in a Tracker and
 * pairs it with three newly constructed modules; later calls return the cached component without
 * reading the module again.
 */
package app.inject3;



import tracking.Tracker;

import app.tagmanager.NotificationParams;


import ui.AppComponent;
import ui.HiltApplication;

public final class SingletonComponentManager implements dagger.hilt.internal.GeneratedComponentManager {

    public volatile ui.AppComponent component;

    public final java.lang.Object lock = new Object();

    public final app.tagmanager.NotificationParams module;

    public SingletonComponentManager(@org.jetbrains.annotations.NotNull
    app.tagmanager.NotificationParams module) {
        super();
        this.module = module;
    }

    @org.jetbrains.annotations.NotNull
    @java.lang.Override
    public final java.lang.Object generatedComponent() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    NotificationParams module = this.module;
                    // module.getInstance() must be a HiltApplication, or this cast throws
                    // ClassCastException on the first call rather than at construction.
                    Tracker stories = new Tracker((HiltApplication) module.getInstance());
                    // These modules are built only inside the locked block, so each manager
                    // creates one set.
                    w5.ConnectorModule config = new w5.ConnectorModule();
                    he.HostModule screenState = new he.HostModule();
                    lh.ResolverModule taskQueue = new lh.ResolverModule();
                    component = new AppComponent(stories, config, screenState, taskQueue);
                }
            }
        }
        return component;
    }
}
