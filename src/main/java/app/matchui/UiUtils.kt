package app.matchui

import app.catalog.model.Competition
import java.util.Locale

object UiUtils {
    /** The app's language for a locale: Arabic for an Arabic locale, English for any other. */
    @JvmStatic
    fun toLanguageEnum(locale: Locale): Competition =
        if (locale.language == "ar") Competition.ARABIC else Competition.ENGLISH
}
