/*
 * Stand-in for the analytics backend (Firebase Analytics' measurement service) and for Google Play
 * services being present on the device, which the app asks before it turns analytics on
 * (MainActivity). Robolectric shadows: FirebaseAnalytics keeps the events the app logs, in order,
 * with their parameters, instead of handing them to the measurement service; GoogleApiAvailability
 * answers SUCCESS. A test or the start lists them in @Config(shadows = ...), with
 * instrumentedPackages = AnalyticsStandIn.PACKAGES (library classes are shadowed only when
 * instrumented).
 */
package stubs.server

import android.content.Context
import android.os.Bundle
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.analytics.FirebaseAnalytics
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.util.concurrent.CopyOnWriteArrayList

@Implements(FirebaseAnalytics::class)
class AnalyticsStandIn {

    /** One logged event: its name and a copy of its parameters. */
    data class Event(val name: String, val params: Bundle) {
        override fun toString(): String =
            "$name " + params.keySet().sorted().joinToString(", ", "{", "}") { "$it=${params.get(it)}" }
    }

    @Implementation
    fun logEvent(name: String, params: Bundle?) {
        events += Event(name, Bundle(params ?: Bundle()))
    }

    @Implementation
    fun setAnalyticsCollectionEnabled(enabled: Boolean) {
        collectionEnabled = enabled
    }

    @Implementation
    fun setDefaultEventParameters(params: Bundle?) {
        defaults = params?.let { Bundle(it) }
    }

    companion object {
        /** The packages whose classes these shadows stand in for. */
        const val FIREBASE_ANALYTICS = "com.google.firebase.analytics"
        const val PLAY_SERVICES = "com.google.android.gms.common"

        /** The events in the order the app logged them. */
        @JvmField
        val events = CopyOnWriteArrayList<Event>()

        @JvmField
        @Volatile
        var collectionEnabled = false

        @JvmField
        @Volatile
        var defaults: Bundle? = null

        /** The screen_name of each screen_view, in order. */
        fun screenViews(): List<String?> = events.filter { it.name == "screen_view" }.map { it.params.getString("screen_name") }

        fun reset() {
            events.clear()
            collectionEnabled = false
            defaults = null
        }
    }
}

@Implements(GoogleApiAvailability::class)
class PlayServicesStandIn {
    @Implementation
    fun isGooglePlayServicesAvailable(context: Context, minApkVersion: Int): Int = 0
}
