package app.inject3;

import app.config.ConfigProvider;

import app.screen.ScreenState;

import app.stories.StoriesLoadLambda;

import app.tagmanager.NotificationParams;

import app.tasks.TaskQueue;

import ui.AppComponent;
import ui.HiltApplication;

/**
 * Builds the application-wide component once and caches it; construction does no work beyond
 * storing module.
 */
public final class SingletonComponentManager implements yn.b_2 {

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
    public final java.lang.Object a() {
        // Double-checked locking; component is volatile so the unlocked read sees a fully built
        // value.
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    NotificationParams module = this.module;
                    // module.context must be a HiltApplication, or this cast throws
                    // ClassCastException on the first call rather than at construction.
                    StoriesLoadLambda stories = new StoriesLoadLambda((HiltApplication) module.context);
                    ConfigProvider config = new ConfigProvider();
                    ScreenState screenState = new ScreenState();
                    TaskQueue taskQueue = new TaskQueue(14);
                    component = new AppComponent(stories, config, screenState, taskQueue);
                }
            }
        }
        return component;
    }
}
