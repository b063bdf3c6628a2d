package app.theme;

import app.ui4.ColorScheme;

import corners.CornerShapes;

public abstract class ThemeInsets {
    /**
     * Corner shapes grow from small to large: 4, 6, then 8.
     */
    public static final ColorScheme DefaultInsets = new ColorScheme(
        CornerShapes.rounded(4),
        CornerShapes.rounded(6),
        CornerShapes.rounded(8),
        17
    );
}
