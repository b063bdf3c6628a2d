/*
 * Keeps a non-null container view without holding it strongly, so the view can still be garbage
 * collected.
 */
package app.widget;

import android.view.View;

import app.checks.ObjectHelpers;

import java.lang.ref.WeakReference;

/**
 * Holds a weak reference to a container view.
 */
public final class WeakViewRef {

    /**
     * get() needs a cast to View and returns null once the view is collected.
     */
    public final WeakReference containerRef;

    public WeakViewRef(View containerView) {
        ObjectHelpers.checkParameterNotNull("containerView", containerView);
        this.containerRef = new WeakReference<>(containerView);
    }
}
