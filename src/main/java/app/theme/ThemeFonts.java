package app.theme;

import com.drametor.spl.R;

import collections.ArrayConversions;

import font.FontEntry;
import font.FontSet;
import font.Weight;

import app.theme.parcel.ArrayUtils;

/**
 * Four faces of one family, each paired with its Weight. ThemeTypography draws only Normal and
 * SemiBold from this set.
 */
public abstract class ThemeFonts {
    public static final FontSet ExpoFontFamily = new FontSet(
            ArrayConversions.toList(
                    new FontEntry[]{ArrayUtils.fontOf(R.font.expo_arabic_book,
                            Weight.Normal),
                            ArrayUtils.fontOf(R.font.expo_arabic_light,
                            Weight.Light),
                            ArrayUtils.fontOf(R.font.expo_arabic_medium,
                            Weight.Medium),
                            ArrayUtils.fontOf(R.font.expo_arabic_semi_bold, Weight.SemiBold)}));
}
