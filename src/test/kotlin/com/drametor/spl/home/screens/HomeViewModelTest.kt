/*
 * Builds a HomeViewModel by hand against a freshly started StandInServer, launches it, and pumps
 * the main looper until a widget's content arrives. It then checks the one widget left and its
 * loaded playlist. standInHomeViewModel copies the server's settings into the app's default
 * SharedPreferences so the environment and URL builders read them. It also points the NAM
 * repository at the server's /graphql path and wires the content mappers, playlist repository and
 * widget providers the view model takes. The server is the state the test and its builder share,
 * and @After stops it.
 */
package com.drametor.spl.home.screens

import analytics.AnalyticsService
import android.app.Application
import android.os.Looper
import app.bridge.HomeRepository
import app.clientconfig.DispatcherProvider2
import app.clientconfig.EngineBuilder
import app.config3.RemoteConfig
import app.content.fetch.BaseUrlResolver
import app.content.fetch.DatabaseProvider
import app.content.fetch.EnvironmentRepository
import app.content.fetch.UserSessionStore
import app.content2.ContentDispatcher
import app.content2.ContentMapper
import app.content2.ContentMapper2
import app.content2.PlaylistMapper
import app.content2.TextContentMapper
import app.data.remote.ApiService
import app.auth2.UserStore
import app.flow.HomeState
import app.home.widgets.DataState
import app.home.widgets.WidgetCacheEntry
import app.home.widgets.WidgetModel
import app.inject.PlaylistRepoHolder
import app.inject.SafeCallHolder
import app.localized.PlaylistWidgetFactory
import app.navigation3.AnalyticsTracker
import app.tagmanager.NotificationParams
import app.widget.entity.ArticleWidgetPlaylistEntity
import com.google.common.collect.ImmutableMap
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.pl.library.cms.nam.data.di.NamConfiguration
import com.pl.library.cms.nam.data.di.NamModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import prefs.SettingsStore
import stubs.server.StandInServer
import urls.SafeCallProvider
import urls.UrlBuilder
import javax.inject.Provider

/**
 * The home feed: HomeViewModel loads the CMS home screen's widgets (NAM GraphQL on the stand-in),
 * keeps those it has a factory for, and loads each widget's content from the content API.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeViewModelTest {
    /**
     * JUnit makes a new instance for each test method, so each test starts its own server here and
     * stop() ends it.
     */
    private val server = StandInServer.start()

    @After
    fun stop() = server.stop()

    /**
     * Runs queued main-looper work every 20 ms until done returns true or 15 s pass. It never
     * fails by itself, so a timeout shows up as the assertions below failing.
     */
    private fun awaitMain(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            // Gives work running off the main looper time to progress before the next idle.
            Thread.sleep(20)
        }
    }

    @Test
    fun homeWidgetsLoadWithTheirContent() {
        val viewModel = standInHomeViewModel(server)
        viewModel.launchWithDefaults(true)

        // Waits for any widget whose state is a DataState, meaning its content has loaded. The
        // casts assume the state is a HomeState and every list item is a WidgetModel.
        awaitMain { (viewModel.state as HomeState).widgetDataList.any { (it as WidgetModel).state is DataState } }
        val state = viewModel.state as HomeState
        assertFalse(state.isLoading)
        // single() throws unless exactly one widget is left in the list.
        val widget = state.widgetDataList.single() as WidgetModel
        assertEquals("featured-articles", widget.entity.identifier)
        // "top:4" of the "Latest news" playlist's articles.
        val loaded = (widget.state as DataState).value as ArticleWidgetPlaylistEntity
        assertEquals("Latest news", loaded.title)
        assertEquals(4, loaded.content.size)
    }
}

/**
 * The home view model against the stand-in [server], built by hand as SwitchingProvider case 3 builds it;
 * only the featured articles have a widget factory, so the home screen's other widgets are skipped.
 */
fun standInHomeViewModel(server: StandInServer): HomeViewModel {
    val app = RuntimeEnvironment.getApplication()
    val settings = SettingsStore(app.getSharedPreferences(app.packageName + "_preferences", 0), true)
    // Every server setting is written before the repositories that read this store are created.
    server.settings.forEach { (key, value) -> settings.putString(key, value) }
    val environment = EnvironmentRepository(settings)
    val urls = UrlBuilder(environment, BaseUrlResolver(settings, environment))
    val module = NamModule()
    // Caching is switched off in the NAM configuration, and the Moshi instance comes from the same
    // module that builds the repository.
    val nam = module.provideRepository(NamConfiguration(server.baseUrl + "/graphql", cacheEnabled = false), app, module.moshi())
    val home = HomeRepository(nam, NotificationParams(environment), SafeCallHolder(SafeCallProvider()))

    // The two ContentMappers differ only in their last argument, 0 or 1. Each m call makes a new
    // ContentMapper2, so no mapper instance is shared between arguments.
    fun contentMapper(kind: Int) = ContentMapper(urls, m(1), m(3), m(4), m(6), m(7), m(8), m(9), kind)
    val playlistMapper = PlaylistMapper(m(1), m(9), m(8), m(7), m(4), contentMapper(0),
        TextContentMapper(m(1), m(9), m(8), m(4), m(7), m(0), m(6), m(3)), contentMapper(1),
        ContentDispatcher(m(1), m(9), m(8), m(4), m(7), m(6), m(3)),
        TextContentMapper(m(1), m(9), m(8), m(4), m(7), m(5), m(6), m(3), 0), m(6), m(3))
    val playlists = PlaylistRepoHolder(DatabaseProvider(ApiService(urls, EngineBuilder()), playlistMapper, null))
    // The lambda runs on every get(), so each request for a featured-articles entry gets a new
    // WidgetCacheEntry over the same playlist repository.
    val providers = ImmutableMap.of<String, Provider<WidgetCacheEntry>>(
        "featured-articles", Provider { WidgetCacheEntry(PlaylistWidgetFactory(NotificationParams(playlists))) })

    return HomeViewModel(UserStore(UserSessionStore(settings)), home, providers, DispatcherProvider2(),
        RemoteConfig(FirebaseRemoteConfig.getInstance()), AnalyticsTracker(AnalyticsService(FirebaseAnalytics.getInstance(app))))
}

private fun m(kind: Int) = ContentMapper2(kind)
