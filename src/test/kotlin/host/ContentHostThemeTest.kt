/*
 * Checks that content rendered through ContentHost.renderMainContent sees the app's Material
 * theme. A Robolectric ComponentActivity hosts the composition, and the lambda copies colour,
 * type, font and shape values out into a list. Idling the main looper lets the composition run
 * before the list is compared with the expected values.
 */
package host

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.ThemeFonts
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The main screen's content is hosted in the app's theme: its colours, Expo type scale and corners. */
@RunWith(RobolectricTestRunner::class)
class ContentHostThemeTest {
    @Test
    fun mainContentSeesTheAppTheme() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Filled from inside the composition; it stays empty if the content never composes, which
        // fails the comparison.
        var theme: List<Any?> = emptyList()
        activity.setContent {
            ContentHost.renderMainContent {
                val type = MaterialTheme.typography
                theme = listOf(MaterialTheme.colorScheme.primary, type.displayLarge.fontSize, type.titleLarge.fontWeight,
                    type.bodyMedium.fontFamily, type.labelMedium.lineHeight, MaterialTheme.shapes.medium)
            }
        }
        // setContent composes on the main looper, so without this the list would still be empty
        // when it is compared.
        ShadowLooper.idleMainLooper()

        assertEquals(listOf(Color(0xFF131924), 48.sp, FontWeight.SemiBold, ThemeFonts.ExpoFontFamily, 15.sp,
            RoundedCornerShape(6.dp)), theme)
    }
}
