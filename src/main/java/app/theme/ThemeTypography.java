/*
 * Defines the app's Material 3 typography: nine text styles, all in the Expo font family, passed
 * in order from the largest size, 48 sp, to the smallest, 10 sp.
 */
package app.theme;

import app.compose.Weight;

import app.compose.TextStyleHolder;
import app.compose.ComposeBridges;

import util.ViewFinder;

import androidx.compose.material3.Typography;

public abstract class ThemeTypography {
    /**
     * Styles are positional, so their order decides which slot each fills. Each TextStyleHolder
     * takes a size, a weight, the font family, then two more sp values. The first of these is size
     * / 16 in seven of the nine styles, e.g. 39 / 16 = 2.4375; the 20 and 14 sp styles use 1 and
     * 0.825 instead. The second is 1.5 times the size for the 30 sp and smaller styles except 25,
     * e.g. 16 gives 24.
     */
    public static final Typography AppTypography = ComposeBridges.typography(
    new TextStyleHolder(
                ViewFinder.sp(48),
                Weight.Normal,
                ThemeFonts.ExpoFontFamily,
                ViewFinder.sp(3),
                ViewFinder.sp(58),
                16645977
        ),
        new TextStyleHolder(
                ViewFinder.sp(39),
                Weight.SemiBold,
                ThemeFonts.ExpoFontFamily,
                ViewFinder.spFromDouble(2.4375),
                ViewFinder.sp(47),
                16645977
        ),
        new TextStyleHolder(
                ViewFinder.sp(30),
                Weight.SemiBold,
                ThemeFonts.ExpoFontFamily,
                ViewFinder.spFromDouble(1.875),
                ViewFinder.sp(45),
                16645977
        ),
        new TextStyleHolder(
                ViewFinder.sp(25),
                Weight.SemiBold,
                ThemeFonts.ExpoFontFamily,
                ViewFinder.spFromDouble(1.5625),
                ViewFinder.sp(38),
                16645977
        ),
        new TextStyleHolder(
                ViewFinder.sp(20),
                Weight.SemiBold,
                ThemeFonts.ExpoFontFamily,
                ViewFinder.sp(1),
                ViewFinder.sp(30),
                16645977
        ),
        new TextStyleHolder(
                ViewFinder.sp(16),
                Weight.Normal,
                ThemeFonts.ExpoFontFamily,
                ViewFinder.sp(1),
                ViewFinder.sp(24),
                16645977
        ),
        new TextStyleHolder(
                ViewFinder.sp(14),
                Weight.Normal,
                ThemeFonts.ExpoFontFamily,
                ViewFinder.spFromDouble(0.825),
                ViewFinder.sp(21),
                16645977
        ),
        new TextStyleHolder(
                ViewFinder.sp(12),
                Weight.Normal,
                ThemeFonts.ExpoFontFamily,
                ViewFinder.spFromDouble(0.75),
                ViewFinder.sp(18),
                16645977
        ),
        new TextStyleHolder(
                ViewFinder.sp(10),
                Weight.Normal,
                ThemeFonts.ExpoFontFamily,
                ViewFinder.spFromDouble(0.625),
                ViewFinder.sp(15),
                16645977
        ),
        18726
    );
}
