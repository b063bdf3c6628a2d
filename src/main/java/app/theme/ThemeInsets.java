/*
 * Provides the Material 3 shape set, built from rounded corners of 4, 6 and 8 passed in that
 * order.
 */
package app.theme;

import androidx.compose.material3.Shapes;

import app.compose.ComposeBridges;

import app.compose.CornerShapes;

public abstract class ThemeInsets {
    public static final Shapes DefaultInsets = ComposeBridges.shapes(
        CornerShapes.rounded(4),
        CornerShapes.rounded(6),
        CornerShapes.rounded(8),
        17
    );
}
