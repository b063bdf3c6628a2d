/*
 * Resolves two base URLs once at class load and lazily builds two Retrofit clients, one per URL,
 * exposing the SDK API and the analytics API. The static block takes both URLs from a configured
 * root when one exists, otherwise from the SDK's production flag. Each create method reuses its
 * cached Retrofit when present, otherwise builds an OkHttp client and Gson converter, caches the
 * new Retrofit in a static field and returns a service proxy. Any failure goes to the SDK's global
 * throwable catcher and the method returns null.
 */
package app.blaze.di;

import com.ixsafen.blazesdk.BlazeSDK;
import com.ixsafen.blazesdk.core.networking.apis.AnalyticsApi;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import app.api.SdkApi;
import app.interceptors.ApiInterceptor;
import app.json.adapters.JsonTypeAdapterFactory;
import app.screen.ScreenState;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class NetworkProvider {

    public static final String baseUrl;
    public static final String auditBaseUrl;
    public static Retrofit apiRetrofit;
    public static SdkApi apiService;
    public static Retrofit analyticsRetrofit;
    public static AnalyticsApi analyticsApi;

    static {
        BlazeSDK sdk = BlazeSDK.INSTANCE;
        // The "BLAZE" setting (SdkBaseUrls) points both at another root, e.g. the stand-in.
        String root = SdkBaseUrls.root();
        // A non-null root overrides both URLs together, so the two endpoints always come from the
        // same root.
        if (root != null) {
            baseUrl = SdkBaseUrls.sdkBaseUrl(root);
            auditBaseUrl = SdkBaseUrls.auditBaseUrl(root);
        } else {
        // Both hosts follow the same production flag; each URL ends in a slash, which Retrofit
        // requires of a base URL that has a path.
        baseUrl = sdk.isProd$blazesdk_release() ? "https://sdk-prod-cdn.vendor.example/api/sdk/"
                : "https://sdk-uat-cdn.vendor.example/api/sdk/";
        auditBaseUrl = sdk.isProd$blazesdk_release() ? "https://audit.vendor.example/api/eventaudit/"
                : "https://audit-uat.vendor.example/api/eventaudit/";
        }
    }

    public static Object createSdkApi() {
        Object api = null;
        try {
            // Reuse the cached Retrofit instance when one exists
            Retrofit cachedRetrofit = NetworkProvider.apiRetrofit;
            // The cached instance already carries the client and converter built below, so only a
            // new service proxy is made.
            if (cachedRetrofit != null) {
                Object cachedApi = cachedRetrofit.create(SdkApi.class);
                if (cachedApi != null) {
                    return cachedApi;
                }
            }
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            // OkHttp runs application interceptors in the order added, so ApiInterceptor(1) sees
            // each request before ApiInterceptor(0); failed connections are not retried.
            builder.retryOnConnectionFailure(false).authenticator(new ScreenState()).addInterceptor(new ApiInterceptor(1))
                    .addInterceptor(new ApiInterceptor(0));
            GsonBuilder gsonBuilder = new GsonBuilder();
            JsonTypeAdapterFactory typeAdapterFactory = new JsonTypeAdapterFactory(7);
            gsonBuilder.registerTypeAdapterFactory(typeAdapterFactory);
            Gson gson = gsonBuilder.create();
            Retrofit retrofit = new Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create(gson))
                    .client(builder.build()).build();
            // Cached before the proxy is created so that later calls take the reuse path above.
            NetworkProvider.apiRetrofit = retrofit;
            if (retrofit != null) {
                api = retrofit.create(SdkApi.class);
            }
        } catch (Throwable e) {
            // Any throwable, including one from Retrofit.create, is reported with a null second
            // argument, and the method then returns null.
            BlazeSDK.INSTANCE.getGlobalThrowableCatcher$blazesdk_release().invoke(e, null);
        }
        return api;
    }

    public static Object createAnalyticsApi() {
        Object api = null;
        try {
            // Reuse the cached Retrofit instance when one exists
            Retrofit cachedRetrofit = NetworkProvider.analyticsRetrofit;
            if (cachedRetrofit != null) {
                Object cachedApi = cachedRetrofit.create(AnalyticsApi.class);
                if (cachedApi != null) {
                    return cachedApi;
                }
            }
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.retryOnConnectionFailure(false).authenticator(new ScreenState()).addInterceptor(new ApiInterceptor(1))
                    .addInterceptor(new ApiInterceptor(0));
            GsonBuilder gsonBuilder = new GsonBuilder();
            JsonTypeAdapterFactory typeAdapterFactory = new JsonTypeAdapterFactory(7);
            gsonBuilder.registerTypeAdapterFactory(typeAdapterFactory);
            Gson gson = gsonBuilder.create();
            Retrofit retrofit = new Retrofit.Builder().baseUrl(auditBaseUrl).addConverterFactory(GsonConverterFactory.create(gson))
                    .client(builder.build()).build();
            NetworkProvider.analyticsRetrofit = retrofit;
            if (retrofit != null) {
                api = retrofit.create(AnalyticsApi.class);
            }
        } catch (Throwable e) {
            BlazeSDK.INSTANCE.getGlobalThrowableCatcher$blazesdk_release().invoke(e, null);
        }
        return api;
    }
}
