package app.warmup;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;

import b9.r_2;

import bindings.ContextProvider;

import com.ixsafen.blazesdk.BlazeSDK;

import app.checks.ObjectHelpers;

import java.io.File;
import java.util.List;

import app.decoder.AbstractValueDecoder;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineName;

import workers.WorkerConfig;

/**
 * Static holder for the SDK instance and media caches. These fields stay null until initMediaCache
 * or getOrCreateSdk has run.
 */
public abstract class MediaCache {
    public static r_2 sdkInstance = null;
    public static l5.w_2 mediaCache = null;
    public static l5.w_2 partialMediaCache = null;
    public static l5.f_2 exoPlayerCache = null;
    public static final CoroutineDispatcher ioContext = kotlinx.coroutines.Dispatchers.getIO().limitedParallelism(2, null);
    public static final CoroutineDispatcher defaultContext = kotlinx.coroutines.Dispatchers.getIO().limitedParallelism(3, null);

    /**
     * Starts VideoCacheWarmer on the IO context and returns at once. A failure while launching
     * goes to the global catcher and is never thrown to the caller.
     */
    public static void removeStaleEntries(List list) {
        try {
            CoroutineName coroutineName = new CoroutineName(MediaCache.class.getSimpleName());
            CoroutineDispatcher coroutineContext = ioContext;
            kotlinx.coroutines.BuildersKt.launch(ObjectHelpers.createScope(coroutineContext.plus(coroutineName).plus(new WorkerConfig(7, 0))), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    kotlinx.coroutines.CoroutineStart.DEFAULT, new VideoCacheWarmer(list, null));
        } catch (Throwable th) {
            BlazeSDK.INSTANCE.getGlobalThrowableCatcher$blazesdk_release().invoke(th, null);
        }
    }

    /**
     * Starts PrefetchLoop on the default context and returns without waiting. A failure while
     * launching is reported, not thrown.
     */
    public static void migrateEntries(List list, ContextWrapper contextWrapper) {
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
            // Size is given in megabytes and capped at 512, with null meaning 512. For example,
            // 300 gives 300,000,000 bytes and 1000 gives 512,000,000 bytes.
            if (num != null) {
                num.intValue();
                min = Math.min(num.intValue(), 512);
            } else {
                min = 512;
            }
            l5.t_2 leastRecentlyUsedCacheEvictor = new l5.t_2(min * 1000000);
            // The partial cache has a fixed limit of 200,000,000 bytes, whatever num is.
            l5.t_2 leastRecentlyUsedCacheEvictor2 = new l5.t_2(200000000L);
            Context applicationContext = context.getApplicationContext();
            j5.c_2 standaloneDatabaseProvider = new j5.c_2(applicationContext, "exoplayer_internal.db", null, 1);
            Object simpleCache = l5.w_2.j;
            // Both caches share one database provider but use separate directories under the app
            // cache dir.
            l5.w_2 simpleCache2 = new l5.w_2(new File(context.getCacheDir(), "media"), leastRecentlyUsedCacheEvictor, standaloneDatabaseProvider);
            mediaCache = simpleCache2;
            l5.w_2 simpleCache3 = new l5.w_2(new File(context.getCacheDir(), "mediaPartial"), leastRecentlyUsedCacheEvictor2, standaloneDatabaseProvider);
            partialMediaCache = simpleCache3;
            n8.l_2 bufferAllocator = new n8.l_2(4);
            // The player cache reads and writes only the partial cache. The full media cache is
            // not used here.
            exoPlayerCache = new l5.f_2(simpleCache3, new k5.n_2(context, new k5.r_2(null, 8000, 8000, false, bufferAllocator)), new k5.v_2(false), new l5.d_2(simpleCache3, 5242880L, 20480), null, 0);
            File cacheDir = context.getCacheDir();
            ObjectHelpers.checkNotNullValue("context.cacheDir", cacheDir);
            // If any step in this block throws, the failure is reported. Fields assigned before
            // that point keep their new values.
            migrateCacheVersion(cacheDir);
        } catch (Throwable th) {
            BlazeSDK.INSTANCE.getGlobalThrowableCatcher$blazesdk_release().invoke(th, null);
        }
    }

    /**
     * Built on the first call and reused afterward, so builder settings apply only once.
     */
    public static b9.j_2 getOrCreateSdk(Context context) {
        ObjectHelpers.checkParameterNotNull("context", context);
        if (sdkInstance == null) {
            r_2 defaults = new b9.i_2(context).a();
            b9.i_2 builder = new b9.i_2(defaults);
            builder.b();
            m9.b_2 cacheMode = m9.b_2.ENABLED;
            builder.b = m9.c_2.a(builder.b, null, cacheMode, null, 28671);
            builder.b = m9.c_2.a(builder.b, null, null, cacheMode, 24575);
            builder.c = kotlin.LazyKt.lazy(new ContextProvider(context, 3));
            builder.d = kotlin.LazyKt.lazy(new ContextProvider(context, 4));
            r9.j_2 loaderConfig = builder.h;
            builder.h = new r9.j_2(loaderConfig.a, loaderConfig.b, false, loaderConfig.d, loaderConfig.e);
            sdkInstance = builder.a();
        }
        r_2 obj = sdkInstance;
        ObjectHelpers.checkNotNull(obj);
        return obj;
    }

    // Clears the partial media cache once, then stores cache version 1.
    public static void migrateCacheVersion(File file) {
        try {
            Object fromJson;
            try {
                SharedPreferences preferences = AbstractValueDecoder.preferences;
                // A missing, empty or unparsable stored version ends up null, which triggers the
                // clear below.
                fromJson = new com.google.gson.Gson().fromJson(preferences != null ? preferences.getString("shared_preferences_cache_version", "") : null, Integer.class);
            } catch (Throwable th) {
                BlazeSDK.INSTANCE.getGlobalThrowableCatcher$blazesdk_release().invoke(th, null);
                fromJson = null;
            }
            Integer num = (Integer) fromJson;
            // Any stored value other than 1, including none, deletes the partial cache directory.
            if (num == null || num.intValue() != 1) {
                File file2 = new File(file, "mediaPartial");
                if (file2.exists()) {
                    deleteRecursively(file2);
                }
                try {
                    SharedPreferences preferences = AbstractValueDecoder.preferences;
                    // With no preferences, the version is never stored, so the directory is
                    // cleared again on every call.
                    if (preferences != null) {
                        SharedPreferences.Editor edit = preferences.edit();
                        if (edit != null) {
                            String json = new com.google.gson.Gson().toJson(1);
                            SharedPreferences.Editor editor = edit.putString("shared_preferences_cache_version", json != null ? json : "");
                            if (editor != null) {
                                // The write happens asynchronously. An immediate reread could
                                // still see the old version.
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
        // Children are deleted first because File.delete fails on a non-empty directory. If
        // listing fails, only the delete is tried, and its result is ignored.
        if (file.isDirectory() && (listFiles = file.listFiles()) != null) {
            for (File file2 : listFiles) {
                ObjectHelpers.checkNotNullValue("it", file2);
                deleteRecursively(file2);
            }
        }
        file.delete();
    }
}
