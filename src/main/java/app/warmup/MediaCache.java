/*
 * Sets up the SDK's media caching: two media3 disk caches in the app cache directory, a data
 * source that reads through the partial cache, a shared Coil image loader, and background jobs on
 * dispatchers with limited parallelism. initMediaCache must run before the three media fields are
 * read, and it calls migrateCacheVersion before opening either cache. Each failure inside a try
 * goes to the SDK's global throwable catcher and is not rethrown, so a field whose construction
 * failed can stay null.
 */
package app.warmup;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;

import coil.ImageLoader;

import bindings.ContextProvider;

import com.ixsafen.blazesdk.BlazeSDK;

import app.checks.ObjectHelpers;

import java.io.File;
import java.util.List;

import app.decoder.AbstractValueDecoder;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineName;

import workers.WorkerConfig;

public abstract class MediaCache {
    /**
     * Null until the first getOrCreateSdk call; after that every caller gets this same loader.
     */
    public static ImageLoader sdkInstance = null;
    /**
     * Set only by initMediaCache; if an earlier step throws, this and the next two fields stay
     * null.
     */
    public static androidx.media3.datasource.cache.SimpleCache mediaCache = null;
    public static androidx.media3.datasource.cache.SimpleCache partialMediaCache = null;
    /**
     * Reads through partialMediaCache, not mediaCache.
     */
    public static androidx.media3.datasource.cache.CacheDataSource exoPlayerCache = null;
    /**
     * IO dispatcher view that runs at most two tasks at once; removeStaleEntries launches its jobs
     * here.
     */
    public static final CoroutineDispatcher ioContext = kotlinx.coroutines.Dispatchers.getIO().limitedParallelism(2, null);
    /**
     * Runs at most three tasks at once; migrateEntries launches its jobs here.
     */
    public static final CoroutineDispatcher defaultContext = kotlinx.coroutines.Dispatchers.getIO().limitedParallelism(3, null);

    public static void removeStaleEntries(List list) {
        try {
            CoroutineName coroutineName = new CoroutineName(MediaCache.class.getSimpleName());
            CoroutineDispatcher coroutineContext = ioContext;
            // The catch only sees errors from building the scope or launching the job; the job
            // itself runs later on ioContext.
            kotlinx.coroutines.BuildersKt.launch(ObjectHelpers.createScope(coroutineContext.plus(coroutineName).plus(new WorkerConfig(7, 0))), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    kotlinx.coroutines.CoroutineStart.DEFAULT, new VideoCacheWarmer(list, null));
        } catch (Throwable th) {
            BlazeSDK.INSTANCE.getGlobalThrowableCatcher$blazesdk_release().invoke(th, null);
        }
    }

    public static void migrateEntries(List list, ContextWrapper contextWrapper) {
        // This check sits outside the try, so whatever it throws reaches the caller instead of the
        // global catcher.
        ObjectHelpers.checkParameterNotNull("context", contextWrapper);
        try {
            CoroutineName coroutineName = new CoroutineName(MediaCache.class.getSimpleName());
            CoroutineDispatcher coroutineContext = defaultContext;
            kotlinx.coroutines.BuildersKt.launch(ObjectHelpers.createScope(coroutineContext.plus(coroutineName).plus(new WorkerConfig(6, 0))), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    kotlinx.coroutines.CoroutineStart.DEFAULT, new PrefetchLoop(list, contextWrapper, null));
        } catch (Throwable th) {
            BlazeSDK.INSTANCE.getGlobalThrowableCatcher$blazesdk_release().invoke(th, null);
        }
    }

    public static void initMediaCache(Context context, Integer num) {
        long min;
        ObjectHelpers.checkParameterNotNull("context", context);
        try {
            if (num != null) {
                num.intValue();
                // The size is capped at 512: num 300 gives an evictor limit of 300 × 1,000,000 =
                // 300,000,000 bytes, and num 2000 gives 512,000,000.
                min = Math.min(num.intValue(), 512);
            } else {
                min = 512;
            }
            androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor leastRecentlyUsedCacheEvictor = new androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor(min * 1000000);
            // The partial cache limit is fixed at 200,000,000 bytes whatever num is.
            androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor leastRecentlyUsedCacheEvictor2 = new androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor(200000000L);
            Context applicationContext = context.getApplicationContext();
            File cacheDir = context.getCacheDir();
            ObjectHelpers.checkNotNullValue("context.cacheDir", cacheDir);
            // The wipe of mediaPartial runs before a SimpleCache opens that directory, so no open
            // cache loses files underneath it.
            migrateCacheVersion(cacheDir);
            // Both caches keep their index in this one database provider.
            androidx.media3.database.StandaloneDatabaseProvider standaloneDatabaseProvider = new androidx.media3.database.StandaloneDatabaseProvider(applicationContext);
            androidx.media3.datasource.cache.SimpleCache simpleCache2 = new androidx.media3.datasource.cache.SimpleCache(new File(context.getCacheDir(), "media"), leastRecentlyUsedCacheEvictor, standaloneDatabaseProvider);
            mediaCache = simpleCache2;
            androidx.media3.datasource.cache.SimpleCache simpleCache3 = new androidx.media3.datasource.cache.SimpleCache(new File(context.getCacheDir(), "mediaPartial"), leastRecentlyUsedCacheEvictor2, standaloneDatabaseProvider);
            partialMediaCache = simpleCache3;
            // Cache misses go to HTTP with 8-second connect and read timeouts and no
            // cross-protocol redirects. Cached data is read back from files, and new data is
            // written into simpleCache3 in fragments of 5,242,880 bytes with a 20,480-byte buffer.
            exoPlayerCache = new androidx.media3.datasource.cache.CacheDataSource(simpleCache3, new androidx.media3.datasource.DefaultDataSource(context, new androidx.media3.datasource.DefaultHttpDataSource.Factory().setConnectTimeoutMs(8000).setReadTimeoutMs(8000).setAllowCrossProtocolRedirects(false).createDataSource()), new androidx.media3.datasource.FileDataSource(), new androidx.media3.datasource.cache.CacheDataSink(simpleCache3, 5242880L, 20480), 0, null);
        } catch (Throwable th) {
            BlazeSDK.INSTANCE.getGlobalThrowableCatcher$blazesdk_release().invoke(th, null);
        }
    }

    /**
     * Synchronized, so callers on several threads at once still build only one loader.
     */
    public static synchronized ImageLoader getOrCreateSdk(Context context) {
        ObjectHelpers.checkParameterNotNull("context", context);
        if (sdkInstance == null) {
            // A default loader is built only so that newBuilder can start from its settings.
            ImageLoader defaults = new ImageLoader.Builder(context).build();
            ImageLoader.Builder builder = defaults.newBuilder();
            coil.request.CachePolicy cacheMode = coil.request.CachePolicy.ENABLED;
            builder.memoryCachePolicy(cacheMode);
            builder.diskCachePolicy(cacheMode);
            builder.memoryCache(new ContextProvider(context, 3));
            builder.diskCache(new ContextProvider(context, 4));
            // Coil then stores responses on disk even when their HTTP cache headers say not to.
            builder.respectCacheHeaders(false);
            sdkInstance = builder.build();
        }
        // Later calls return the loader built with the first caller's context and ignore their own
        // context.
        ImageLoader obj = sdkInstance;
        ObjectHelpers.checkNotNull(obj);
        return obj;
    }

    // Clears the partial media cache once, then stores cache version 1.
    public static void migrateCacheVersion(File file) {
        try {
            Object fromJson;
            try {
                SharedPreferences preferences = AbstractValueDecoder.preferences;
                // With no preferences, null is parsed; a parse error is reported and also gives
                // null, so both count as an unknown version.
                fromJson = new com.google.gson.Gson().fromJson(preferences != null ? preferences.getString("shared_preferences_cache_version", "") : null, Integer.class);
            } catch (Throwable th) {
                BlazeSDK.INSTANCE.getGlobalThrowableCatcher$blazesdk_release().invoke(th, null);
                fromJson = null;
            }
            Integer num = (Integer) fromJson;
            // Any value other than exactly 1, a first run included, wipes the partial cache. With
            // null preferences the version is never saved, so every call repeats the wipe.
            if (num == null || num.intValue() != 1) {
                File file2 = new File(file, "mediaPartial");
                if (file2.exists()) {
                    deleteRecursively(file2);
                }
                try {
                    SharedPreferences preferences = AbstractValueDecoder.preferences;
                    if (preferences != null) {
                        SharedPreferences.Editor edit = preferences.edit();
                        if (edit != null) {
                            // The version is stored as JSON text so that the Gson read above
                            // parses it back to 1.
                            String json = new com.google.gson.Gson().toJson(1);
                            SharedPreferences.Editor editor = edit.putString("shared_preferences_cache_version", json != null ? json : "");
                            if (editor != null) {
                                editor.apply();
                            }
                        }
                    }
                } catch (Throwable th) {
                    BlazeSDK.INSTANCE.getGlobalThrowableCatcher$blazesdk_release().invoke(th, null);
                }
            }
        } catch (Throwable th2) {
            BlazeSDK.INSTANCE.getGlobalThrowableCatcher$blazesdk_release().invoke(th2, null);
        }
    }

    public static void deleteRecursively(File file) {
        File[] listFiles;
        // Children are deleted before their directory because File.delete fails on a non-empty
        // directory; if listFiles returns null, the children are skipped.
        if (file.isDirectory() && (listFiles = file.listFiles()) != null) {
            for (File file2 : listFiles) {
                ObjectHelpers.checkNotNullValue("it", file2);
                deleteRecursively(file2);
            }
        }
        // The delete result is ignored, so files that cannot be deleted stay without any report.
        file.delete();
    }
}
