package app.matchui

import app.catalog.model.Competition
import java.util.Locale
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.stats.ComparisonStatRowWithFormatter
import kotlin.math.roundToInt

object UiUtils {
    /** The app's language for a locale: Arabic for an Arabic locale, English for any other. */
    @JvmStatic
    fun toLanguageEnum(locale: Locale): Competition =
        if (locale.language == "ar") Competition.ARABIC else Competition.ENGLISH

    /** The style of the bottom bar labels: the typography's labelMedium. */
    @JvmStatic
    fun labelStyle(typography: Typography): TextStyle = typography.labelMedium

    /** [modifier] tagged with the string [id] for tests (as app.device.MatchComponentsKt.taggedModifier). */
    @JvmStatic
    fun stringTag(id: Int, changed: Int, composer: Composer, modifier: Modifier): Modifier =
        app.device.MatchComponentsKt.taggedModifier(id, changed, composer, modifier)

    /**
     * One stat of both teams as a comparison row (app.stats.ComparisonStatRowWithFormatter): the
     * values rounded to whole numbers and shown through [labelFormatter].
     */
    @Composable
    @JvmStatic
    fun showStatRow(
        homeValue: Float,
        awayValue: Float,
        homeColor: Color,
        awayColor: Color,
        labelText: String,
        modifier: Modifier = Modifier,
        labelFormatter: (Int) -> String = { it.toString() },
        animated: Boolean = false,
    ) = ComparisonStatRowWithFormatter(
        homeValue, awayValue, homeColor, awayColor, labelText, modifier, animated,
        valueFormatter = { labelFormatter(it.roundToInt()) },
    )
}
