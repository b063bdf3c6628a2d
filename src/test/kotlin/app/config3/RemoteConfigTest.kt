/*
 * Exercises RemoteConfig over FirebaseRemoteConfig. The first test reads competition ids per
 * environment, a flag and the parsed team colours from in-app defaults, then changes the defaults
 * to show that ids and colours were read once and cached. The second test sets server values, lets
 * the fetch started by the constructor complete on the main looper, and checks that they were
 * activated. A later server change waits for the next fetch.
 */
package app.config3

import android.graphics.Color
import app.catalog.model.Environment
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The remote config read at start: ids by environment and team colours parsed once and cached. */
@RunWith(RobolectricTestRunner::class)
class RemoteConfigTest {
    @Test
    fun readsIdsAndTeamColoursByEnvironment() {
        val settings = FirebaseRemoteConfig.getInstance()
        settings.setDefaultsAsync(
            mapOf(
                "currentCompetitionId" to "8",
                "currentCompetitionIdDebug" to "3",
                "teamColors" to """{"1":"#C8102E","2":{"nested":"#000000"}}""",
                "WSCEnabled" to "true",
            )
        )
        val config = RemoteConfig(settings)

        assertEquals(8L, config.getCompetitionId(Environment.Prod))
        // Prod reads currentCompetitionId (8), while TESTING reads currentCompetitionIdDebug (3).
        assertEquals(3L, config.getCompetitionId(Environment.TESTING))
        assertEquals(true, config.wscEnabled.value)
        val colours = config.getTeamColors(Environment.Prod)
        // Only string values become colours; the nested object is dropped.
        assertEquals(mapOf("1" to Color.parseColor("#C8102E")), colours)
        settings.setDefaultsAsync(mapOf("currentCompetitionId" to "9", "teamColors" to "{}"))
        // Defaults changed after the first read don't reach RemoteConfig: the id stays 8.
        assertEquals(8L, config.getCompetitionId(Environment.Prod))
        // assertSame requires the very map returned before, not just an equal one, so the colours
        // were not parsed again.
        assertSame(colours, config.getTeamColors(Environment.Prod))
    }

    @Test
    fun theFetchAtStartActivatesTheConfigServersValues() {
        val settings = FirebaseRemoteConfig.getInstance()
        settings.setServerValues(mapOf("androidMinRequiredVersion" to "2.0.0", "enableDrametorID" to "true"))
        try {
            val config = RemoteConfig(settings)
            // Idling the main looper runs the listener of the fetch that RemoteConfig's
            // constructor started.
            shadowOf(Looper.getMainLooper()).idle() // the fetch's listener: RemoteConfig.refresh
            assertEquals("2.0.0", config.minRequiredVersion.value)
            assertEquals(true, config.drametorIdEnabled.value)
            // A value the server changes later waits for the next fetch.
            settings.setServerValues(mapOf("androidMinRequiredVersion" to "3.0.0"))
            // getString reads the active values, which still hold the first fetch's result.
            assertEquals("2.0.0", settings.getString("androidMinRequiredVersion"))
        } finally {
            settings.setServerValues(emptyMap())
            settings.fetchAndActivate()
        }
    }
}
