package app.theme;

import androidx.compose.ui.graphics.a_2;

import app.ui4.ContentColor;
import app.ui4.Intrinsics;

import tokens.ColorTokens;

/**
 * Only static members: color constants and two schemes built once when the class loads.
 */
public abstract class ThemeColors {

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

    public static final ContentColor LightColorScheme;
    public static final ContentColor AppColorScheme;

    static {
        White = a_2.c(0xFFFFFFFFL);
        OffWhite = a_2.c(0xFFF9FAFAL);
        LightGrey = a_2.c(0xFFF4F5F7L);
        Silver = a_2.c(0xFFEEF0F2L);
        a_2.c(0xFFE9EBEFL);
        PaleGrey = a_2.c(0xFFE4E6EAL);
        Grey = a_2.c(0xFFC9CED6L);
        Cyan = a_2.c(0xFF28B4D8L);
        Teal = a_2.c(0xFF198FA8L);
        SkyBlue = a_2.c(0xFF6699CCL);
        Green = a_2.c(0xFF6FBE44L);
        Orange = a_2.c(0xFFFF9933L);
        Red = a_2.c(0xFFEF3B39L);
        a_2.c(0xFF3F5277L);
        a_2.c(0xFF5F4B8BL);
        Coral = a_2.c(0xFFEA6759L);
        Orchid = a_2.c(0xFFB067A1L);
        a_2.c(0xFFDAA520L);
        a_2.c(0xFF00877DL);
        Crimson = a_2.c(0xFFCD3D27L);
        Blue = a_2.c(0xFF0050FFL);
        Lime = a_2.c(0xFFA4FF01L);

        // Every color read here must be assigned earlier in this block, because Java rejects
        // reading a blank static final before its assignment. The 17 arguments are positional.
        LightColorScheme = Intrinsics.colorScheme(
            a_2.c(0xFF131924L),
            White,
            White,
            a_2.c(0xFF405377L),
            Orchid,
            White,
            White,
            a_2.c(0xFF161616L),
            White,
            a_2.c(0xFF161616L),
            Grey,
            a_2.b(0),
            White,
            White,
            a_2.c(0xFFF0584DL),
            White,
            -15722028
        );

        // Arguments are positional. The literal colors repeat LightColorScheme's sequence in the
        // same order, and ColorTokens fill the extra slots. A shared value changed in one scheme
        // needs the same change in the other.
        AppColorScheme = new ContentColor(
            a_2.c(0xFF131924L),
            White,
            ColorTokens.PrimaryContainer,
            White,
            ColorTokens.InversePrimary,
            a_2.c(0xFF405377L),
            ColorTokens.OnSecondary,
            ColorTokens.SecondaryContainer,
            ColorTokens.OnSecondaryContainer,
            Orchid,
            White,
            ColorTokens.TertiaryContainer,
            ColorTokens.OnTertiaryContainer,
            White,
            a_2.c(0xFF161616L),
            White,
            a_2.c(0xFF161616L),
            Grey,
            a_2.b(0),
            White,
            ColorTokens.InverseSurface,
            White,
            a_2.c(0xFFF0584DL),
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
