/*
 * Singleton navigation request. All GoToSignUp instances compare equal and share one constant
 * hash.
 */
package app.more;

public final class GoToSignUp extends NavigationRequest {
    public static final GoToSignUp INSTANCE = new GoToSignUp();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof GoToSignUp) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return -845570120;
    }

    @Override
    public final String toString() {
        return "GoToSignUp";
    }
}
