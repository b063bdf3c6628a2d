package `is`

import app.locale.isArabic as isArabicLocale
import java.util.Locale

/** Whether this locale's language is Arabic (as app.locale has it). */
fun Locale.isArabic(): Boolean = isArabicLocale()

/** The content languages the league's API serves. */
enum class Language(val code: String) { English("en"), Arabic("ar") }

/** The content language for this locale: Arabic for Arabic, English otherwise. */
fun Locale.toLanguage(): Language = if (isArabic()) Language.Arabic else Language.English
