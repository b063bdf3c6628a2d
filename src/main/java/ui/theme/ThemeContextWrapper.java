package ui.theme;

import android.content.Context;

import androidx.appcompat.view.ContextThemeWrapper;

/**
 * A theme wrapper that keeps the style it was made with readable, so ThemeOverlayUtils can tell a
 * context that already carries an overlay from one that needs wrapping.
 */
public class ThemeContextWrapper extends ContextThemeWrapper {
    public final int themeResId;

    public ThemeContextWrapper(Context base, int themeResId) {
        super(base, themeResId);
        this.themeResId = themeResId;
    }
}
