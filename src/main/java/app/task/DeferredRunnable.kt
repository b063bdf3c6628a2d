/*
 * A Runnable whose use is chosen by its constructor. One use forwards view and in-app message
 * arguments to DefaultInAppMessageFullViewFactory. The other fetches a JSON document over HTTP and
 * stores one field in a shared ObjectRef. The fetch path signals a Condition when it finishes, so
 * a thread waiting on that Condition can read the result afterwards.
 */
package app.task

import android.content.Context
import android.util.Log
import android.view.View
import app.decoder.AbstractValueDecoder
import com.braze.models.inappmessage.InAppMessageFull
import com.braze.ui.inappmessage.factories.DefaultInAppMessageFullViewFactory
import com.braze.ui.inappmessage.views.InAppMessageFullView
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlin.jvm.internal.Ref.ObjectRef
import org.json.JSONObject

class DeferredRunnable : Runnable {
    private val signal : Any
    private val target : Any
    private val result : Any
    private val key: Any
    private val lock: Any

    /**
     * Arguments are stored by position, not by name: the second goes into target, the third into
     * result, the fourth into key and the fifth into lock. run reads them back in that same order.
     */
    constructor(signal : URL, result: ObjectRef<String>, key : String, lock: ReentrantLock, target: Condition) {
        this.signal = signal
        this.target = result
        this.result = key
        this.key = lock
        this.lock = target
    }

    constructor(signal : View, result: InAppMessageFullView, key: InAppMessageFull, lock: Context, target: View) {
        this.signal = signal
        this.target = result
        this.result = key
        this.key = lock
        this.lock = target
    }

    override fun run() {

        // -- Pick the branch from the constructor that was used
        when (this.signal){

            // -- Hand the view arguments to DefaultInAppMessageFullViewFactory
            is View -> {
                DefaultInAppMessageFullViewFactory.a(
                    this.signal as View,
                    this.target as InAppMessageFullView,
                    this.result as InAppMessageFull,
                    this.key as Context,
                    this.lock as View
                )
            }

            // -- Fetch the value for the key from the url
            is URL -> {
                // -- Url instance
                val url = this.signal as URL

                // -- ObjectRef instance
                val state = this.target as ObjectRef<String>

                // -- Value of the key
                val key = this.result as String

                // -- ReentrantLock instance
                val lock = this.key as ReentrantLock

                // -- Condition instance
                val target = this.lock as Condition

                // -- Parse the response message
                val con = url.openConnection() as HttpURLConnection
                try {
                    val inSream = con.inputStream
                    val inReader = InputStreamReader(inSream, Charsets.UTF_8)
                    val bufReader = BufferedReader(inReader)
                    // readText loads the whole response body into memory before it is parsed.
                    val response = bufReader.readText()
                    con.inputStream.close()
                    val json = JSONObject(response)
                    // optString returns a default instead of throwing when the key is missing; if
                    // any exception occurs, state.element keeps its earlier value.
                    state.element = json.optString(key)
                } catch(ex: Exception){
                    Log.d(AbstractValueDecoder::class.java.name, ex.message ?: "Error getting public key")
                } finally{
                    // -- Always wake the waiting thread
                    con.disconnect()
                    // Condition.signal requires the caller to hold the lock the condition belongs
                    // to, which is why the call sits inside withLock.
                    lock.withLock{
                        target.signal()
                    }
                }
            }
        }

    }
}
