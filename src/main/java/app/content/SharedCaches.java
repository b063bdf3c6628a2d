package app.content;

import ui.matchstats.BoundedCache;

/**
 * Process-wide caches shared by every user of this class. Each one is built with the same
 * argument, 20.
 */
public abstract class SharedCaches {
    public static final BoundedCache thumbnailCache = new BoundedCache(20);

    public static final BoundedCache imageCache = new BoundedCache(20);

    public static final BoundedCache fontCache = new BoundedCache(20);

    public static final BoundedCache layoutCache = new BoundedCache(20);

    public static final BoundedCache metadataCache = new BoundedCache(20);
}
