/*
 * Stores and reads bitmaps in a DiskLruCache opened once per instance, writing each image as a PNG
 * into value slot 0 of its entry. Every public method first turns the caller's key into an entry
 * name through diskKeyFor. Each one then catches any Throwable, logs it with both keys and falls
 * back to doing nothing, returning false or returning null, so cache errors never reach callers.
 */
package braze.app

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.braze.support.BrazeLogger.Priority.E
import com.braze.support.BrazeLogger.brazelog
import java.io.File

class BitmapDiskCache(
    directory: File?,
    appVersion: Int,
    valueCount: Int,
    maxSize: Long
) {

    private val diskCache = DiskLruCache.open(directory, appVersion, valueCount, maxSize)

    @Suppress("TooGenericExceptionCaught")
    fun putBitmap(key: String, bitmap: Bitmap) {
        var diskKey = diskKeyFor(key)
        try {
            val editor = diskCache.edit(diskKey)
            editor.newOutputStream(0).use { out ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                out.flush()
            }
            // Commit publishes the written stream as the entry; an exception before this point
            // skips it and lands in the catch.
            editor.commit()
        } catch (e: Throwable) {
            brazelog(E, e) { BitmapPutErrorMessage(key, diskKey).invoke() }
        }
    }

    @Suppress("TooGenericExceptionCaught")
    fun containsBitmap(key: String): Boolean {
        var diskKey = diskKeyFor(key)
        return try {
            val cache = diskCache[diskKey]
            // A null snapshot means no committed entry exists; a found one is closed at once
            // because only its presence matters here.
            val containsValue = cache != null
            cache?.close()
            containsValue
        } catch (e: Throwable) {
            brazelog(E, e) { DiskRetrievalErrorMessage(key, diskKey).invoke() }
            false
        }
    }

    @Suppress("TooGenericExceptionCaught")
    fun getBitmap(key: String): Bitmap? {
        val diskKey = diskKeyFor(key)
        try {
            val snapshot = diskCache[diskKey]
            return snapshot.use {
                BitmapFactory.decodeStream(it.getInputStream(0))
            }
        } catch (e: Throwable) {
            brazelog(E, e) { BitmapLoadFailedMessage(key, diskKey).invoke() }
        }
        // Reached only when the try block throws, since a successful decode returns from inside
        // it.
        brazelog { ImageLoadFailedMessage(key, diskKey).invoke() }
        return null
    }

    /**
     * Uses the decimal string of hashCode, e.g. "abc" becomes "96354" and negative hashes keep
     * their minus sign; distinct keys with equal hashes share one entry.
     */
    private fun diskKeyFor(key: String): String {
        return key.hashCode().toString()
    }
}

/**
 * The log message carries both the caller's key and the derived entry name, so a logged failure
 * can be matched to its cache entry.
 */
private class DiskRetrievalErrorMessage(private val key: String, private val diskKey: String) : () -> String {
    override fun invoke(): String = "Error while retrieving disk for key $key diskKey $diskKey"
}

private class BitmapLoadFailedMessage(private val key: String, private val diskKey: String) : () -> String {
    override fun invoke(): String = "Failed to get bitmap from disk cache for key $key diskKey $diskKey"
}

private class ImageLoadFailedMessage(private val key: String, private val diskKey: String) : () -> String {
    override fun invoke(): String = "Failed to load image from disk cache: $key/$diskKey"
}

private class BitmapPutErrorMessage(private val key: String, private val diskKey: String) : () -> String {
    override fun invoke(): String = "Error while producing output stream or compressing bitmap for key $key diskKey $diskKey"
}
