/*
 * Holds the fixed settings of an HTTP API client (server URL, call factory, tracker, headers,
 * executor, listeners, caches, cookie stores, interceptors and three flags) and turns each
 * GetScreenQuery into a ScreenQuery carrying all of them. ApiClientBuilder.build2 creates
 * instances; the constructor sets the logger, request mapper, default cookie store, resolver and
 * flags itself, so these are the same for every client.
 */
package app.network2;

import com.pl.library.cms.nam.data.GetScreenQuery;

import app.apicore.HeaderMap;

import app.mapping.RequestMapper;

import app.httplog.HttpLogger;

import app.apicache.EventTracker;
import app.apicache.ListenerFactory;

import app.apilog.ResponseCache;

import app.apifetch.CookieStore;

import app.apikeys.CookieJarStore;

import app.resolvers.ResolverDefault;

import app.config4.AppConstants;
import app.config4.Resolver;

import app.cookies.CookieStoreDefaults;

import app.apicall.ScreenQuery;
import app.apicall.ScreenQueryBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;

import okhttp3.Call;
import okhttp3.HttpUrl;

public final class ApiClient {
    public final Call.Factory callFactory;
    public final CookieStore cookieJar;
    public final HttpLogger httpLogger;
    public final List interceptors;
    public final Executor executor;
    public final ListenerFactory listenerFactory;
    public final boolean followRedirects;
    public final CookieJarStore cookieStore;
    public final HeaderMap headers;
    public final boolean verifyHostname;
    public final RequestMapper requestMapper;
    public final EventTracker eventTracker;
    public final boolean retryOnFailure;
    public final HttpUrl serverUrl;
    public final Resolver responseCache;
    public final ResponseCache responseCache2;

    /**
     * Creates a new ScreenQuery per call by filling a fresh builder with the client's own objects,
     * such as its executor and interceptor list, rather than new ones.
     */
    public final ScreenQuery newQuery(GetScreenQuery query) {
        ScreenQueryBuilder screenQueryBuilderBuilder = ScreenQuery.builder();
        screenQueryBuilderBuilder.query = query;
        screenQueryBuilderBuilder.serverUrl = this.serverUrl;
        screenQueryBuilderBuilder.callFactory = this.callFactory;
        screenQueryBuilderBuilder.eventTracker = this.eventTracker;
        screenQueryBuilderBuilder.listenerFactory = this.listenerFactory;
        screenQueryBuilderBuilder.httpLogger = this.httpLogger;
        screenQueryBuilderBuilder.headers = this.headers;
        screenQueryBuilderBuilder.cookieStore = this.cookieStore;
        screenQueryBuilderBuilder.responseCache = this.responseCache;
        screenQueryBuilderBuilder.cookieJar = this.cookieJar;
        screenQueryBuilderBuilder.executor = this.executor;
        screenQueryBuilderBuilder.responseCache2 = this.responseCache2;
        screenQueryBuilderBuilder.interceptors = this.interceptors;
        screenQueryBuilderBuilder.requestMapper = this.requestMapper;
        List list = Collections.emptyList();
        // Tags and filters start as new empty ArrayLists, so each query gets its own mutable lists
        // instead of sharing one.
        screenQueryBuilderBuilder.tags = list != null ? new ArrayList(list) : Collections.emptyList();
        List list2 = Collections.emptyList();
        screenQueryBuilderBuilder.filters = list2 != null ? new ArrayList(list2) : Collections.emptyList();
        // All three flags are false for every client, as the constructor sets them that way.
        screenQueryBuilderBuilder.retryOnFailure = this.retryOnFailure;
        screenQueryBuilderBuilder.followRedirects = this.followRedirects;
        screenQueryBuilderBuilder.verifyHostname = this.verifyHostname;
        return new ScreenQuery(screenQueryBuilderBuilder);
    }

    /**
     * Only the server URL, call factory, tracker, headers, executor, listener factory, cookie
     * store, response cache and interceptors come from the caller; HttpLogger(1),
     * RequestMapper(4), the default CookieJarStore and AppConstants.dispatcher are fixed here.
     */
    public ApiClient(HttpUrl httpUrl, Call.Factory factory, EventTracker eventTracker, HeaderMap headerMap, ThreadPoolExecutor threadPoolExecutor, ListenerFactory listenerFactory, CookieStore cookieStore, ResponseCache responseCache, List list) {
        CookieStoreDefaults cookieJar = CookieJarStore.defaultInstance;
        ResolverDefault logger = AppConstants.dispatcher;
        this.httpLogger = new HttpLogger(1);
        this.requestMapper = new RequestMapper(4);
        this.serverUrl = httpUrl;
        this.callFactory = factory;
        this.eventTracker = eventTracker;
        // The cookieStore field gets the shared default instance, while the cookieStore parameter
        // goes to the cookieJar field.
        this.cookieStore = cookieJar;
        this.headers = headerMap;
        this.executor = threadPoolExecutor;
        this.listenerFactory = listenerFactory;
        // The responseCache field holds the dispatcher resolver; the ResponseCache parameter is
        // kept in responseCache2.
        this.responseCache = logger;
        this.cookieJar = cookieStore;
        this.responseCache2 = responseCache;
        this.interceptors = list;
        this.retryOnFailure = false;
        this.followRedirects = false;
        this.verifyHostname = false;
    }
}
