package ui;

import app.bridge.BridgeHolder;
import app.checks.w1_2;
import app.data.remote.ApiService;
import app.data.remote.HttpServices;
import app.clientconfig.EngineBuilder;
import app.state.ProviderFactory;
import app.content2.ContentDispatcher;
import app.content2.ContentMapper;
import app.content2.ContentMapper2;
import app.content2.PlaylistMapper;
import app.content2.TextContentMapper;
import urls.UrlBuilder;
import app.content.fetch.BaseUrlResolver;
import app.content.fetch.UserSessionStore;
import app.inject3.c_2;
import app.inject3.i_2;
import app.auth2.AuthIntentFactory;
import app.auth2.UserStore;

public final class AppComponent implements StoriesLoadLambda, FilterState, c_2, i_2, yn.a_2 {
    public static ApiService createSessionManager(AppComponent appComponent) {
        // Each call gets a new UrlBuilder from createRequestRouter, while the EngineBuilder comes
        // from provider12. createSessionRepository builds an HttpServices from the same two
        // inputs.
        return new ApiService(appComponent.createRequestRouter(), (EngineBuilder) appComponent.provider12.get());
    }

    public static BridgeHolder createAppSettingsStore(AppComponent appComponent) {
        zj.AppSettingsRepository appSettingsRepository = (zj.AppSettingsRepository) appComponent.provider1.get();
        w1_2.B("appSettingsRepository", appSettingsRepository);
        BridgeHolder bridgeHolder = new BridgeHolder();
        // BridgeHolder is built empty and given its delegate afterwards. The repository is first
        // passed to w1_2.B together with its name.
        bridgeHolder.delegate = appSettingsRepository;
        return bridgeHolder;
    }

    public static AuthIntentFactory createFeatureStore(AppComponent appComponent) {
        return new AuthIntentFactory((ym.AuthRepository) appComponent.provider4.get());
    }

    public static HttpServices createSessionRepository(AppComponent appComponent) {
        return new HttpServices(appComponent.createRequestRouter(), (EngineBuilder) appComponent.provider12.get());
    }

    public static TextContentMapper createDefaultMenuItems() {
        // A positional list of eight mappers. createCompactMenuItems uses the same list without
        // ContentMapper2(0). createExtendedMenuItems puts ContentMapper2(5) in its place and adds
        // a trailing 0.
        return new TextContentMapper(new ContentMapper2(1), new ContentMapper2(9), new ContentMapper2(8), new ContentMapper2(4), new ContentMapper2(7), new ContentMapper2(0), new ContentMapper2(6), new ContentMapper2(3));
    }

    public static ContentDispatcher createCompactMenuItems() {
        return new ContentDispatcher(new ContentMapper2(1), new ContentMapper2(9), new ContentMapper2(8), new ContentMapper2(4), new ContentMapper2(7), new ContentMapper2(6), new ContentMapper2(3));
    }

    public static TextContentMapper createExtendedMenuItems() {
        return new TextContentMapper(new ContentMapper2(1), new ContentMapper2(9), new ContentMapper2(8), new ContentMapper2(4), new ContentMapper2(7), new ContentMapper2(5), new ContentMapper2(6), new ContentMapper2(3), 0);
    }

    /**
     * Field initializers run before the constructor body, so every provider below is built while
     * host, settings, connector and resolver are still null. Each receives this and must not read
     * those fields until get() is called.
     */
    public final zn.b_2 provider0 = zn.a_2.a(new IndexedProvider(this, 0));
    public final zn.b_2 provider1 = zn.a_2.a(new IndexedProvider(this, 1));
    public final zn.b_2 provider2 = ProviderFactory.create(this, 2);
    public final zn.b_2 provider3;
    public final zn.b_2 provider4 = zn.a_2.a(new IndexedProvider(this, 4));
    public final zn.b_2 provider5 = ProviderFactory.create(this, 5);
    public final zn.b_2 provider6 = ProviderFactory.create(this, 6);
    public final zn.b_2 provider7 = zn.a_2.a(new IndexedProvider(this, 7));
    public final zn.b_2 provider8 = zn.a_2.a(new IndexedProvider(this, 8));
    public final zn.b_2 provider9 = ProviderFactory.create(this, 9);
    public final zn.b_2 provider10 = zn.a_2.a(new IndexedProvider(this, 10));
    public final zn.b_2 provider11 = zn.a_2.a(new IndexedProvider(this, 11));
    public final zn.b_2 provider12 = ProviderFactory.create(this, 12);
    public final zn.b_2 provider13 = ProviderFactory.create(this, 13);
    public final zn.b_2 provider14 = ProviderFactory.create(this, 14);
    public final zn.b_2 provider15 = ProviderFactory.create(this, 15);
    public final zn.b_2 provider16 = zn.a_2.a(new IndexedProvider(this, 16));
    public final zn.b_2 provider17 = ProviderFactory.create(this, 17);
    public final zn.b_2 provider18 = zn.a_2.a(new IndexedProvider(this, 18));
    public final zn.b_2 provider19 = ProviderFactory.create(this, 19);
    public final zn.b_2 provider20 = ProviderFactory.create(this, 20);
    public final zn.b_2 provider21 = ProviderFactory.create(this, 21);
    public final zn.b_2 provider22 = zn.a_2.a(new IndexedProvider(this, 22));
    public final zn.b_2 provider23 = ProviderFactory.create(this, 23);
    public final zn.b_2 provider24 = zn.a_2.a(new IndexedProvider(this, 24));
    public final zn.b_2 provider25 = zn.a_2.a(new IndexedProvider(this, 25));
    public final zn.b_2 provider26 = ProviderFactory.create(this, 26);
    public final zn.b_2 provider27 = ProviderFactory.create(this, 27);
    public final zn.b_2 provider28 = ProviderFactory.create(this, 28);
    public final zn.b_2 provider29 = zn.a_2.a(new IndexedProvider(this, 29));
    public final zn.b_2 provider30 = ProviderFactory.create(this, 30);
    public final zn.b_2 provider31 = ProviderFactory.create(this, 31);
    public final zn.b_2 provider32 = ProviderFactory.create(this, 32);
    public final zn.b_2 provider33 = ProviderFactory.create(this, 33);
    public final zn.b_2 provider34 = ProviderFactory.create(this, 34);
    public final zn.b_2 provider35 = ProviderFactory.create(this, 35);
    public final zn.b_2 provider36 = ProviderFactory.create(this, 36);
    public final zn.b_2 provider37 = ProviderFactory.create(this, 37);
    public final zn.b_2 provider38 = ProviderFactory.create(this, 38);
    public final zn.b_2 provider39 = ProviderFactory.create(this, 39);
    public final zn.b_2 provider40 = ProviderFactory.create(this, 40);
    public final zn.b_2 provider41 = ProviderFactory.create(this, 41);
    public final zn.b_2 provider42 = ProviderFactory.create(this, 42);
    public final zn.b_2 provider43 = ProviderFactory.create(this, 43);
    public final zn.b_2 provider44 = ProviderFactory.create(this, 44);
    public final zn.b_2 provider45 = ProviderFactory.create(this, 45);
    public final zn.b_2 provider46 = ProviderFactory.create(this, 46);
    public final zn.b_2 provider47 = ProviderFactory.create(this, 47);
    public final zn.b_2 provider48 = ProviderFactory.create(this, 48);
    public final zn.b_2 provider49 = ProviderFactory.create(this, 49);
    public final zn.b_2 provider50 = ProviderFactory.create(this, 50);
    public final zn.b_2 provider51 = ProviderFactory.create(this, 51);
    public final zn.b_2 provider52 = ProviderFactory.create(this, 52);
    public final zn.b_2 provider53 = ProviderFactory.create(this, 53);
    public final zn.b_2 provider54 = ProviderFactory.create(this, 54);
    public final zn.b_2 provider55 = ProviderFactory.create(this, 55);
    public final zn.b_2 provider56 = ProviderFactory.create(this, 56);
    public final zn.b_2 provider57 = ProviderFactory.create(this, 57);
    public final zn.b_2 provider58 = ProviderFactory.create(this, 58);
    public final zn.b_2 provider59 = ProviderFactory.create(this, 59);
    public final zn.b_2 provider60 = ProviderFactory.create(this, 60);
    public final zn.b_2 provider61 = ProviderFactory.create(this, 61);
    public final zn.b_2 provider62 = ProviderFactory.create(this, 62);
    public final zn.b_2 provider63 = zn.a_2.a(new IndexedProvider(this, 63));
    public final zn.b_2 provider64 = ProviderFactory.create(this, 64);
    public final zn.b_2 provider65 = ProviderFactory.create(this, 65);
    public final zn.b_2 provider66 = ProviderFactory.create(this, 66);
    public final zn.b_2 provider67 = ProviderFactory.create(this, 67);
    public final zn.b_2 provider68 = ProviderFactory.create(this, 68);
    public final zn.b_2 provider69 = zn.a_2.a(new IndexedProvider(this, 69));
    public final zn.b_2 provider70 = ProviderFactory.create(this, 70);
    public final zn.b_2 provider71 = ProviderFactory.create(this, 71);
    public final zn.b_2 provider72 = ProviderFactory.create(this, 72);
    public final zn.b_2 provider73 = zn.a_2.a(new IndexedProvider(this, 73));
    public final zn.b_2 provider74 = zn.a_2.a(new IndexedProvider(this, 74));
    public final zn.b_2 provider75 = ProviderFactory.create(this, 75);
    public final zn.b_2 provider76 = ProviderFactory.create(this, 76);
    public final zn.b_2 provider77 = ProviderFactory.create(this, 77);
    public final zn.b_2 provider78 = ProviderFactory.create(this, 78);
    public final zn.b_2 provider79 = ProviderFactory.create(this, 79);
    public final zn.b_2 provider80 = ProviderFactory.create(this, 80);
    public final zn.b_2 provider81 = ProviderFactory.create(this, 81);
    public final zn.b_2 provider82 = ProviderFactory.create(this, 82);
    public final zn.b_2 provider83 = zn.a_2.a(new IndexedProvider(this, 83));
    public final zn.b_2 provider84 = zn.a_2.a(new IndexedProvider(this, 84));
    public final zn.b_2 provider85 = zn.a_2.a(new IndexedProvider(this, 85));
    public final zn.b_2 provider86 = zn.a_2.a(new IndexedProvider(this, 86));
    public final zn.b_2 provider87 = zn.a_2.a(new IndexedProvider(this, 87));
    public final zn.b_2 provider88 = zn.a_2.a(new IndexedProvider(this, 88));
    public final zn.b_2 provider89 = zn.a_2.a(new IndexedProvider(this, 89));
    public final zn.b_2 provider90 = zn.a_2.a(new IndexedProvider(this, 90));
    public final AppComponent self = this;
    public final he.HostModule host;
    public final p4.SettingsModule settings;
    public final w5.ConnectorModule connector;
    public final lh.ResolverModule resolver;

    public AppComponent(p4.SettingsModule settings, w5.ConnectorModule connector, he.HostModule host, lh.ResolverModule resolver) {
        this.resolver = resolver;
        this.settings = settings;
        this.connector = connector;
        this.host = host;
        // provider3 alone is set up here, after the four module fields are assigned. It is the
        // only provider built once they hold their values.
        zn.b_2 provider = new IndexedProvider(this, 3);
        Object uninitialized = zn.c_2.c;
        // Wrap in a single-check provider unless it already caches its instance.
        if (!(provider instanceof zn.c_2) && !(provider instanceof zn.a_2)) {
            zn.c_2 wrapped = new zn.c_2();
            // The wrapper starts with the shared marker zn.c_2.c in b and the real provider in a.
            // Both are set before provider3 is assigned.
            wrapped.b = uninitialized;
            wrapped.a = provider;
            provider = wrapped;
        }
        this.provider3 = provider;
    }

    public final ContentMapper createSearchConfig() {
        // Differs from createCachedSettings only by the trailing 0. That last argument is the one
        // switch between the two configurations.
        return new ContentMapper(createRequestRouter(), new ContentMapper2(1), new ContentMapper2(3), new ContentMapper2(4), new ContentMapper2(6), new ContentMapper2(7), new ContentMapper2(8), new ContentMapper2(9), 0);
    }

    public final UserStore createPlayerController() {
        return new UserStore((UserSessionStore) this.provider7.get());
    }

    public final ContentDispatcher createMenuProvider() {
        // Each call builds a fresh object graph, because createSearchConfig, createCachedSettings,
        // createToolbarConfig and the others are called anew. Nothing is shared between two menu
        // providers, and createToolbarConfig builds its own second set of the same mappers.
        return new ContentDispatcher(new ContentMapper2(1), createSearchConfig(), createCachedSettings(), createCompactMenuItems(), createToolbarConfig(), createExtendedMenuItems(), createDefaultMenuItems());
    }

    public final PlaylistMapper createToolbarConfig() {
        // Arguments are positional. Here ContentMapper2(7) comes before ContentMapper2(4), the
        // reverse of createDefaultMenuItems, so keep each list's order as it stands when editing
        // either one.
        return new PlaylistMapper(new ContentMapper2(1), new ContentMapper2(9), new ContentMapper2(8), new ContentMapper2(7), new ContentMapper2(4), createSearchConfig(), createDefaultMenuItems(), createCachedSettings(), createCompactMenuItems(), createExtendedMenuItems(), new ContentMapper2(6), new ContentMapper2(3));
    }

    public final UrlBuilder createRequestRouter() {
        // Many factories here call this, and each call makes a new UrlBuilder, so provider10 and
        // provider11 are asked for their value every time.
        return new UrlBuilder((zj.SettingsStore) this.provider10.get(), (BaseUrlResolver) this.provider11.get());
    }

    public final ContentMapper createCachedSettings() {
        // Same router and mapper list as createSearchConfig, with a trailing 1 instead of 0.
        return new ContentMapper(createRequestRouter(), new ContentMapper2(1), new ContentMapper2(3), new ContentMapper2(4), new ContentMapper2(6), new ContentMapper2(7), new ContentMapper2(8), new ContentMapper2(9), 1);
    }
}
