/*
 * Serves as the application-wide dependency graph: it holds a fixed set of providers and builds
 * objects from them. Each provider is a DependencyFactory tied to this component and an integer
 * id. Those wrapped in DoubleCheck build their value once per component and then hand back that
 * same instance. The static and instance factory methods pull values from these providers and call
 * each other. createRequestRouter is the common building block for everything that needs a
 * UrlBuilder. The class also hands out fresh builders for activity-retained and service child
 * components.
 */
package ui;

import app.bridge.BridgeHolder;
import app.checks.ObjectHelpers;
import app.data.remote.ApiService;
import app.data.remote.HttpServices;
import app.clientconfig.EngineBuilder;
import app.content2.ContentDispatcher;
import app.content2.ContentMapper;
import app.content2.ContentMapper2;
import app.content2.PlaylistMapper;
import app.content2.TextContentMapper;
import urls.UrlBuilder;
import app.content.fetch.BaseUrlResolver;
import app.content.fetch.UserSessionStore;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import tracking.Tracker;
import app.auth2.AuthIntentFactory;
import app.auth2.UserStore;

/**
 * Because the class implements the two Hilt builder entry-point interfaces, code that only holds
 * the component through those interfaces can still reach retainedComponentBuilder and
 * serviceComponentBuilder.
 */
public final class AppComponent implements ApplicationInjector, ReceiverInjector, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {
    /**
     * ApiService here and HttpServices in createSessionRepository take exactly the same inputs: a
     * new UrlBuilder and the value from provider12. Only the resulting type differs.
     */
    public static ApiService createSessionManager(AppComponent appComponent) {
        // provider12 has no DoubleCheck wrapper in this class, so whether repeated calls share one
        // EngineBuilder depends on DependencyFactory alone. The raw Provider returns Object, so a
        // value of the wrong type fails with ClassCastException at this cast, when the method
        // runs.
        return new ApiService(appComponent.createRequestRouter(), (EngineBuilder) appComponent.provider12.get());
    }

    public static BridgeHolder createAppSettingsStore(AppComponent appComponent) {
        // provider1 is DoubleCheck-wrapped, so every BridgeHolder made by this method gets the
        // same settings repository instance as its delegate.
        repo.SettingsSource appSettingsRepository = (repo.SettingsSource) appComponent.provider1.get();
        ObjectHelpers.checkParameterNotNull("appSettingsRepository", appSettingsRepository);
        BridgeHolder bridgeHolder = new BridgeHolder();
        // BridgeHolder is built empty and given its delegate afterwards. The repository is first
        // passed to ObjectHelpers.checkParameterNotNull together with its name.
        bridgeHolder.delegate = appSettingsRepository;
        return bridgeHolder;
    }

    public static AuthIntentFactory createFeatureStore(AppComponent appComponent) {
        // provider4 is DoubleCheck-wrapped, so all AuthIntentFactory objects made here share one
        // UserRepository per component.
        return new AuthIntentFactory((users.UserRepository) appComponent.provider4.get());
    }

    public static HttpServices createSessionRepository(AppComponent appComponent) {
        return new HttpServices(appComponent.createRequestRouter(), (EngineBuilder) appComponent.provider12.get());
    }

    /**
     * Passes eight ContentMapper2 instances, one each for ids 1, 9, 8, 4, 7, 0, 6 and 3. Every
     * call builds new instances; nothing here is cached.
     */
    public static TextContentMapper createDefaultMenuItems() {
        return new TextContentMapper(new ContentMapper2(1), new ContentMapper2(9), new ContentMapper2(8), new ContentMapper2(4), new ContentMapper2(7), new ContentMapper2(0), new ContentMapper2(6), new ContentMapper2(3));
    }

    /**
     * Uses the same ids as createDefaultMenuItems except 0, giving seven mappers.
     * createLayoutSettings calls this same seven-argument ContentDispatcher constructor with
     * composite mappers in six of the slots.
     */
    public static ContentDispatcher createCompactMenuItems() {
        return new ContentDispatcher(new ContentMapper2(1), new ContentMapper2(9), new ContentMapper2(8), new ContentMapper2(4), new ContentMapper2(7), new ContentMapper2(6), new ContentMapper2(3));
    }

    /**
     * Differs from createDefaultMenuItems in two ways: it passes id 5 where that method passes 0,
     * and it adds a trailing integer 0, which selects a different TextContentMapper constructor.
     */
    public static TextContentMapper createExtendedMenuItems() {
        return new TextContentMapper(new ContentMapper2(1), new ContentMapper2(9), new ContentMapper2(8), new ContentMapper2(4), new ContentMapper2(7), new ContentMapper2(5), new ContentMapper2(6), new ContentMapper2(3), 0);
    }

    /**
     * Provider ids run from 0 to 90 in declaration order, with 3 left out here. Id 3 is created in
     * the constructor instead.
     */
    public final dagger.internal.Provider notificationsManager = dagger.internal.DoubleCheck.provider(new DependencyFactory(this, 0));
    public final dagger.internal.Provider provider1 = dagger.internal.DoubleCheck.provider(new DependencyFactory(this, 1));
    /**
     * preferenceStoreProvider and every other field set to a bare DependencyFactory skip
     * DoubleCheck caching, so any reuse of their values is up to DependencyFactory.
     */
    public final dagger.internal.Provider preferenceStoreProvider = new DependencyFactory(this, 2);
    /**
     * The field is final and has no initializer, so Java requires the constructor to assign it
     * exactly once.
     */
    public final dagger.internal.Provider splSyncWorkerFactoryProvider;
    public final dagger.internal.Provider provider4 = dagger.internal.DoubleCheck.provider(new DependencyFactory(this, 4));
    public final dagger.internal.Provider sdkClientProvider = new DependencyFactory(this, 5);
    public final dagger.internal.Provider sdkConfigProvider = new DependencyFactory(this, 6);
    public final dagger.internal.Provider userSessionStoreProvider = dagger.internal.DoubleCheck.provider(new DependencyFactory(this, 7));
    public final dagger.internal.Provider dispatcherProvider = dagger.internal.DoubleCheck.provider(new DependencyFactory(this, 8));
    public final dagger.internal.Provider newsRepository = new DependencyFactory(this, 9);
    public final dagger.internal.Provider environmentRepo = dagger.internal.DoubleCheck.provider(new DependencyFactory(this, 10));
    public final dagger.internal.Provider provider11 = dagger.internal.DoubleCheck.provider(new DependencyFactory(this, 11));
    /**
     * This uncached provider feeds the EngineBuilder argument of both createSessionManager and
     * createSessionRepository.
     */
    public final dagger.internal.Provider provider12 = new DependencyFactory(this, 12);
    public final dagger.internal.Provider workManagerProvider = new DependencyFactory(this, 13);
    public final dagger.internal.Provider analyticsService = new DependencyFactory(this, 14);
    public final dagger.internal.Provider firebaseAnalyticsProvider = new DependencyFactory(this, 15);
    public final dagger.internal.Provider provider16 = dagger.internal.DoubleCheck.provider(new DependencyFactory(this, 16));
    public final dagger.internal.Provider playlistRepository = new DependencyFactory(this, 17);
    public final dagger.internal.Provider databaseProviderProvider = dagger.internal.DoubleCheck.provider(new DependencyFactory(this, 18));
    public final dagger.internal.Provider provideRemoteConfigProvider = new DependencyFactory(this, 19);
    public final dagger.internal.Provider fantasyRepository = new DependencyFactory(this, 20);
    public final dagger.internal.Provider safeCall = new DependencyFactory(this, 21);
    public final dagger.internal.Provider routeDefaultsProvider = dagger.internal.DoubleCheck.provider(new DependencyFactory(this, 22));
    public final dagger.internal.Provider photoRepository = new DependencyFactory(this, 23);
    public final dagger.internal.Provider authProviderProvider = dagger.internal.DoubleCheck.provider(new DependencyFactory(this, 24));
    public final dagger.internal.Provider gameWeekHolder = dagger.internal.DoubleCheck.provider(new DependencyFactory(this, 25));
    public final dagger.internal.Provider playerMapperProvider = new DependencyFactory(this, 26);
    public final dagger.internal.Provider altIdMapperProvider = new DependencyFactory(this, 27);
    public final dagger.internal.Provider photoMapperProvider = new DependencyFactory(this, 28);
    public final dagger.internal.Provider provideMatchesRepository = dagger.internal.DoubleCheck.provider(new DependencyFactory(this, 29));
    public final dagger.internal.Provider matchMapperProvider = new DependencyFactory(this, 30);
    public final dagger.internal.Provider aggregateDetailsMapperProvider = new DependencyFactory(this, 31);
    public final dagger.internal.Provider clockMapperProvider = new DependencyFactory(this, 32);
    public final dagger.internal.Provider matchEventMapperProvider = new DependencyFactory(this, 33);
    public final dagger.internal.Provider coordinatesMapperProvider = new DependencyFactory(this, 34);
    public final dagger.internal.Provider resultMapperProvider = new DependencyFactory(this, 35);
    public final dagger.internal.Provider measurementMapperProvider = new DependencyFactory(this, 36);
    public final dagger.internal.Provider gameWeekMapperProvider = new DependencyFactory(this, 37);
    public final dagger.internal.Provider currentGameWeekMapperProvider = new DependencyFactory(this, 38);
    public final dagger.internal.Provider fantasyEntityMapperProvider = new DependencyFactory(this, 39);
    public final dagger.internal.Provider competitionPhaseMapperProvider = new DependencyFactory(this, 40);
    public final dagger.internal.Provider locationMapperProvider = new DependencyFactory(this, 41);
    public final dagger.internal.Provider playerBasicMapperProvider = new DependencyFactory(this, 42);
    public final dagger.internal.Provider addressMapperProvider = new DependencyFactory(this, 43);
    public final dagger.internal.Provider countryMapperProvider = new DependencyFactory(this, 44);
    public final dagger.internal.Provider sdpDateMapperProvider = new DependencyFactory(this, 45);
    public final dagger.internal.Provider postalAddressMapperProvider = new DependencyFactory(this, 46);
    public final dagger.internal.Provider matchEventsMapperProvider = new DependencyFactory(this, 47);
    public final dagger.internal.Provider teamSheetMapperProvider = new DependencyFactory(this, 48);
    public final dagger.internal.Provider teamSummaryMapperProvider = new DependencyFactory(this, 49);
    public final dagger.internal.Provider matchPlayerMapperProvider = new DependencyFactory(this, 50);
    public final dagger.internal.Provider teamMapperProvider = new DependencyFactory(this, 51);
    public final dagger.internal.Provider altIdConverterProvider = new DependencyFactory(this, 52);
    public final dagger.internal.Provider teamStyleMapperProvider = new DependencyFactory(this, 53);
    public final dagger.internal.Provider playerHistoryMapperProvider = new DependencyFactory(this, 54);
    public final dagger.internal.Provider playerHistoryTeamMapperProvider = new DependencyFactory(this, 55);
    public final dagger.internal.Provider playerHistoryEntryMapperProvider = new DependencyFactory(this, 56);
    public final dagger.internal.Provider seasonMapperProvider = new DependencyFactory(this, 57);
    public final dagger.internal.Provider matchTeamMapperProvider = new DependencyFactory(this, 58);
    public final dagger.internal.Provider matchResultMapperProvider = new DependencyFactory(this, 59);
    public final dagger.internal.Provider resultTeamSummaryMapperProvider = new DependencyFactory(this, 60);
    public final dagger.internal.Provider matchLiveMapperProvider = new DependencyFactory(this, 61);
    public final dagger.internal.Provider matchLiveEventMapperProvider = new DependencyFactory(this, 62);
    public final dagger.internal.Provider standingsRepo = dagger.internal.DoubleCheck.provider(new DependencyFactory(this, 63));
    public final dagger.internal.Provider competitionMapperProvider = new DependencyFactory(this, 64);
    public final dagger.internal.Provider standingsTableMapperProvider = new DependencyFactory(this, 65);
    public final dagger.internal.Provider standingsEntryMapperProvider = new DependencyFactory(this, 66);
    public final dagger.internal.Provider standingsEntryAnnotationMapperProvider = new DependencyFactory(this, 67);
    public final dagger.internal.Provider teamMatchesStatsMapperProvider = new DependencyFactory(this, 68);
    public final dagger.internal.Provider teamMappers = dagger.internal.DoubleCheck.provider(new DependencyFactory(this, 69));
    public final dagger.internal.Provider squadPlayerMapperProvider = new DependencyFactory(this, 70);
    public final dagger.internal.Provider statMapperProvider = new DependencyFactory(this, 71);
    public final dagger.internal.Provider playerStatsRepo = new DependencyFactory(this, 72);
    public final dagger.internal.Provider retrofitProviderProvider = dagger.internal.DoubleCheck.provider(new DependencyFactory(this, 73));
    public final dagger.internal.Provider statsRepo = dagger.internal.DoubleCheck.provider(new DependencyFactory(this, 74));
    public final dagger.internal.Provider matchStatsMapperProvider = new DependencyFactory(this, 75);
    public final dagger.internal.Provider playersRankingMapperProvider = new DependencyFactory(this, 76);
    public final dagger.internal.Provider rankedPlayerStatMapperProvider = new DependencyFactory(this, 77);
    public final dagger.internal.Provider playerUiMapperProvider = new DependencyFactory(this, 78);
    public final dagger.internal.Provider playersStatsMapperProvider = new DependencyFactory(this, 79);
    public final dagger.internal.Provider teamsRankingMapperProvider = new DependencyFactory(this, 80);
    public final dagger.internal.Provider rankedTeamStatMapperProvider = new DependencyFactory(this, 81);
    public final dagger.internal.Provider teamStatsMapperProvider = new DependencyFactory(this, 82);
    public final dagger.internal.Provider provideLineupsRepository = dagger.internal.DoubleCheck.provider(new DependencyFactory(this, 83));
    public final dagger.internal.Provider entityListMapperProvider = dagger.internal.DoubleCheck.provider(new DependencyFactory(this, 84));
    public final dagger.internal.Provider provideLineupsInteractor = dagger.internal.DoubleCheck.provider(new DependencyFactory(this, 85));
    public final dagger.internal.Provider teamListMapperProvider = dagger.internal.DoubleCheck.provider(new DependencyFactory(this, 86));
    public final dagger.internal.Provider stringResourceProvider = dagger.internal.DoubleCheck.provider(new DependencyFactory(this, 87));
    public final dagger.internal.Provider rolloutSchedulerProvider = dagger.internal.DoubleCheck.provider(new DependencyFactory(this, 88));
    public final dagger.internal.Provider compSeasonsRepository = dagger.internal.DoubleCheck.provider(new DependencyFactory(this, 89));
    public final dagger.internal.Provider gameWeekInfoMapperProvider = dagger.internal.DoubleCheck.provider(new DependencyFactory(this, 90));
    /**
     * Holds a second reference to the component itself, set during field initialization.
     */
    public final AppComponent self = this;
    /**
     * These four module fields are public and final and are assigned only in the constructor.
     * Until then they read as null.
     */
    public final he.HostModule host;
    public final Tracker applicationContextModule;
    public final w5.ConnectorModule connector;
    public final lh.ResolverModule resolver;

    public AppComponent(Tracker applicationContextModule, w5.ConnectorModule connector, he.HostModule host, lh.ResolverModule resolver) {
        // Java runs the field initializers above, in declaration order, before this body. Every
        // provider except id 3 therefore already exists, holding a reference to this component,
        // while the module fields are still null.
        this.resolver = resolver;
        this.applicationContextModule = applicationContextModule;
        this.connector = connector;
        this.host = host;
        // splSyncWorkerFactoryProvider alone is set up here, after the four module fields are assigned. It is the
        // only provider built once they hold their values.
        dagger.internal.Provider provider = new DependencyFactory(this, 3);
        // Wrap in a single-check provider unless it already caches its instance.
        provider = dagger.internal.SingleCheck.provider(provider);
        this.splSyncWorkerFactoryProvider = provider;
    }

    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Each call returns a new ActivityRetainedCBuilder bound to this component, so separate
        // builds do not share builder state.
        return new ActivityRetainedCBuilder(this);
    }

    @Override
    public final ServiceComponentBuilder serviceComponentBuilder() {
        // Each call likewise returns a new ServiceCBuilder linked to this component.
        return new ServiceCBuilder(this);
    }

    /**
     * createSearchConfig and createCachedSettings pass the same arguments in the same order: a
     * fresh UrlBuilder, then ContentMapper2 ids 1, 3, 4, 6, 7, 8 and 9. They differ only in the
     * final integer, 0 here and 1 there.
     */
    public final ContentMapper createSearchConfig() {
        return new ContentMapper(createRequestRouter(), new ContentMapper2(1), new ContentMapper2(3), new ContentMapper2(4), new ContentMapper2(6), new ContentMapper2(7), new ContentMapper2(8), new ContentMapper2(9), 0);
    }

    public final UserStore createPlayerController() {
        // userSessionStoreProvider is DoubleCheck-wrapped, so each new UserStore wraps the one
        // UserSessionStore held by this component.
        return new UserStore((UserSessionStore) this.userSessionStoreProvider.get());
    }

    /**
     * Builds a whole tree of new mappers on each call. For example, it calls createSearchConfig
     * and createCachedSettings directly, and createToolbarConfig calls both again. That makes four
     * createRequestRouter calls, and so four UrlBuilder objects, for one ContentDispatcher.
     */
    public final ContentDispatcher createLayoutSettings() {
        return new ContentDispatcher(new ContentMapper2(1), createSearchConfig(), createCachedSettings(), createCompactMenuItems(), createToolbarConfig(), createExtendedMenuItems(), createDefaultMenuItems());
    }

    public final PlaylistMapper createToolbarConfig() {
        // Takes twelve arguments, and its nested ContentMapper, TextContentMapper and
        // ContentDispatcher objects are built fresh here. They are never the same instances that
        // createLayoutSettings passes alongside this result.
        return new PlaylistMapper(new ContentMapper2(1), new ContentMapper2(9), new ContentMapper2(8), new ContentMapper2(7), new ContentMapper2(4), createSearchConfig(), createDefaultMenuItems(), createCachedSettings(), createCompactMenuItems(), createExtendedMenuItems(), new ContentMapper2(6), new ContentMapper2(3));
    }

    /**
     * environmentRepo and provider11 are both DoubleCheck-wrapped. Every UrlBuilder made here
     * therefore wraps the same EnvironmentRepo and BaseUrlResolver, even though the builder itself
     * is new on each call.
     */
    public final UrlBuilder createRequestRouter() {
        // Many factories here call this, and each call makes a new UrlBuilder, so environmentRepo and
        // provider11 are asked for their value every time.
        return new UrlBuilder((repo.EnvironmentRepo) this.environmentRepo.get(), (BaseUrlResolver) this.provider11.get());
    }

    public final ContentMapper createCachedSettings() {
        // The trailing 1 is the only argument that differs from createSearchConfig. Both methods
        // still make their own UrlBuilder and their own ContentMapper2 instances.
        return new ContentMapper(createRequestRouter(), new ContentMapper2(1), new ContentMapper2(3), new ContentMapper2(4), new ContentMapper2(6), new ContentMapper2(7), new ContentMapper2(8), new ContentMapper2(9), 1);
    }
}
