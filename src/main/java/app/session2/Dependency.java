/*
 * A value pairing a mutex with an optional subscriber. Equality and hashing both use both fields.
 */
package app.session2;

import app.checks.ObjectHelpers;

import sync.Disposer;

import kotlinx.coroutines.sync.Mutex;

import common.StoriesLifecycleHandler;

public final class Dependency {
    public final Mutex mutex;
    /**
     * Starts null and can be changed later. Changing it changes hashCode, so don't change it while
     * the object sits in a hashed collection.
     */
    public StoriesLifecycleHandler subscriber;

    public Dependency(Disposer storiesCache) {
        this.mutex = storiesCache;
        this.subscriber = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Dependency)) {
            return false;
        }
        Dependency dependency = (Dependency) obj;
        return ObjectHelpers.equalsNullable(this.mutex, dependency.mutex) && ObjectHelpers.equalsNullable(this.subscriber, dependency.subscriber);
    }

    @Override
    public final int hashCode() {
        // Computed as mutex hash * 31 + subscriber hash, with a null subscriber counting as 0. A
        // null mutex would throw here.
        int hashCode = this.mutex.hashCode() * 31;
        StoriesLifecycleHandler storiesLifecycleHandler = this.subscriber;
        return hashCode + (storiesLifecycleHandler == null ? 0 : storiesLifecycleHandler.hashCode());
    }

    @Override
    public final String toString() {
        return "Dependency(mutex=" + this.mutex + ", subscriber=" + this.subscriber + ')';
    }
}
