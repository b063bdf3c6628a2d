/*
 * Five process-wide LruCache instances shared by every caller, each holding at most 20 entries
 * under LruCache's default size of one per entry.
 */
package app.content;

import android.util.LruCache;

public abstract class SharedCaches {
    public static final LruCache thumbnailCache = new LruCache(20);

    public static final LruCache imageCache = new LruCache(20);

    public static final LruCache fontCache = new LruCache(20);

    public static final LruCache layoutCache = new LruCache(20);

    public static final LruCache metadataCache = new LruCache(20);
}
