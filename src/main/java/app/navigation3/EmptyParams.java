/*
 * Stands for a screen view with no page parameters. Its bundle is null, and the tracker replaces
 * null with an empty bundle. Every instance equals every other, which matches the constant hash.
 */
package app.navigation3;

import android.os.Bundle;

import app.params.PageRepository;

public final class EmptyParams extends PageRepository {
    public static final EmptyParams INSTANCE = new EmptyParams();

    public EmptyParams() {
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof EmptyParams)) {
                return false;
            }
            EmptyParams emptyParams = (EmptyParams)obj;
        }
        return true;
    }

    public final int hashCode() {
        return -1656172146;
    }

    @Override
    public Bundle toBundle() {
        return null;
    }

    public final String toString() {
        return "Empty";
    }
}
