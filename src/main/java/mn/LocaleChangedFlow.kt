package mn

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import tracking.Tracker

/**
 * The body of the application's locale-change flow: sends the new default locale on each locale
 * change broadcast, until the flow's collection ends.
 */
class LocaleChangedFlow(
    private val getLocaleChangedFlow: Tracker,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (ProducerScope<Locale>) -> Unit {

    override suspend fun invoke(scope: ProducerScope<Locale>) {
        val context = getLocaleChangedFlow.context
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                scope.trySend(Locale.getDefault())
            }
        }
        context.registerReceiver(receiver, IntentFilter(Intent.ACTION_LOCALE_CHANGED))
        scope.awaitClose { context.unregisterReceiver(receiver) }
    }
}
