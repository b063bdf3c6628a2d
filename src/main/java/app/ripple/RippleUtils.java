/*
 * Checks ripple colour lists and drawable state sets.
 */
package app.ripple;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

public abstract class RippleUtils {
    public static final int[] ENABLED_PRESSED_STATE = new int[]{android.R.attr.state_enabled, android.R.attr.state_pressed};
    public static final String TAG = RippleUtils.class.getSimpleName();

    /**
     * Never returns null, because a null list becomes a single transparent colour. On API 27 and
     * below it logs a warning, and leaves the list unchanged, when the default colour is fully
     * transparent but the enabled-and-pressed colour is not.
     */
    public static ColorStateList sanitizeColor(ColorStateList colorStateList) {
        if (colorStateList != null) {
            if (Build.VERSION.SDK_INT <= 27 && Color.alpha(colorStateList.getDefaultColor()) == 0 && Color.alpha(colorStateList.getColorForState(ENABLED_PRESSED_STATE, 0)) != 0) {
                Log.w(TAG, "Use a non-transparent color for the default color as it will be used to finish ripple animations.");
            }
            return colorStateList;
        }
        return ColorStateList.valueOf(0);
    }

    /**
     * True only when the set holds state_enabled plus at least one of focused, pressed or hovered;
     * for example {enabled, pressed} gives true and {pressed} alone gives false, whatever the
     * order.
     */
    public static boolean hasEnabledAndActive(int[] iArr) {
        boolean z = false;
        boolean z2 = false;
        boolean z3 = false;
        for (int i : iArr) {
            if (i == android.R.attr.state_enabled) {
                z2 = true;
            } else if (i == android.R.attr.state_focused || i == android.R.attr.state_pressed || i == android.R.attr.state_hovered) {
                z3 = true;
            }
        }
        return (!z2 || !z3) ? z : true;
    }
}
