/*
 * Delivers one push on the general topic straight to the receiver and checks, through the shadow
 * notification manager, that exactly one notification was posted. It must be on the GENERAL
 * channel, with the message's title and text in its extras; the posted list is read with no looper
 * idling in between.
 */
package com.drametor.spl.notifications

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.drametor.spl.SplApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import start.StartRunner
import stubs.server.PushStandIn

@RunWith(StartRunner::class)
@Config(sdk = [35], application = SplApplication::class)
class PushMessageTest {
    /**
     * A getter, so every use asks ApplicationProvider again instead of keeping a context in a
     * field.
     */
    private val app get() = ApplicationProvider.getApplicationContext<SplApplication>()

    @Test
    fun messageIsShown() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        PushStandIn.deliver(app, PushStandIn.message("/topics/GENERAL_en", "Kick-off", "The match has started", mapOf("deeplink" to "spl://match/1001")))

        val posted = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
        assertEquals(1, posted.size)
        assertEquals("GENERAL", posted[0].channelId)
        assertEquals("Kick-off", posted[0].extras.getString(Notification.EXTRA_TITLE))
        assertEquals("The match has started", posted[0].extras.getString(Notification.EXTRA_TEXT))
    }
}
