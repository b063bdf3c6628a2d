/*
 * Singleton FantasyAction with no data: every CancelLogin equals every other, hashes to one
 * constant and prints as its class name.
 */
package app.fantasy;

public final class CancelLogin extends FantasyAction {
    public static final CancelLogin instance = new CancelLogin();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CancelLogin)) {
            return false;
        }
        CancelLogin cancelLogin = (CancelLogin) other;
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed hash agrees with equals, since all instances compare equal.
        return 1626202969;
    }

    @Override
    public final String toString() {
        return "CancelLogin";
    }
}
