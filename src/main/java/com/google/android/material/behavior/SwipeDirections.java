package com.google.android.material.behavior;

/**
 * Reads the swipe direction of a SwipeDismissBehavior, which the library keeps package-private
 * with a setter only.
 */
public final class SwipeDirections {
    private SwipeDirections() {
    }

    public static int of(SwipeDismissBehavior<?> behavior) {
        return behavior.swipeDirection;
    }
}
