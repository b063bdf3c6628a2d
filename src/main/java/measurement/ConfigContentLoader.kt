package measurement

import android.content.ContentResolver
import android.net.Uri

/** Reads the key-value configuration that a content provider serves at [uri]. */
class ConfigContentLoader(val resolver: ContentResolver, val uri: Uri) {
    companion object {
        /** The columns read: the key, then the value. */
        @JvmField
        val COLUMNS = arrayOf("key", "value")
    }
}
