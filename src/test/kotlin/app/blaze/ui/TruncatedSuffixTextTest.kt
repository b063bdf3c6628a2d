package app.blaze.ui

import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import com.drametor.spl.R
import com.ixsafen.blazesdk.core.ui.BlazeTextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A story page's title line: the title, two spaces and the time suffix in the small grey style; a title that
 * doesn't fit the label's width is cut and ends in "..." so the suffix stays visible.
 */
@RunWith(RobolectricTestRunner::class)
class TruncatedSuffixTextTest {
    @Test
    fun appendsTheGreySuffixAndCutsATitleThatDoesNotFit() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat)
        val label = BlazeTextView(context, null)

        label.layout(0, 0, 100000, 100)
        TruncatedSuffixText(label, "Arsenal win", "2h").run()
        val text = label.text as Spanned
        assertEquals("Arsenal win  2h", text.toString())
        val colour = text.getSpans(0, text.length, ForegroundColorSpan::class.java).single()
        assertEquals(13, text.getSpanStart(colour))
        assertEquals(ContextCompat.getColor(context, R.color.blaze_gray), colour.foregroundColor)

        label.layout(0, 0, 0, 100)
        TruncatedSuffixText(label, "Arsenal win", "2h").run()
        assertEquals("...  2h", label.text.toString())
    }
}
