package app.cache.key;

import app.imageload.StoriesLoadLambda;

/**
 * Builds the string key for one item; options supply per-load context.
 */
public interface CacheKeyFactory {
    String createKey(Object data, StoriesLoadLambda options);
}
