package app.ui.text;

import android.graphics.Typeface;
import android.widget.TextView;

import ui.fonts.FontUtils;

/**
 * Font helper as the moments page holder calls it: applyFont(label, fontRes, fallback, mask), the
 * last int being the default-argument mask of the call (unused). Delegates to ui.fonts.FontUtils.
 */
public final class GeometryUtils {
    private GeometryUtils() {
    }

    public static void applyFont(TextView label, Integer fontRes, Typeface fallback, int mask) {
        FontUtils.applyFont(label, fontRes, fallback);
    }
}
