/*
 * Runs the article view models against the local StandInServer. urls() copies the server's
 * settings into the app's preferences and builds a UrlBuilder from them, and each test builds only
 * the repository chain its view model needs. Since loading may finish on other threads, awaitMain
 * alternately idles the main looper and sleeps until a condition holds or ten seconds pass. The
 * details test checks the recorded request path and the share effect, the list test checks the
 * loaded ids, and the mapping test decodes one JSON item without any server call.
 */
package com.drametor.spl.home.screens

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.bridge.ArticleRepository
import app.catalog.model.ArticleEntity
import app.catalog.model.VideoEntity
import app.clientconfig.DispatcherProvider2
import app.clientconfig.EngineBuilder
import app.content.fetch.BaseUrlResolver
import app.content.fetch.DatabaseProvider
import app.content.fetch.EnvironmentRepository
import app.content.fetch.NetworkProvider
import app.content2.ContentDispatcher
import app.content2.ContentMapper
import app.content2.ContentMapper2
import app.content2.PlaylistMapper
import app.content2.TextContentMapper
import app.content3.ContentDto
import app.content3.ContentDtoSerializer
import app.data.remote.ApiService
import app.flow.ArticleDetailsState
import app.flow.ArticlesListState
import app.flow.ShareArticle
import app.flow.ShareClick
import app.inject.PlaylistRepoHolder
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import prefs.SettingsStore
import stubs.server.StandInServer
import urls.UrlBuilder

/**
 * The article screens load from the content API (the stand-in) through the repositories the
 * component builds: the details screen the article named by "article_id", the list screen the
 * articles of the playlist named by "playlist_id".
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ArticleViewModelsTest {
    /**
     * One server per test instance, stopped by stop() after each test.
     */
    private val server = StandInServer.start()

    @After
    fun stop() = server.stop()

    /**
     * Each call writes the server's settings into the same preferences file, so a later call
     * overwrites earlier values stored under the same keys.
     */
    private fun urls(): UrlBuilder {
        val app = RuntimeEnvironment.getApplication()
        val settings = SettingsStore(app.getSharedPreferences(app.packageName + "_preferences", 0), true)
        server.settings.forEach { (key, value) -> settings.putString(key, value) }
        val environment = EnvironmentRepository(settings)
        return UrlBuilder(environment, BaseUrlResolver(settings, environment))
    }

    /**
     * Each call returns a new instance, so no two composite mappers share a ContentMapper2.
     */
    private fun m(kind: Int) = ContentMapper2(kind)

    /**
     * The tests pass 0 where an article is loaded and 1 where a video is mapped; the other seven
     * mappers are the same in both cases.
     */
    private fun contentMapper(urls: UrlBuilder, kind: Int) = ContentMapper(urls, m(1), m(3), m(4), m(6), m(7), m(8), m(9), kind)

    /** Runs the main looper until [done] holds. */
    private fun awaitMain(done: () -> Boolean) {
        // The deadline caps the wait at ten seconds; if it passes, awaitMain returns without error
        // and the assertions that follow report the failure.
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            // The short sleep gives work on other threads time to post its results to the main
            // looper between idles.
            Thread.sleep(20)
        }
    }

    @Test
    fun articleIsLoadedFromTheContentApiAndShared() {
        val urls = urls()
        // NetworkProvider keeps only the client and the content mapper.
        val repository = ArticleRepository(NetworkProvider(ApiService(urls, EngineBuilder()), contentMapper(urls, 0), null))
        val viewModel = ArticleDetailsViewModel(repository, SavedStateHandle(mapOf("article_id" to "2003")))
        val shared = mutableListOf<Any?>()
        // first() takes one emission and then ends the collection, so only the first effect
        // reaches shared; it is launched before any action is sent, so the share cannot be missed.
        viewModel.scope.launch { shared += viewModel.actionsFlow.first() }

        // The article becomes non-null only after the fetch for article_id 2003 has returned and
        // been mapped.
        awaitMain { (viewModel.state as ArticleDetailsState).article != null }
        val state = viewModel.state as ArticleDetailsState
        val article = state.article as ArticleEntity
        assertEquals("Five things we learned in matchweek two", article.title)
        assertFalse(state.isLoading)
        // The server records request paths; a path starting with the text endpoint for id 2003
        // shows which URL the repository built.
        assertTrue(server.requests.any { it.startsWith("/content/sportsapp/text/en/2003") })

        // Sent after the article has loaded; the ShareArticle it emits carries the loaded
        // article's title.
        viewModel.sendAction(ShareClick.INSTANCE)
        awaitMain { shared.isNotEmpty() }
        assertEquals(article.title, (shared.single() as ShareArticle).title)
    }

    @Test
    fun playlistArticlesAreListed() {
        val urls = urls()
        val textMappers = TextContentMapper(m(1), m(9), m(8), m(4), m(7), m(0), m(6), m(3))
        val compact = ContentDispatcher(m(1), m(9), m(8), m(4), m(7), m(6), m(3))
        val extended = TextContentMapper(m(1), m(9), m(8), m(4), m(7), m(5), m(6), m(3), 0)
        val playlistMapper = PlaylistMapper(m(1), m(9), m(8), m(7), m(4), contentMapper(urls, 0), textMappers, contentMapper(urls, 1), compact, extended, m(6), m(3))
        val playlists = PlaylistRepoHolder(DatabaseProvider(ApiService(urls, EngineBuilder()), playlistMapper, null))
        val viewModel = ArticlesListViewModel(playlists, SavedStateHandle(mapOf("playlist_id" to "2013")), DispatcherProvider2())

        // The wait ends once loading stops with either data or an error, so a failed fetch ends it
        // early and fails on the assertions below instead of running into the deadline.
        awaitMain { (viewModel.state as ArticlesListState).let { !it.isLoading && (it.data.isNotEmpty() || it.error != null) } }
        val state = viewModel.state as ArticlesListState
        // The playlist's six articles, without its video.
        assertEquals((2000L..2005L).toList(), state.data.map { (it as ArticleEntity).id })
        // A successful load leaves no error in the state alongside the data.
        assertEquals(null, state.error)
    }

    @Test
    fun videoLinksToThePageOfItsLanguage() {
        val urls = urls()
        // ignoreUnknownKeys lets the decoder accept any field in the body that ContentDto does not
        // declare.
        val body = """{"id":2006,"type":"video","title":"Highlights","language":"ar","titleUrlSegment":"highlights","date":"2024-11-24T12:00:00Z"}"""
        val dto = Json { ignoreUnknownKeys = true }.decodeFromString(ContentDtoSerializer.INSTANCE, body) as ContentDto
        // With kind 1 the mapper returns a VideoEntity whose share link joins the web base URL,
        // the language, "video", the id and the title segment; language ar, id 2006 and segment
        // highlights give /ar/video/2006/highlights.
        val video = contentMapper(urls, 1).map(dto) as VideoEntity
        // Like an article's link, a video's link names the content's language.
        assertEquals(urls.webBaseUrl() + "/ar/video/2006/highlights", video.shareVideoUrl)
    }
}
