/*
 * Stateless singleton destination whose title is splash_main and whose string form is Splash.
 */
package app.navigation.compose;

import app.decoder.AbstractValueDecoder;

/**
 * Navigation destination for the splash screen.
 */
public final class SplashScreen extends AbstractValueDecoder {

    /**
     * Singleton instance for the Splash destination.
     */
    public static final SplashScreen instance = new SplashScreen();

    @Override
    public String getTitle() {
        return "splash_main";
    }

    @Override
    public String toString() {
        return "Splash";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any SplashScreen equals any other, so equality never depends on identity; the constant
        // hashCode below keeps equal objects hashing alike.
        if (!(other instanceof SplashScreen)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -1817713852;
    }
}
