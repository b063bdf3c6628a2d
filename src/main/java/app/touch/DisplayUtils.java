/*
 * Two static platform helpers: one returns a new WindowInsets.Builder, and the other passes 2 to
 * WebSettings.setForceDark.
 */
package app.touch;

import android.view.WindowInsets;
import android.webkit.WebSettings;

public abstract class DisplayUtils {
    public static WindowInsets.Builder createInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    public static void enableForceDark(WebSettings settings) {
        settings.setForceDark(2);
    }
}
