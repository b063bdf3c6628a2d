/*
 * Tracks whether a project component has been initialized. initialize() at once marks non-lazy
 * components as done and counts them on the owning Project, while lazy components stay unset until
 * init() runs onInit(). The check methods throw IllegalStateException until the flag is set.
 */
package app.tagmanager;

import we.Project;
import z3.ScopedComponent;

public abstract class AbstractInitializable extends ScopedComponent {
    public boolean initialized;

    public AbstractInitializable(Project project) {
        // Only this constructor increments the owner's componentCount; the ComponentHost
        // constructor does not.
        super(project);
        ((Project) owner).componentCount++;
    }

    public abstract boolean isLazy();

    public abstract void onInit();

    public void checkInitialized() {
        if (!initialized) throw new IllegalStateException("Not initialized");
    }

    public void init() {
        onInit();
        initialized = true;
    }

    public void initialize() {
        if (initialized) throw new IllegalStateException("Can't initialize twice");

        // Components that do not handle initialization themselves are marked initialized here
        if (!isLazy()) {
            ((Project) owner).initializedCount.incrementAndGet();
            initialized = true;
        }
    }

    public void requireInitialized() {
        if (!initialized) throw new IllegalStateException("Not initialized");
    }

    public AbstractInitializable(ComponentHost host) {
        super(host);
    }
}
