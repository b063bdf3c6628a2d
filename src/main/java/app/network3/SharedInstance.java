/*
 * Exposes a single shared LifecycleHook with no state through INSTANCE.
 */
package app.network3;

import app.engine.LifecycleHook;

public final class SharedInstance implements LifecycleHook {
    public static final SharedInstance INSTANCE = new SharedInstance();
}
