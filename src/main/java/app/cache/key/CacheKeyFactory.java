/*
 * Builds a cache key string from request data and Coil request options.
 */
package app.cache.key;

import coil.request.Options;

public interface CacheKeyFactory {
    String createKey(Object data, Options options);
}
