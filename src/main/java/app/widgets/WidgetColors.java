/*
 * Holds eight colour values for a widget and compares them one by one with
 * ColorDefaults.colorEquals. The constructor takes seven colours plus a bit mask, and each set bit
 * replaces the matching colour with ColorDefaults.Unspecified. shadow has no parameter of its own:
 * it is 0L unless its mask bit is set.
 */
package app.widgets;

import app.blaze.ArgCheck;
import app.graphics.ColorDefaults;

public final class WidgetColors {
    public final long primary;
    public final long secondary;
    public final long tertiary;
    public final long onPrimary;
    public final long onSecondary;
    public final long border;
    public final long shadow;
    public final long disabled;

    /**
     * Mask bits in order: 1 primary, 2 secondary, 4 tertiary, 8 onPrimary, 16 onSecondary, 32
     * border, 64 shadow, 128 disabled. Example: mask 65 = 1 + 64 makes primary and shadow
     * Unspecified and keeps the other six given values.
     */
    public WidgetColors(long primary, long secondary, long tertiary, long onPrimary, long onSecondary, long border, long disabled, int mask) {
        long defaultColor = (mask & 1) != 0 ? ColorDefaults.Unspecified : primary;
        long defaultColor2 = (mask & 2) != 0 ? ColorDefaults.Unspecified : secondary;
        long defaultColor3 = (mask & 4) != 0 ? ColorDefaults.Unspecified : tertiary;
        long defaultColor4 = (mask & 8) != 0 ? ColorDefaults.Unspecified : onPrimary;
        long defaultColor5 = (mask & 16) != 0 ? ColorDefaults.Unspecified : onSecondary;
        long defaultColor6 = (mask & 32) != 0 ? ColorDefaults.Unspecified : border;
        long orDefaultColor2 = (mask & 64) != 0 ? ColorDefaults.Unspecified : 0L;
        long defaultColor7 = (mask & 128) != 0 ? ColorDefaults.Unspecified : disabled;
        this.primary = defaultColor;
        this.secondary = defaultColor2;
        this.tertiary = defaultColor3;
        this.onPrimary = defaultColor4;
        this.onSecondary = defaultColor5;
        this.border = defaultColor6;
        this.shadow = orDefaultColor2;
        this.disabled = defaultColor7;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof WidgetColors)) {
            return false;
        }
        WidgetColors widgetColors = (WidgetColors) obj;
        long j = this.primary;
        long j2 = widgetColors.primary;
        // Instances are equal only when all eight colours match under colorEquals, checked from
        // primary through disabled, and the check stops at the first mismatch.
        return ColorDefaults.colorEquals(j, j2) && ColorDefaults.colorEquals(this.secondary, widgetColors.secondary) && ColorDefaults.colorEquals(this.tertiary, widgetColors.tertiary) && ColorDefaults.colorEquals(this.onPrimary, widgetColors.onPrimary) && ColorDefaults.colorEquals(this.onSecondary, widgetColors.onSecondary) && ColorDefaults.colorEquals(this.border, widgetColors.border) && ColorDefaults.colorEquals(this.shadow, widgetColors.shadow) && ColorDefaults.colorEquals(this.disabled, widgetColors.disabled);
    }

    @Override
    public final int hashCode() {
        int j = ColorDefaults.stable;
        // Starts from Long.hashCode(primary) * 31 and feeds secondary, tertiary, onPrimary, border
        // and onSecondary in turn into ArgCheck.hashLong with 31. shadow's hash is added last, and
        // disabled is not part of the result.
        return Long.hashCode(this.shadow) + ArgCheck.hashLong(this.onSecondary, ArgCheck.hashLong(this.border, ArgCheck.hashLong(this.onPrimary, ArgCheck.hashLong(this.tertiary, ArgCheck.hashLong(this.secondary, Long.hashCode(this.primary) * 31, 31), 31), 31), 31), 31);
    }
}
