package app.routes

import android.net.Uri
import androidx.navigation.NavDeepLink
import app.navigation.buildDeepLink
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The match deep link: the link MainActivity opens for spl://match/<id> is matched by the deep
 * link the match centre registers, and hands the screen its match id.
 */
@RunWith(RobolectricTestRunner::class)
class MatchDeepLinkTest {
    @Test
    fun matchLinkOpensTheMatchCentreWithItsId() {
        val registered = NavDeepLink(GarreMexMainRoute().buildDeepLink())
        val opened = Uri.parse(GarreMexMainRoute("42").buildDeepLink())

        assertEquals("42", registered.getMatchingArguments(opened, emptyMap())?.getString("match_id"))
    }
}
