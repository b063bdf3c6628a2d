/*
 * Builds one application binding per instance: the index given at construction picks the case that
 * get runs. Each case takes its inputs from the shared AppComponent, often through that
 * component's other providers, so deep graphs such as the match and standings mappers are put
 * together by nested get calls. The cases cover settings storage, sign-in (the AppAuth service and
 * its configuration, the session store and the auth state manager), Firebase analytics and remote
 * config, a GraphQL-backed repository and many data mappers. get keeps no cache of its own. Any
 * reuse comes only from library getInstance calls, or from how the component's providers are set
 * up.
 */
package ui;

import net.openid.appauth.AppAuthConfiguration;
import net.openid.appauth.AuthorizationService;
import net.openid.appauth.browser.BrowserAllowList;
import net.openid.appauth.browser.BrowserMatcher;
import net.openid.appauth.connectivity.DefaultConnectionBuilder;
import net.openid.appauth.browser.VersionedBrowserMatcher;
import analytics.AnalyticsService;
import app.auth2.UserInfoFetcher;
import app.catalog.model.ApiType;
import app.clientconfig.DispatcherProvider2;
import app.clientconfig.EngineBuilder;
import app.config3.RemoteConfig;
import app.content2.LayoutMapper;
import app.content2.ContentMapper2;
import coroutines.ResourceStringFormatter;
import coroutines.RolloutSchedulerImpl;
import coroutines.TopicSubscriber;
import app.mapper.EntityListMapper;
import repo.EnvironmentRepo;
import app.fantasy.mapping.FantasyEntityMapper;
import app.content.fetch.AuthProvider;
import app.content.fetch.BaseUrlResolver;
import app.content.fetch.DatabaseProvider;
import app.content.fetch.EnvironmentRepository;
import app.content.fetch.NetworkProvider;
import app.content.fetch.RetrofitProvider;
import app.content.fetch.SettingsDataSource;
import app.content.fetch.UserSessionStore;
import gameweek.mapper.CurrentGameWeekMapper;
import gameweek.mapper.GameWeekInfoMapper;
import app.inject.MultiTypeRepoHolder;
import app.inject.PhotoRepoHolder;
import app.inject.PlaylistRepoHolder;
import app.inject.SafeCallHolder;
import mapper.AddressMapper;
import mapper.AltIdMapper;
import mapper.CoordinatesMapper;
import mapper.CountryMapper;
import mapper.LocationMapper;
import mapper.MeasurementMapper;
import mapper.PhotoMapper;
import mapper.PostalAddressMapper;
import mapper.SdpDateMapper;
import app.mapper2.AggregateDetailsMapper;
import app.mapper2.ClockMapper;
import app.mapper2.CompetitionPhaseMapper;
import app.mapper2.GameWeekMapper;
import app.mapper2.MatchEventMapper;
import app.mapper2.MatchEventsMapper;
import app.mapper2.MatchLiveEventMapper;
import app.mapper2.MatchLiveMapper;
import app.mapper2.MatchMapper;
import app.mapper2.MatchResultMapper;
import matches.MatchTeamMapper;
import app.mapper2.PlayerBasicMapper;
import app.mapper2.PlayerHistoryEntryMapper;
import app.mapper2.ResultMapper;
import app.mapper2.TeamSummaryMapper2;
import app.mapper2.SeasonMapper;
import app.mapper2.TeamSheetMapper;
import app.mapper2.TeamSummaryMapper;
import ui.player.PlayerHistoryMapper;
import ui.player.PlayerHistoryTeamMapper;
import ui.player.PlayerUiMapper;
import ui.player.TeamStyleMapper;
import prefs.SettingsStore;
import app.player.mapper.PlayerMapper;
import app.auth.AuthStateManager;
import app.auth.GameWeekHolder;
import app.auth.LineupMapperHolder;
import app.auth.MatchMapperHolder;
import app.auth.MatchRepository;
import app.auth.NewsMappers;
import app.auth.SeasonManager;
import app.auth.StandingsMapperHolder;
import app.auth.StatsMapperHolder;
import app.auth.TeamMappers;
import urls.UrlBuilder;
import urls.SafeCallProvider;
import app.content.SourceRepositoryPair;
import app.mapping.sport.CompetitionMapper;
import app.mapping.sport.StandingsEntryAnnotationMapper;
import app.mapping.sport.StandingsEntryMapper;
import app.mapping.sport.StandingsTableMapper;
import app.mapping.sport.TeamMatchesStatsMapper;
import app.garremex.mapper.MatchStatsMapper;
import app.garremex.mapper.PlayersRankingMapper;
import app.garremex.mapper.PlayersStatsMapper;
import app.garremex.mapper.RankedPlayerStatMapper;
import app.garremex.mapper.RankedTeamStatMapper;
import app.garremex.mapper.StatMapper;
import app.garremex.mapper.TeamStatsMapper;
import app.garremex.mapper.TeamsRankingMapper;
import ui.stories.StoryDiffCallback;
import app.mapping2.AltIdConverter;
import app.mapping2.TeamMapper;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.pl.library.cms.nam.data.di.NamConfiguration;
import com.pl.library.cms.nam.data.mapper.NamScreenMapper;
import com.pl.library.cms.nam.data.mapper.NamWidgetMapper;
import com.pl.library.cms.nam.data.repository.NamRepositoryImpl;
import com.drametor.spl.R;

import androidx.work.WorkManager;


import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;


import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;


// Switching provider: each case builds the binding selected by caseIndex.
public final class DependencyFactory implements dagger.internal.Provider {
    /**
     * The component whose fields and factory methods every case reads. The fields a case touches
     * must be set before that case's get runs, or it fails on null.
     */
    public final AppComponent factory;

    /**
     * Fixed for the life of this instance. Values 0 to 90 select a case, and any other value
     * reaches the default branch.
     */
    public final int caseIndex;

    /**
     * The index is not checked here, so a bad value only fails when get is first called.
     */
    public DependencyFactory(AppComponent factory, int caseIndex) {
        this.factory = factory;
        this.caseIndex = caseIndex;
    }

    /**
     * Returns the selected object as Object, and callers cast it back, as the casts on the
     * component's providers inside these cases show.
     */
    @Override
    public final Object get() {
        switch (caseIndex) {
            case 0: {
                return new TopicSubscriber(AppComponent.createAppSettingsStore(factory));
            }
            case 1: {
                // Wraps the settings store from the component's preference store provider, the
                // same source that cases 7, 10 and 11 read.
                return new SettingsDataSource((SettingsStore) factory.preferenceStoreProvider.get());
            }
            case 2: {
                // applicationContextModule.context must be set before this case runs, or the next line throws
                // NullPointerException.
                Context context = factory.applicationContextModule.context;
                // Mode 0 is Context.MODE_PRIVATE, and the package name plus _preferences is the
                // file name the platform uses for default shared preferences, so this store shares
                // that file.
                SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName()
                        + "_preferences", 0);
                return new SettingsStore(sharedPreferences);
            }
            case 3: {
                // Passes this provider to the worker factory, which only reads the component back
                // through the factory field; the case index plays no part there.
                return new DelegateHolder(this);
            }
            case 4: {
                AuthorizationService sdkClient = (AuthorizationService) factory.sdkClientProvider.get();
                // The session store provider is read twice in this case: once for the manager and
                // again inside the fetcher's repository pair.
                UserSessionStore userSessionStore = (UserSessionStore) factory.userSessionStoreProvider.get();
                // The rollout scheduler in case 88 reads the same dispatcher provider.
                DispatcherProvider2 dispatcherProvider = (DispatcherProvider2) factory.dispatcherProvider.get();
                UserInfoFetcher userInfoFetcher = new UserInfoFetcher(new SourceRepositoryPair(factory.createPlayerController(), (UserSessionStore) factory.userSessionStoreProvider.get()), (NewsMappers) factory.newsRepository.get());
                WorkManager workManager = (WorkManager) factory.workManagerProvider.get();
                // The bridge is made with no arguments, then given the work manager by field
                // assignment before it is passed on, so the manager gets a bridge that already has
                // its delegate.
                app.bridge.BridgeHolder workScheduler = new app.bridge.BridgeHolder();
                workScheduler.delegate = workManager;
                // The request router is a new object from the component's factory method and is
                // not taken from a provider.
                return new AuthStateManager(sdkClient, userSessionStore, dispatcherProvider, userInfoFetcher, workScheduler, factory.createRequestRouter());
            }
            case 5: {
                // Like case 2, this needs the component's application context module to hold a
                // context.
                Context context = factory.applicationContextModule.context;
                // The configuration comes from the component's SDK config provider and is passed
                // together with the app context.
                AppAuthConfiguration config = (AppAuthConfiguration) factory.sdkConfigProvider.get();
                return new AuthorizationService(context, config);
            }
            case 6: {
                DefaultConnectionBuilder mode = DefaultConnectionBuilder.INSTANCE;
                // Sign-in opens only in a browser that one of these entries matches: Chrome's,
                // Firefox's or Samsung's, as a custom tab or as the browser itself.
                BrowserMatcher[] entries = {VersionedBrowserMatcher.CHROME_CUSTOM_TAB, VersionedBrowserMatcher.CHROME_BROWSER, VersionedBrowserMatcher.FIREFOX_CUSTOM_TAB, VersionedBrowserMatcher.FIREFOX_BROWSER, VersionedBrowserMatcher.SAMSUNG_CUSTOM_TAB, VersionedBrowserMatcher.SAMSUNG_BROWSER};
                BrowserAllowList options = new BrowserAllowList(entries);
                // Passing Boolean.FALSE to setSkipIssuerHttpsCheck keeps the check on, so the
                // issuer must use HTTPS; the default connection builder handles the HTTP
                // connections.
                return new AppAuthConfiguration.Builder().setBrowserMatcher(options).setConnectionBuilder(mode).setSkipIssuerHttpsCheck(Boolean.FALSE).build();
            }
            case 7: {
                return new UserSessionStore((SettingsStore) factory.preferenceStoreProvider.get());
            }
            case 8: {
                return new DispatcherProvider2();
            }
            case 9: {
                return new NewsMappers(AppComponent.createSessionRepository(factory), new StoryDiffCallback());
            }
            case 10: {
                return new EnvironmentRepository((SettingsStore) factory.preferenceStoreProvider.get());
            }
            case 11: {
                // The resolver reads both the stored settings and the environment repository from
                // the component.
                return new BaseUrlResolver((SettingsStore) factory.preferenceStoreProvider.get(), (EnvironmentRepo) factory.environmentRepo.get());
            }
            case 12: {
                return new EngineBuilder();
            }
            case 13: {
                Context context = factory.applicationContextModule.context;
                // WorkManager.getInstance returns the library's shared WorkManager, so every call
                // of this case hands out the same object.
                WorkManager workManager = WorkManager.getInstance(context);
                return workManager;
            }
            case 14: {
                return new AnalyticsService((FirebaseAnalytics) factory.firebaseAnalyticsProvider.get());
            }
            case 15: {
                // getInstance keeps one instance; every call after the first returns the same
                // object.
                FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(factory.applicationContextModule.context);
                return analytics;
            }
            case 16: {
                // The layout mapper is built fresh here with a ContentMapper2 made from 2. Cases
                // 18, 24 and 73 each build their own copy the same way, so these providers share
                // no layout mapper instance.
                return new NetworkProvider(AppComponent.createSessionManager(factory), factory.createSearchConfig(), new LayoutMapper(new ContentMapper2(2), factory.createLayoutSettings()));
            }
            case 17: {
                return new PlaylistRepoHolder((DatabaseProvider) factory.databaseProviderProvider.get());
            }
            case 18: {
                // Takes a toolbar config from the component where case 16 takes a search config;
                // the session manager and layout mapper are built the same way.
                return new DatabaseProvider(AppComponent.createSessionManager(factory), factory.createToolbarConfig(), new LayoutMapper(new ContentMapper2(2), factory.createLayoutSettings()));
            }
            case 19: {
                // FirebaseRemoteConfig.getInstance returns the default app's shared instance, so
                // the settings and defaults set below apply to every user of that instance.
                FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
                FirebaseRemoteConfigSettings.Builder settings = new FirebaseRemoteConfigSettings.Builder();
                // A fetch times out after 60 seconds, and after a fetch the values are reused for
                // at least 3600 seconds, one hour, before the server is asked again.
                settings.setFetchTimeoutInSeconds(60L);
                settings.setMinimumFetchIntervalInSeconds(3600L);
                // This call is asynchronous: it returns before the settings are applied, and its
                // task is not awaited here.
                remoteConfig.setConfigSettingsAsync(settings.build());
                Context context = factory.applicationContextModule.context;
                // Starts empty. If the resources are missing or parsing fails, the remote config
                // still gets whatever pairs were stored up to that point, possibly none.
                HashMap<String, String> defaults = new HashMap<>();
                // Read key/value entries of the remote config defaults XML resource.
                try {
                    Resources resources = context.getResources();
                    // With no resources the loop never runs, and the empty map still goes to
                    // setDefaultsAsync below.
                    if (resources == null) {
                        Log.e("FirebaseRemoteConfig",
                                "Could not find the resources of the current context while trying to set defaults from an XML.");
                    } else {
                        XmlPullParser xml = resources.getXml(R.xml.remote_config_defaults);
                        int eventType = xml.getEventType();
                        String currentTag = null;
                        String key = null;
                        String value = null;
                        // The numbers are XmlPullParser constants: 1 is END_DOCUMENT and stops the
                        // loop, 2 is START_TAG, 3 is END_TAG and 4 is TEXT.
                        for (; eventType != 1; eventType = xml.next()) {
                            if (eventType == 2) {
                                // Remembers the open tag so that the next TEXT event can tell a
                                // key from a value.
                                currentTag = xml.getName();
                            } else if (eventType == 3) {
                                // Closing an entry commits the pair. For example,
                                // <entry><key>a</key><value>b</value></entry> puts a→b, and a
                                // later entry with key a replaces b, because the map is a HashMap.
                                if (xml.getName().equals("entry")) {
                                    if (key != null && value != null) {
                                        defaults.put(key, value);
                                    } else {
                                        // An entry with only a key, or only a value, is logged and
                                        // dropped, and nothing is put into the map.
                                        Log.w("FirebaseRemoteConfig",
                                                "An entry in the defaults XML has an invalid key and/or value tag.");
                                    }
                                    // Both parts are cleared at the end of every entry, so a
                                    // half-filled entry cannot lend its key or value to the next
                                    // one.
                                    key = null;
                                    value = null;
                                }
                                // Cleared at every end tag, so text that follows an end tag
                                // belongs to no tag and is skipped.
                                currentTag = null;
                            } else if (eventType == 4 && currentTag != null) {
                                // Follows the switch-on-string pattern: the hash is a quick first
                                // test and equals confirms it, so a colliding tag name still gets
                                // -1. "key" gives 0, "value" gives 1 and any other tag gives -1.
                                int hashCode = currentTag.hashCode();
                                int tagIndex;
                                if (hashCode != 106079) {
                                    if (hashCode == 111972721 && currentTag.equals("value")) {
                                        tagIndex = 1;
                                    } else {
                                        tagIndex = -1;
                                    }
                                } else if (currentTag.equals("key")) {
                                    tagIndex = 0;
                                } else {
                                    tagIndex = -1;
                                }
                                if (tagIndex != 0) {
                                    if (tagIndex != 1) {
                                        // Text directly inside any other open tag, such as entry
                                        // itself, is logged and ignored.
                                        Log.w("FirebaseRemoteConfig",
                                                "Encountered an unexpected tag while parsing the defaults XML.");
                                    } else {
                                        value = xml.getText();
                                    }
                                } else {
                                    // A second key text inside the same entry replaces the first;
                                    // the value side behaves the same way.
                                    key = xml.getText();
                                }
                            }
                        }
                    }
                } catch (XmlPullParserException | IOException e) {
                    // A read or parse error ends the loop and is logged, not rethrown, and the
                    // pairs stored before it are kept.
                    Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.",
                            e);
                }
                // Applied whether parsing finished or not; this call is also asynchronous and not
                // awaited.
                remoteConfig.setDefaultsAsync(defaults);
                return new RemoteConfig(remoteConfig);
            }
            case 20: {
                UrlBuilder router = factory.createRequestRouter();
                ApiType endpoint = ApiType.NAM;
                // The fallback host is the fixed prefix joined to the router's base domain. It is
                // passed with the NAM API type to resolveBaseUrl, and /graphql is appended to
                // whatever URL comes back.
                String defaultUrl = "https://api.sportsapp.example.".concat(router.baseDomain());
                // The configuration carries the URL together with the values that the getters
                // below read back: the optional OkHttp client, the cache flag and the cache
                // expiry.
                NamConfiguration configuration = new NamConfiguration(router.baseUrlsRepo.resolveBaseUrl(endpoint, defaultUrl).concat("/graphql"), 10_000L,
                        true, null);
                Context context = factory.applicationContextModule.context;
                com.squareup.moshi.Moshi.Builder serializerSetup = new com.squareup.moshi.Moshi.Builder();
                // A Moshi instance with no added adapters backs the widget mapper, and the screen
                // mapper wraps that same widget mapper.
                com.squareup.moshi.Moshi serializer = serializerSetup.build();
                NamWidgetMapper mapper = new NamWidgetMapper(serializer);
                com.apollographql.apollo.ApolloClient.Builder clientBuilder = com.apollographql.apollo.ApolloClient.builder();
                String baseUrl = configuration.getBaseUrl();
                // A null URL fails here with the message serverUrl == null, before HttpUrl.parse
                // is reached.
                if (baseUrl == null) {
                    throw new NullPointerException("serverUrl == null");
                }
                clientBuilder.serverUrl(HttpUrl.parse(baseUrl));
                OkHttpClient okHttpClient = configuration.getOkHttpClient();
                // Without a configured client, the Apollo builder keeps its own default client.
                if (okHttpClient != null) {
                    clientBuilder.okHttpClient(okHttpClient);
                }
                if (configuration.getCacheEnabled()) {
                    // The HTTP cache lives in the apolloCache folder under the app's files
                    // directory and is capped at 5242880 bytes, that is 5 × 1024 × 1024, or 5 MiB.
                    File file = new File(context.getApplicationContext().getFilesDir(), "apolloCache");
                    com.apollographql.apollo.cache.http.DiskLruHttpCacheStore cacheStore = new com.apollographql.apollo.cache.http.DiskLruHttpCacheStore(file, 5242880);
                    clientBuilder.httpCache(new com.apollographql.apollo.cache.http.ApolloHttpCache(cacheStore));
                    long cacheExpireTimeInMilliSeconds = configuration.getCacheExpireTimeInMilliSeconds();
                    TimeUnit unit = TimeUnit.MILLISECONDS;
                    // Under the cache-first policy, a stored response is served until it is older
                    // than the configured expiry; after that the request goes to the network.
                    clientBuilder.defaultHttpCachePolicy(com.apollographql.apollo.api.cache.http.HttpCachePolicy.CACHE_FIRST.expireAfter(cacheExpireTimeInMilliSeconds, unit));
                }
                // The repository receives the built client, the widget mapper and a screen mapper
                // that shares that widget mapper.
                return new NamRepositoryImpl(clientBuilder.build(), mapper, new NamScreenMapper(mapper));
            }
            case 21: {
                // The holder wraps the object from the route defaults provider, cast to
                // SafeCallProvider, the type that case 22 builds.
                return new SafeCallHolder((SafeCallProvider) factory.routeDefaultsProvider.get());
            }
            case 22: {
                return new SafeCallProvider();
            }
            case 23: {
                return new PhotoRepoHolder((AuthProvider) factory.authProviderProvider.get());
            }
            case 24: {
                // The compact menu items come from a static component method that takes no
                // component argument.
                return new AuthProvider(AppComponent.createSessionManager(factory), AppComponent.createCompactMenuItems(), new LayoutMapper(new ContentMapper2(2), factory.createLayoutSettings()));
            }
            case 25: {
                return new GameWeekHolder(AppComponent.createSessionRepository(factory), (PlayerMapper) factory.playerMapperProvider.get());
            }
            case 26: {
                // From here on, most cases take their sub-mappers through the component's
                // providers. For example, MatchMapper needs MatchEventMapper, which in turn needs
                // ClockMapper, so one get call can set off several more.
                return new PlayerMapper((AltIdMapper) factory.altIdMapperProvider.get(), (PhotoMapper) factory.photoMapperProvider.get());
            }
            case 27: {
                return new AltIdMapper();
            }
            case 28: {
                return new PhotoMapper();
            }
            case 29: {
                // The MatchResultMapper and MatchLiveMapper built by this class (cases 59 and 61)
                // also take a MatchMapper, read again from matchMapperProvider.
                return new MatchRepository(AppComponent.createSessionRepository(factory), (MatchMapper) factory.matchMapperProvider.get(), (MatchResultMapper) factory.matchResultMapperProvider.get(), (MatchLiveMapper) factory.matchLiveMapperProvider.get());
            }
            case 30: {
                // Takes twelve sub-mappers, each read from its own component provider.
                return new MatchMapper((AggregateDetailsMapper) factory.aggregateDetailsMapperProvider.get(), (AltIdMapper) factory.altIdMapperProvider.get(), (ClockMapper) factory.clockMapperProvider.get(), (MatchEventMapper) factory.matchEventMapperProvider.get(), (GameWeekMapper) factory.gameWeekMapperProvider.get(), (LocationMapper) factory.locationMapperProvider.get(), (ResultMapper) factory.resultMapperProvider.get(), (PhotoMapper) factory.photoMapperProvider.get(), (PlayerBasicMapper) factory.playerBasicMapperProvider.get(), (MatchEventsMapper) factory.matchEventsMapperProvider.get(), (TeamSheetMapper) factory.teamSheetMapperProvider.get(), (MatchTeamMapper) factory.matchTeamMapperProvider.get());
            }
            case 31: {
                return new AggregateDetailsMapper();
            }
            case 32: {
                return new ClockMapper();
            }
            case 33: {
                return new MatchEventMapper((ClockMapper) factory.clockMapperProvider.get(), (CoordinatesMapper) factory.coordinatesMapperProvider.get(), (ResultMapper) factory.resultMapperProvider.get(), (MeasurementMapper) factory.measurementMapperProvider.get());
            }
            case 34: {
                return new CoordinatesMapper();
            }
            case 35: {
                return new ResultMapper();
            }
            case 36: {
                return new MeasurementMapper();
            }
            case 37: {
                return new GameWeekMapper((CurrentGameWeekMapper) factory.currentGameWeekMapperProvider.get(), (CompetitionPhaseMapper) factory.competitionPhaseMapperProvider.get());
            }
            case 38: {
                return new CurrentGameWeekMapper((AltIdMapper) factory.altIdMapperProvider.get(), (PlayerMapper) factory.playerMapperProvider.get());
            }
            case 39: {
                return new FantasyEntityMapper((AltIdMapper) factory.altIdMapperProvider.get());
            }
            case 40: {
                return new CompetitionPhaseMapper();
            }
            case 41: {
                return new LocationMapper((AltIdMapper) factory.altIdMapperProvider.get(), (CoordinatesMapper) factory.coordinatesMapperProvider.get());
            }
            case 42: {
                return new PlayerBasicMapper((AltIdMapper) factory.altIdMapperProvider.get(), (AddressMapper) factory.addressMapperProvider.get(), (PostalAddressMapper) factory.postalAddressMapperProvider.get());
            }
            case 43: {
                return new AddressMapper((CountryMapper) factory.countryMapperProvider.get(), (SdpDateMapper) factory.sdpDateMapperProvider.get());
            }
            case 44: {
                return new CountryMapper();
            }
            case 45: {
                return new SdpDateMapper();
            }
            case 46: {
                return new PostalAddressMapper();
            }
            case 47: {
                return new MatchEventsMapper((MatchEventMapper) factory.matchEventMapperProvider.get());
            }
            case 48: {
                // Two PlayerMapper classes are in use here. The fully qualified
                // app.mapper2.PlayerMapper is a different class from the imported
                // app.player.mapper.PlayerMapper used in cases 25, 26, 38 and 90.
                return new TeamSheetMapper((TeamSummaryMapper) factory.teamSummaryMapperProvider.get(), (app.mapper2.PlayerMapper) factory.matchPlayerMapperProvider.get());
            }
            case 49: {
                return new TeamSummaryMapper();
            }
            case 50: {
                // Takes eight sub-mappers. TeamMapper here is the imported app.mapping2 class, not
                // the app.mapper.TeamMapper built in case 86.
                return new app.mapper2.PlayerMapper((AltIdMapper) factory.altIdMapperProvider.get(), (AddressMapper) factory.addressMapperProvider.get(), (TeamMapper) factory.teamMapperProvider.get(), (SdpDateMapper) factory.sdpDateMapperProvider.get(), (TeamStyleMapper) factory.teamStyleMapperProvider.get(), (PostalAddressMapper) factory.postalAddressMapperProvider.get(), (CountryMapper) factory.countryMapperProvider.get(), (PlayerHistoryMapper) factory.playerHistoryMapperProvider.get());
            }
            case 51: {
                // TeamMapper depends on AltIdConverter, which itself wraps an AltIdMapper from the
                // same provider.
                return new TeamMapper((AltIdMapper) factory.altIdMapperProvider.get(), (AltIdConverter) factory.altIdConverterProvider.get(), (LocationMapper) factory.locationMapperProvider.get());
            }
            case 52: {
                return new AltIdConverter((AltIdMapper) factory.altIdMapperProvider.get());
            }
            case 53: {
                return new TeamStyleMapper();
            }
            case 54: {
                return new PlayerHistoryMapper((PlayerHistoryTeamMapper) factory.playerHistoryTeamMapperProvider.get());
            }
            case 55: {
                return new PlayerHistoryTeamMapper((SdpDateMapper) factory.sdpDateMapperProvider.get(), (PlayerHistoryEntryMapper) factory.playerHistoryEntryMapperProvider.get(), (TeamMapper) factory.teamMapperProvider.get());
            }
            case 56: {
                return new PlayerHistoryEntryMapper((SeasonMapper) factory.seasonMapperProvider.get());
            }
            case 57: {
                return new SeasonMapper((CurrentGameWeekMapper) factory.currentGameWeekMapperProvider.get());
            }
            case 58: {
                return new MatchTeamMapper((TeamMapper) factory.teamMapperProvider.get());
            }
            case 59: {
                return new MatchResultMapper((MatchMapper) factory.matchMapperProvider.get(), (TeamSummaryMapper2) factory.resultTeamSummaryMapperProvider.get());
            }
            case 60: {
                return new TeamSummaryMapper2((TeamMapper) factory.teamMapperProvider.get());
            }
            case 61: {
                return new MatchLiveMapper((MatchMapper) factory.matchMapperProvider.get(), (MatchLiveEventMapper) factory.matchLiveEventMapperProvider.get());
            }
            case 62: {
                // Gets its own ContentMapper2 built from 10, as cases 76 and 80 do; the layout
                // mappers use 2 and PlayerUiMapper uses 6, and none of them share an instance.
                return new MatchLiveEventMapper(new ContentMapper2(10), (ClockMapper) factory.clockMapperProvider.get());
            }
            case 63: {
                return new StandingsMapperHolder(AppComponent.createSessionRepository(factory), (CompetitionMapper) factory.competitionMapperProvider.get());
            }
            case 64: {
                return new CompetitionMapper((CurrentGameWeekMapper) factory.currentGameWeekMapperProvider.get(), (StandingsTableMapper) factory.standingsTableMapperProvider.get(), (MeasurementMapper) factory.measurementMapperProvider.get());
            }
            case 65: {
                return new StandingsTableMapper((StandingsEntryMapper) factory.standingsEntryMapperProvider.get());
            }
            case 66: {
                return new StandingsEntryMapper((StandingsEntryAnnotationMapper) factory.standingsEntryAnnotationMapperProvider.get(), (TeamMatchesStatsMapper) factory.teamMatchesStatsMapperProvider.get(), (MatchMapper) factory.matchMapperProvider.get(), (LocationMapper) factory.locationMapperProvider.get(), (TeamMapper) factory.teamMapperProvider.get());
            }
            case 67: {
                return new StandingsEntryAnnotationMapper();
            }
            case 68: {
                return new TeamMatchesStatsMapper();
            }
            case 69: {
                // The squad player mapper is app.mapping2.PlayerMapper, a third PlayerMapper class
                // besides the two used above.
                return new TeamMappers(AppComponent.createSessionRepository(factory), (TeamMapper) factory.teamMapperProvider.get(), (app.mapping2.PlayerMapper) factory.squadPlayerMapperProvider.get());
            }
            case 70: {
                // Unlike the other player mappers, this one also takes a MatchMapper and the
                // StatMapper.
                return new app.mapping2.PlayerMapper((AltIdMapper) factory.altIdMapperProvider.get(), (MatchMapper) factory.matchMapperProvider.get(), (TeamMapper) factory.teamMapperProvider.get(), (SdpDateMapper) factory.sdpDateMapperProvider.get(), (AddressMapper) factory.addressMapperProvider.get(), (PostalAddressMapper) factory.postalAddressMapperProvider.get(), (StatMapper) factory.statMapperProvider.get());
            }
            case 71: {
                return new StatMapper();
            }
            case 72: {
                return new MultiTypeRepoHolder((RetrofitProvider) factory.retrofitProviderProvider.get());
            }
            case 73: {
                return new RetrofitProvider(AppComponent.createSessionManager(factory), new LayoutMapper(new ContentMapper2(2), factory.createLayoutSettings()));
            }
            case 74: {
                return new StatsMapperHolder(AppComponent.createSessionRepository(factory), (MatchStatsMapper) factory.matchStatsMapperProvider.get(), (PlayersRankingMapper) factory.playersRankingMapperProvider.get(), (PlayersStatsMapper) factory.playersStatsMapperProvider.get(), (TeamsRankingMapper) factory.teamsRankingMapperProvider.get(), (TeamStatsMapper) factory.teamStatsMapperProvider.get());
            }
            case 75: {
                return new MatchStatsMapper();
            }
            case 76: {
                return new PlayersRankingMapper((RankedPlayerStatMapper) factory.rankedPlayerStatMapperProvider.get(), new ContentMapper2(10));
            }
            case 77: {
                PlayerUiMapper playerMapper = (PlayerUiMapper) factory.playerUiMapperProvider.get();
                RankedPlayerStatMapper rankedPlayerStatMapper = new RankedPlayerStatMapper();
                // The mapper is built with no arguments and then given its player mapper by field.
                // It is returned only after this assignment, so callers never see it without one.
                rankedPlayerStatMapper.playerMapper = playerMapper;
                return rankedPlayerStatMapper;
            }
            case 78: {
                // Takes the same eight sub-mappers as the app.mapper2 player mapper in case 50,
                // plus its own ContentMapper2 built from 6.
                return new PlayerUiMapper((AltIdMapper) factory.altIdMapperProvider.get(), (AddressMapper) factory.addressMapperProvider.get(), (TeamMapper) factory.teamMapperProvider.get(), (SdpDateMapper) factory.sdpDateMapperProvider.get(), (TeamStyleMapper) factory.teamStyleMapperProvider.get(), (PostalAddressMapper) factory.postalAddressMapperProvider.get(), (CountryMapper) factory.countryMapperProvider.get(), (PlayerHistoryMapper) factory.playerHistoryMapperProvider.get(), new ContentMapper2(6));
            }
            case 79: {
                return new PlayersStatsMapper((PlayerUiMapper) factory.playerUiMapperProvider.get(), (StatMapper) factory.statMapperProvider.get());
            }
            case 80: {
                return new TeamsRankingMapper((RankedTeamStatMapper) factory.rankedTeamStatMapperProvider.get(), new ContentMapper2(10));
            }
            case 81: {
                TeamMapper teamMapper = (TeamMapper) factory.teamMapperProvider.get();
                RankedTeamStatMapper rankedTeamStatMapper = new RankedTeamStatMapper();
                // Same pattern as case 77: the team mapper is assigned by field before the object
                // is returned.
                rankedTeamStatMapper.teamMapper = teamMapper;
                return rankedTeamStatMapper;
            }
            case 82: {
                return new TeamStatsMapper((TeamMapper) factory.teamMapperProvider.get(), (StatMapper) factory.statMapperProvider.get());
            }
            case 83: {
                return new LineupMapperHolder(AppComponent.createSessionRepository(factory), (EntityListMapper) factory.entityListMapperProvider.get());
            }
            case 84: {
                return new EntityListMapper();
            }
            case 85: {
                // Uses app.mapper.TeamMapper from the team list provider, not the app.mapping2
                // TeamMapper that the other team cases use.
                return new MatchMapperHolder(AppComponent.createSessionRepository(factory), (app.mapper.TeamMapper) factory.teamListMapperProvider.get());
            }
            case 86: {
                return new app.mapper.TeamMapper();
            }
            case 87: {
                Context context = factory.applicationContextModule.context;
                // The formatter gets the application context from the component's module.
                return new ResourceStringFormatter(context);
            }
            case 88: {
                // Shares the dispatcher provider that the auth state manager in case 4 also reads.
                return new RolloutSchedulerImpl((DispatcherProvider2) factory.dispatcherProvider.get());
            }
            case 89: {
                return new SeasonManager(AppComponent.createSessionRepository(factory), (GameWeekInfoMapper) factory.gameWeekInfoMapperProvider.get());
            }
            case 90: {
                // Combines the alt id, fantasy entity and app.player.mapper player mappers, each
                // taken from its own provider.
                return new GameWeekInfoMapper((AltIdMapper) factory.altIdMapperProvider.get(), (FantasyEntityMapper) factory.fantasyEntityMapperProvider.get(), (PlayerMapper) factory.playerMapperProvider.get());
            }
            default: {
                // The error carries the bad index, so a wrong index fails on the first get instead
                // of returning null.
                throw new AssertionError(caseIndex);
            }
        }
    }
}
