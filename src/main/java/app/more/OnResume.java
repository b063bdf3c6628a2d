/*
 * Singleton clubs event with no Action interface. All OnResume instances are equal and hash to one
 * constant.
 */
package app.more;

public final class OnResume extends ClubsEvent {
    public static final OnResume INSTANCE = new OnResume();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof OnResume) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return -1152948670;
    }

    @Override
    public final String toString() {
        return "OnResume";
    }
}
