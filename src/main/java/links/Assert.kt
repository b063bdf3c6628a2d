package links

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.ixsafen.blazesdk.BlazeSDK

/** Opens the links the players hand on (a page's link out of the stories or moments player). */
object Assert {
    /**
     * Opens [link] from [activity] with a plain view intent, [title] as the page's title; a link no
     * app can open goes to the SDK's catcher.
     */
    @JvmStatic
    fun openLink(activity: Activity, link: String, title: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).putExtra(Intent.EXTRA_TITLE, title)
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            BlazeSDK.globalThrowableCatcher(e, null)
        }
    }
}
