/*
 * Runs startup components listed in the application's manifest metadata. One instance per process,
 * created lazily under a lock, keeps the set of discovered component classes and a map of created
 * instances. discoverAndInitialize fills the discovered set from the metadata Bundle and then
 * calls doInitialize for each class. doInitialize creates a class's declared dependencies first,
 * then calls create with the application context and caches the result for later requests. A set
 * of classes still being built is passed down the recursion to detect dependency cycles.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import com.drametor.spl.R;

import errors.ExceptionFactory;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import androidx.startup.Initializer;


public final class AppInitializer {
    /**
     * Volatile so that the unlocked first check in getInstance sees a fully constructed instance
     * published by another thread.
     */
    public static volatile AppInitializer sInstance = null;
    public static final Object sLock = new Object();
    public final Context mContext;
    // Component classes found in the manifest metadata
    public final HashSet mDiscovered;
    // Created components, keyed by their class
    public final HashMap mInitialized;

    public AppInitializer(Context appContext) {
        mContext = appContext.getApplicationContext();
        mDiscovered = new HashSet();
        mInitialized = new HashMap();
    }

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check keeps two threads that both saw null from each creating one; only the first
     * caller's context is used.
     */
    public static AppInitializer getInstance(Context context) {
        if (sInstance == null) {
            synchronized (sLock) {
                if (sInstance == null) {
                    sInstance = new AppInitializer(context);
                }
            }
        }
        return sInstance;
    }

    /**
     * Only metadata entries whose value equals the startup marker string count, and classes not
     * implementing Initializer are skipped. A null bundle does nothing, and an unknown class name aborts
     * the whole pass.
     */
    public final void discoverAndInitialize(Bundle bundle) {
        String string = mContext.getString(R.string.androidx_startup);
        try {
            if (bundle != null) {
                // A single in-progress set is shared by every doInitialize call in this pass; a
                // class is in it only while it or its dependencies are being built.
                HashSet hashSet = new HashSet();
                for (String str : bundle.keySet()) {
                    String string2 = bundle.getString(str, null);
                    if (string.equals(string2)) {
                        Class<?> component = Class.forName(str);
                        if (Initializer.class.isAssignableFrom(component)) {
                            mDiscovered.add(component);
                        }
                    }
                }
                Iterator it = mDiscovered.iterator();
                while (it.hasNext()) {
                    doInitialize((Class) it.next(), hashSet);
                }
            }
        } catch (ClassNotFoundException e2) {
            throw new ExceptionFactory(e2, 2);
        }
    }

    /**
     * Builds depth-first. Example: if A lists B and B lists C, the calls go A, B, C; C is created
     * first, then B, then A, and the in-progress set grows to {A, B, C} and shrinks back to empty.
     */
    public final Object doInitialize(Class cls, HashSet hashSet) {
        boolean tracing = androidx.tracing.Trace.isEnabled();
        try {
            if (tracing) {
                Trace.beginSection(cls.getSimpleName());
            }
            if (hashSet.contains(cls)) {
                throw new IllegalStateException(String.format("Cannot initialize %s. Cycle detected.", cls.getName()));
            }
            Object create;
            if (!mInitialized.containsKey(cls)) {
                hashSet.add(cls);
                try {
                    Initializer initializer = (Initializer) cls.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
                    List dependencies = initializer.dependencies();
                    if (!dependencies.isEmpty()) {
                        for (Class cls2 : (List<Class>) dependencies) {
                            if (!mInitialized.containsKey(cls2)) {
                                doInitialize(cls2, hashSet);
                            }
                        }
                    }
                    create = initializer.create(mContext);
                    // Removed before caching because the later top-level doInitialize for cls in
                    // discoverAndInitialize checks the in-progress set before the cache; if cls
                    // were left in the set, that call would report a false cycle.
                    hashSet.remove(cls);
                    mInitialized.put(cls, create);
                } catch (Throwable th) {
                    // A cycle IllegalStateException thrown by a nested call is also caught here
                    // and rethrown wrapped.
                    throw new ExceptionFactory(th, 2);
                }
            } else {
                create = mInitialized.get(cls);
            }
            return create;
        } finally {
            Trace.endSection();
        }
    }
}
