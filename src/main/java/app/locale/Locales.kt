package app.locale

import java.util.Locale

/** Whether the locale's language is Arabic. */
fun Locale.isArabic(): Boolean = language == "ar"
