/*
 * A stateless loading state. Any two LoadingState objects compare equal and share one fixed hash,
 * so the shared instance can stand in for all of them. toString prints Loading.
 */
package app.home.widgets;

import app.player.compose.ComponentsKt;

public final class LoadingState extends ComponentsKt {
    public static final LoadingState instance;

    static {
        instance = new LoadingState();
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LoadingState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1063095311;
    }

    @Override
    public final String toString() {
        return "Loading";
    }
}
