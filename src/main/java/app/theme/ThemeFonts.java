/*
 * Declares one font family built from four bundled font resources, each tagged with its weight.
 */
package app.theme;

import com.drametor.spl.R;

import kotlin.collections.ArraysKt;

import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontListFontFamily;
import app.compose.Weight;

import app.theme.parcel.ArrayUtils;

public abstract class ThemeFonts {
    /**
     * When text requests a weight, Compose picks the matching font from this list; a weight not
     * listed falls back to the closest one available.
     */
    public static final FontFamily ExpoFontFamily = new FontListFontFamily(
            ArraysKt.toList(
                    new Font[]{ArrayUtils.fontOf(R.font.expo_arabic_book,
                            Weight.Normal),
                            ArrayUtils.fontOf(R.font.expo_arabic_light,
                            Weight.Light),
                            ArrayUtils.fontOf(R.font.expo_arabic_medium,
                            Weight.Medium),
                            ArrayUtils.fontOf(R.font.expo_arabic_semi_bold, Weight.SemiBold)}));
}
