/*
 * Stand-in for the push service (Firebase Cloud Messaging) delivering to the app: it builds the
 * message as the service hands it over (a RemoteMessage from a Bundle: "from" the sender topic,
 * the notification's "gcm.n.title"/"gcm.n.body", and the data keys such as "deeplink" or "links"),
 * resolves the service the manifest registers for com.google.firebase.MESSAGING_EVENT through the
 * package manager, creates it with Robolectric and calls its onMessageReceived, as the messaging
 * library does on a device.
 */
package stubs.server

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.robolectric.Robolectric

object PushStandIn {
    const val MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT"

    fun message(from: String, title: String, body: String, data: Map<String, String> = emptyMap()): RemoteMessage =
        RemoteMessage(Bundle().apply {
            putString("from", from)
            putString("gcm.n.e", "1")
            putString("gcm.n.title", title)
            putString("gcm.n.body", body)
            data.forEach { (k, v) -> putString(k, v) }
        })

    /** The app's MESSAGING_EVENT service, created (onCreate run) as the system does. */
    fun service(context: Context): FirebaseMessagingService {
        val intent = Intent(MESSAGING_EVENT).setPackage(context.packageName)
        val info = context.packageManager.queryIntentServices(intent, 0).firstOrNull()?.serviceInfo
            ?: error("no service for $MESSAGING_EVENT in the manifest")
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(info.name) as Class<FirebaseMessagingService>
        return Robolectric.buildService(type, intent).create().get()
    }

    fun deliver(context: Context, message: RemoteMessage) = service(context).onMessageReceived(message)
}
