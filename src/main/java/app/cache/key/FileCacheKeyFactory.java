/*
 * Keys File data by path, optionally with its modification time, so a changed file gets a new key.
 */
package app.cache.key;

import java.io.File;

import coil.request.Options;

public final class FileCacheKeyFactory implements CacheKeyFactory {
    public final boolean useModTime;

    public FileCacheKeyFactory(boolean useModTime) {
        this.useModTime = useModTime;
    }

    @Override
    public final String createKey(Object data, Options options) {
        String key;
        // data must be a File, or this cast throws ClassCastException.
        File file = (File) data;
        if (this.useModTime) {
            // For example /tmp/a.png with a modification time of 12345 gives /tmp/a.png:12345; a
            // missing file reports 0 and so gives /tmp/a.png:0.
            key = file.getPath() + ":" + file.lastModified();
        } else {
            key = file.getPath();
        }
        return key;
    }
}
