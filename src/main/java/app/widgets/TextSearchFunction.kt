/*
 * Two-argument function whose behaviour is fixed by kind. The delimiters and ignoreCase slots
 * change meaning with it: the menu item and its selected flag for kind 0, the delimiter set and
 * case rule for kinds 1 and 2. A search returns a pair of match start and match length, or null.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.widgets

import com.drametor.spl.R
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda
import app.widgets.SeasonOption as MenuItem
import stats.StatComposables
import widgets.WidgetComposables
import androidx.compose.material3.Text
import androidx.compose.material3.Typography
import androidx.compose.material3.LocalTypography
import app.compose.compose

/**
 * Two-argument function shared by several callers:
 * kind=0 renders the label of a [MenuItem] held in [delimiters], styled as selected when [ignoreCase] is set,
 * kind=1 finds the next of a set of chars, kind=2 the next of a list of strings,
 * any other kind adds a coroutine context element to a context.
 */
class TextSearchFunction(private val delimiters: Any?, private val ignoreCase: Boolean, private val kind: Int) :
    Lambda<Any?>(2),
    Function2<Any?, Any?, Any?> {

    /** Returns the index of the next delimiter at or after [i] together with its length, or null if none follows. */
    private fun findIndex(i: Int, text: CharSequence): Pair<Int, Int>? {
        // Kind 1 reads delimiters as a CharArray, so every match has length 1; with chars ',' and
        // ';', "a;b" from index 0 gives (1, 1). Every other kind reads delimiters as a list of
        // strings.
        when (kind) {
            1 -> {
                val chars = delimiters as CharArray
                val idx = text.indexOfAny(chars, i, ignoreCase)
                return if (idx >= 0) Pair(idx, 1) else null
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val list = delimiters as List<String>
                var match: Pair<Int, String>? = null
                // A single case-sensitive delimiter uses plain indexOf; any other list, including
                // an empty one, is scanned below.
                if (!ignoreCase && list.size == 1) {
                    val delim = list.single()
                    val idx = text.indexOf(delim, i)
                    if (idx >= 0) {
                        match = Pair(idx, delim)
                    }
                } else {
                    // A negative start is clamped to 0, and the range runs to text.length
                    // inclusive, so an empty delimiter can match at the very end.
                    val indices = (if (i < 0) 0 else i)..text.length
                    if (text is String) {
                        for (index in indices) {
                            // At each index the first matching list entry wins, not the longest:
                            // ["a", "ab"] on "xab" gives (1, 1).
                            val found = list.firstOrNull { it.regionMatches(0, text, index, it.length, ignoreCase) }
                            if (found != null) {
                                match = Pair(index, found)
                                break
                            }
                        }
                    } else {
                        for (index in indices) {
                            val found = list.firstOrNull { it.regionMatches(0, text, index, it.length, ignoreCase) }
                            if (found != null) {
                                match = Pair(index, found)
                                break
                            }
                        }
                    }
                }
                // Only the matched string's length is returned, not the string itself.
                return match?.let { Pair(it.first, it.second.length) }
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Any kind other than 0, 1 or 2 merges p2 into p1 with CoroutineContext.plus, where an
        // element with the same key replaces the existing one.
        return when (kind) {
            0 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                // p1 is the composer and p2 its change flags; the body is skipped when the masked
                // bits equal 2 and the composer is skipping.
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as androidx.compose.runtime.Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val label = (delimiters as MenuItem).label
                    val modifier = WidgetComposables.tagFromResource(R.string.txt_menu_item, 6, composer, androidx.compose.ui.Modifier)
                    val style: androidx.compose.ui.text.TextStyle
                    // Selected items pass bodyLarge through selectedStyle; the two branches use
                    // distinct replace-group keys, so the composer keeps their slots apart.
                    if (ignoreCase) {
                        val impl = composer as androidx.compose.runtime.Composer
                        impl.startReplaceGroup(78810991)
                        style = StatComposables.selectedStyle((impl.consume(androidx.compose.material3.LocalTypography) as Typography).bodyLarge)
                        impl.endReplaceGroup()
                    } else {
                        val impl = composer as androidx.compose.runtime.Composer
                        impl.startReplaceGroup(78811026)
                        style = (impl.consume(androidx.compose.material3.LocalTypography) as Typography).bodyLarge
                        impl.endReplaceGroup()
                    }
                    composer.compose { androidx.compose.material3.Text(text = label, modifier = modifier, style = style) }
                }
                Unit
            }
            1 -> {
                val text = p1 as CharSequence
                // Kinds 1 and 2 share this call because findIndex itself branches on kind, reading
                // p1 as the text and p2 as the start index.
                findIndex((p2 as Number).toInt(), text)
            }
            2 -> {
                val text = p1 as CharSequence
                findIndex((p2 as Number).toInt(), text)
            }
            else -> (p1 as CoroutineContext).plus(p2 as CoroutineContext.Element)
        }
    }
}
