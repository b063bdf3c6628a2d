/*
 * Stateless view effect asking for back navigation, kept as a single shared INSTANCE.
 */
package app.flow;

public final class NavigateBack extends HomeAction {
    public static final NavigateBack INSTANCE = new NavigateBack();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigateBack)) {
            return false;
        }
        NavigateBack navigateBack = (NavigateBack) obj;
        // Any NavigateBack equals any other, and the fixed hash keeps hashCode consistent with
        // that.
        return true;
    }

    @Override
    public final int hashCode() {
        return -39577048;
    }

    @Override
    public final String toString() {
        return "NavigateBack";
    }
}
