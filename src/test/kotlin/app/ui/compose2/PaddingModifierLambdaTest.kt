/*
 * Mounts a Box whose modifier comes from the compiled PaddingModifierLambda, called inside
 * Modifier.composed so it gets a real composer, and records the measured width through
 * onSizeChanged. The looper is idled so layout has run before width, which starts at -1, is read.
 */
package app.ui.compose2

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.onSizeChanged
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** A modifier lambda in compiled form runs in a real composition and lays its node out 34dp wide. */
@RunWith(RobolectricTestRunner::class)
class PaddingModifierLambdaTest {
    @Test
    fun composedLambdaSetsTheWidth() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var width = -1
        activity.setContent {
            Box(Modifier.composed { PaddingModifierLambda(this, currentComposer, 0) }.onSizeChanged { width = it.width })
        }
        ShadowLooper.idleMainLooper()

        // The expected pixel count is 34 times the test display's density, truncated; at density
        // 1.0 that is 34, at 2.0 it is 68.
        assertEquals((34 * activity.resources.displayMetrics.density).toInt(), width)
    }
}
