/*
 * Defines the app's fixed color palette as packed Compose color values and builds two Material 3
 * color schemes from it. The static initializer assigns the palette fields first, because both
 * schemes then read fields such as White, Orchid and Grey. LightColorScheme passes only literal
 * colors and palette entries. AppColorScheme mixes the same values with ColorTokens constants.
 */
package app.theme;

import androidx.compose.ui.graphics.ColorKt;

import androidx.compose.material3.ColorScheme;
import app.compose.ComposeBridges;

import app.compose.ColorTokens;

public abstract class ThemeColors {

    /**
     * Each field holds the long returned by ColorKt.Color, the form Compose color parameters take.
     */
    public static final long White;
    public static final long OffWhite;
    public static final long LightGrey;
    public static final long Silver;
    public static final long PaleGrey;
    public static final long Grey;
    public static final long Cyan;
    public static final long Teal;
    public static final long SkyBlue;
    public static final long Green;
    public static final long Orange;
    public static final long Red;
    public static final long Coral;
    public static final long Orchid;
    public static final long Crimson;
    public static final long Blue;
    public static final long Lime;

    public static final ColorScheme LightColorScheme;
    public static final ColorScheme AppColorScheme;

    static {
        // Literals are 0xAARRGGBB; each palette entry uses alpha FF, so all of them are fully
        // opaque.
        White = androidx.compose.ui.graphics.ColorKt.Color(0xFFFFFFFFL);
        OffWhite = androidx.compose.ui.graphics.ColorKt.Color(0xFFF9FAFAL);
        LightGrey = androidx.compose.ui.graphics.ColorKt.Color(0xFFF4F5F7L);
        Silver = androidx.compose.ui.graphics.ColorKt.Color(0xFFEEF0F2L);
        androidx.compose.ui.graphics.ColorKt.Color(0xFFE9EBEFL);
        PaleGrey = androidx.compose.ui.graphics.ColorKt.Color(0xFFE4E6EAL);
        Grey = androidx.compose.ui.graphics.ColorKt.Color(0xFFC9CED6L);
        Cyan = androidx.compose.ui.graphics.ColorKt.Color(0xFF28B4D8L);
        Teal = androidx.compose.ui.graphics.ColorKt.Color(0xFF198FA8L);
        SkyBlue = androidx.compose.ui.graphics.ColorKt.Color(0xFF6699CCL);
        Green = androidx.compose.ui.graphics.ColorKt.Color(0xFF6FBE44L);
        Orange = androidx.compose.ui.graphics.ColorKt.Color(0xFFFF9933L);
        Red = androidx.compose.ui.graphics.ColorKt.Color(0xFFEF3B39L);
        androidx.compose.ui.graphics.ColorKt.Color(0xFF3F5277L);
        androidx.compose.ui.graphics.ColorKt.Color(0xFF5F4B8BL);
        Coral = androidx.compose.ui.graphics.ColorKt.Color(0xFFEA6759L);
        Orchid = androidx.compose.ui.graphics.ColorKt.Color(0xFFB067A1L);
        androidx.compose.ui.graphics.ColorKt.Color(0xFFDAA520L);
        androidx.compose.ui.graphics.ColorKt.Color(0xFF00877DL);
        Crimson = androidx.compose.ui.graphics.ColorKt.Color(0xFFCD3D27L);
        Blue = androidx.compose.ui.graphics.ColorKt.Color(0xFF0050FFL);
        Lime = androidx.compose.ui.graphics.ColorKt.Color(0xFFA4FF01L);

        // Arguments are positional, so their order must match ComposeBridges.lightColorScheme's
        // parameter list; swapping two entries silently swaps the roles they fill.
        LightColorScheme = ComposeBridges.lightColorScheme(
            androidx.compose.ui.graphics.ColorKt.Color(0xFF131924L),
            White,
            White,
            androidx.compose.ui.graphics.ColorKt.Color(0xFF405377L),
            Orchid,
            White,
            White,
            androidx.compose.ui.graphics.ColorKt.Color(0xFF161616L),
            White,
            androidx.compose.ui.graphics.ColorKt.Color(0xFF161616L),
            Grey,
            androidx.compose.ui.graphics.ColorKt.Color(0),
            White,
            White,
            androidx.compose.ui.graphics.ColorKt.Color(0xFFF0584DL),
            White,
            -15722028
        );

        // The same positional rule applies with many more slots. The literals 0xFF131924,
        // 0xFF405377, 0xFF161616 and 0xFFF0584D appear in both schemes, so changing one in a
        // scheme leaves the other on the old value.
        AppColorScheme = ComposeBridges.colorScheme(
            androidx.compose.ui.graphics.ColorKt.Color(0xFF131924L),
            White,
            ColorTokens.PrimaryContainer,
            White,
            ColorTokens.InversePrimary,
            androidx.compose.ui.graphics.ColorKt.Color(0xFF405377L),
            ColorTokens.OnSecondary,
            ColorTokens.SecondaryContainer,
            ColorTokens.OnSecondaryContainer,
            Orchid,
            White,
            ColorTokens.TertiaryContainer,
            ColorTokens.OnTertiaryContainer,
            White,
            androidx.compose.ui.graphics.ColorKt.Color(0xFF161616L),
            White,
            androidx.compose.ui.graphics.ColorKt.Color(0xFF161616L),
            Grey,
            androidx.compose.ui.graphics.ColorKt.Color(0),
            White,
            ColorTokens.InverseSurface,
            White,
            androidx.compose.ui.graphics.ColorKt.Color(0xFFF0584DL),
            White,
            ColorTokens.ErrorContainer,
            ColorTokens.OnErrorContainer,
            ColorTokens.Outline,
            ColorTokens.OutlineVariant,
            ColorTokens.Scrim,
            ColorTokens.SurfaceBright,
            ColorTokens.SurfaceContainer,
            ColorTokens.SurfaceContainerHigh,
            ColorTokens.SurfaceContainerHighest,
            ColorTokens.SurfaceContainerLow,
            ColorTokens.SurfaceContainerLowest,
            ColorTokens.SurfaceDim
        );
    }
}
