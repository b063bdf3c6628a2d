/*
 * Sets up shared transformation and scheduling state and connects it to an event registry. The
 * constructor installs a DefaultTransformer, an empty listener list and an IndexedHandler
 * scheduler. Only then does it register a ContainerListener that holds this container, so the
 * listener sees initialised fields.
 */
package app.inject2;

import java.util.ArrayList;

import events.EventRegistry;

import registry.Registrar;

import schedule.Scheduler;

import tasks.IndexedHandler;

import transform.DefaultTransformer;
import transform.Transformer;

public final class DependencyContainer {
    /**
     * Volatile, so a replacement written on one thread is visible to others.
     */
    public volatile Transformer transformer;
    public final ArrayList listeners;
    public volatile Scheduler scheduler;

    public DependencyContainer(EventRegistry eventRegistry) {
        DefaultTransformer defaultTransformer = new DefaultTransformer();
        IndexedHandler handler = new IndexedHandler(25);
        this.transformer = defaultTransformer;
        this.listeners = new ArrayList();
        this.scheduler = handler;
        ContainerListener listener = new ContainerListener(this);
        ((Registrar) eventRegistry).register(listener);
    }
}
