/*
 * Collects client settings in fields and builds an ApiClient in build2. serverUrl must be set
 * before building; the call factory and event tracker are optional, and headers and interceptors
 * are filled through the builder's collections. build2 may rewrap an OkHttpClient with a tracking
 * interceptor and creates a fresh thread pool each time, so every built client gets its own
 * executor.
 */
package app.network2;

import app.apicore.HeaderMap;

import app.apicache.EventTracker;
import app.apicache.ListenerFactories;
import app.apicache.ListenerFactory;

import app.apilog.Logger;
import app.apilog.ResponseCache;

import app.apifetch.CookieStore;

import app.apihttp.TrackerFactory;
import app.apihttp.TrackingInterceptor;

import app.viewfind.ViewFinder;

import db.Tracker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class ApiClientBuilder {
    public EventTracker eventTracker;
    public final LinkedHashMap headers;
    public final ArrayList interceptors;
    public final Logger logger;
    public ListenerFactory listenerFactory;
    public HttpUrl serverUrl;
    public final CookieStore cookieStore;
    public final Logger requiredLogger;

    public Call.Factory callFactory;

    public final ApiClient build2() {
        // Checks serverUrl first, with the message serverUrl is null.
        ViewFinder.require(this.serverUrl, "serverUrl is null");
        ResponseCache responseCacheKey = new ResponseCache(logger);
        Call.Factory factory = this.callFactory;
        // Without a supplied call factory a default OkHttpClient is used.
        if (factory == null) {
            factory = new OkHttpClient();
        }
        EventTracker eventTracker = this.eventTracker;
        if (eventTracker != null) {
            // A tracker that is not a TrackerFactory fails this cast with ClassCastException.
            TrackerFactory trackerFactory = (TrackerFactory) eventTracker;
            TrackingInterceptor trackingInterceptor = new TrackingInterceptor(trackerFactory, trackerFactory.config);
            // Factories other than OkHttpClient are used as given, without the tracking
            // interceptor.
            if (factory instanceof OkHttpClient) {
                // only add the tracking interceptor if the client has none yet
                Iterator it = ((OkHttpClient) factory).interceptors().iterator();
                boolean hasTrackingInterceptor = false;
                while (it.hasNext()) {
                    // Exact class comparison, so a subclass of TrackingInterceptor does not count
                    // as present.
                    if (((Interceptor) it.next()).getClass().equals(TrackingInterceptor.class)) {
                        hasTrackingInterceptor = true;
                        break;
                    }
                }
                if (!hasTrackingInterceptor) {
                    OkHttpClient okHttpClient = (OkHttpClient) factory;
                    // Builds a new client from the original's settings plus the interceptor; the
                    // caller's OkHttpClient itself is left unchanged.
                    factory = okHttpClient.newBuilder().addInterceptor(trackingInterceptor).build();
                }
            }
        }
        Call.Factory factory2 = factory;
        EventTracker eventTracker2 = eventTracker;
        // Core size 0, an unbounded maximum and a SynchronousQueue hand each task straight to a
        // thread, creating one when none is idle; idle threads end after 60 seconds. The
        // builder-mode NamedThreadFactory names them.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue(), new NamedThreadFactory(this));
        HeaderMap cacheWriter = new HeaderMap(Collections.unmodifiableMap(this.headers));
        this.requiredLogger.getClass();
        // The interceptor list is an unmodifiable view of the builder's list, so interceptors
        // added to the builder later still show up in the built client.
        return new ApiClient(this.serverUrl, factory2, eventTracker2, cacheWriter, threadPoolExecutor, this.listenerFactory, this.cookieStore, responseCacheKey, Collections.unmodifiableList(this.interceptors));
    }

    /**
     * Starts with the default listener factory, cookie store and logger, empty headers and
     * interceptors, and no server URL, call factory or tracker.
     */
    public ApiClientBuilder() {
        Logger logger = Logger.defaultInstance;
        this.listenerFactory = ListenerFactories.defaultFactory;
        this.cookieStore = CookieStore.defaultInstance;
        this.headers = new LinkedHashMap();
        this.logger = logger;
        this.interceptors = new ArrayList();
        this.requiredLogger = this.logger;
        new Tracker();
    }
}
