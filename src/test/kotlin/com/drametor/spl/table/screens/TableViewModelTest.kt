/*
 * Builds the league table view model by hand. Server settings go into the default preferences, a
 * URL builder and HTTP services are made from them, and the standings and match sources are
 * DataSource holders over classes from a reflective build. Remote config defaults set season 100
 * and promotion and relegation counts of 1. Each test polls the state with await, which idles the
 * main looper, and cancels the view model at the end.
 */
package com.drametor.spl.table.screens

import app.auth.SeasonManager
import app.bridge.BridgeHolder
import android.app.Application
import android.os.Looper
import app.auth.MatchRepository
import app.auth.StandingsMapperHolder
import app.clientconfig.DispatcherProvider2
import app.clientconfig.EngineBuilder
import app.config3.RemoteConfig
import app.content2.ContentMapper2
import app.content.fetch.BaseUrlResolver
import app.content.fetch.EnvironmentRepository
import app.data.remote.HttpServices
import app.mapping.sport.CompetitionMapper
import app.table.Resume
import app.table.SwitchSeason
import app.table.TableState
import app.tagmanager.NotificationParams
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import coroutines.RolloutSchedulerImpl
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import prefs.SettingsStore
import sources.DataSource
import standings.StandingsEntryEntity
import stubs.server.StandInServer
import urls.UrlBuilder

/** The league table loads the current season's standings from the stand-in and switches season. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TableViewModelTest {
    private val server = StandInServer.start()

    @After
    fun stop() = server.stop()

    /** Each mapper once, from its constructor's mappers, as the component builds them. */
    private val built = HashMap<Class<*>, Any>()
    /**
     * Same reflective builder as StatsHubStandIn.build: the widest constructor without primitive
     * parameters, dependencies built first, and an object's INSTANCE as fallback. JUnit's fresh
     * instance for each test gives each test an empty cache.
     */
    private fun <T> build(type: Class<T>): T = type.cast(built.getOrPut(type) {
        val constructor = type.constructors.filter { c -> !c.isSynthetic && c.parameterTypes.none { it.isPrimitive } }
            .maxByOrNull { it.parameterCount }
            ?: return type.cast(runCatching { type.getField("INSTANCE").get(null) }.getOrElse { throw AssertionError("can't build $type") })
        constructor.newInstance(*constructor.parameterTypes.map { build(it) }.toTypedArray())
    })

    /**
     * 200 rounds of idling the main looper, checking the state and sleeping 50 ms give about 10 s
     * before failing, with the last state in the message.
     */
    private fun TableViewModel.await(done: (TableState) -> Boolean): TableState {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            (state as TableState).let { if (done(it)) return it }
            Thread.sleep(50)
        }
        throw AssertionError("table state: $state")
    }

    private fun newViewModel(): TableViewModel {
        val app = RuntimeEnvironment.getApplication()
        val settings = SettingsStore(app.getSharedPreferences(app.packageName + "_preferences", 0), true)
        server.settings.forEach { (key, value) -> settings.putString(key, value) }
        val environment = EnvironmentRepository(settings)
        val urls = UrlBuilder(environment, BaseUrlResolver(settings, environment))
        // Seeded before the builds below, so the standings holder and every built class that takes
        // HttpServices share this instance instead of a reflectively made one.
        built[HttpServices::class.java] = HttpServices(urls, EngineBuilder())
        // The live commentary's event mapper gets kind 10, as the component gives it.
        built[ContentMapper2::class.java] = ContentMapper2(10)
        val standings = DataSource().apply { source = StandingsMapperHolder(build(HttpServices::class.java), build(CompetitionMapper::class.java)) }
        val matches = DataSource().apply { source = build(MatchRepository::class.java) }
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // currentPrisaNixIdDev 100 is the season the first test expects as selected.
        remoteConfig.setDefaultsAsync(mapOf("currentCompetitionIdDebug" to "1", "currentPrisaNixIdDev" to "100", "promotionCount" to "1", "relegationCount" to "1"))
        val dispatchers = DispatcherProvider2()
        return TableViewModel(
            BridgeHolder(build(SeasonManager::class.java)), standings, matches, NotificationParams(environment), dispatchers, RemoteConfig(remoteConfig),
            RolloutSchedulerImpl(dispatchers),
        )
    }

    @Test
    fun loadsTheCurrentSeasonAndSwitchesSeason() {
        val viewModel = newViewModel()
        // Returns the first state that is no longer loading, so the error check below sees the
        // finished load.
        val current = viewModel.await { !it.isLoading }
        assertEquals(null, current.error)
        assertEquals(100L, current.selectedSeasonId)
        // Season 100 has a live match and three played game weeks of three matches.
        assertTrue(current.isLiveMatchCurrentlyPlaying)
        val entries = current.data.map { it as StandingsEntryEntity }
        // Six entries, numbered 1 to 6 with no gaps or ties, which fits three matches of two teams
        // each per game week.
        assertEquals(6, entries.size)
        assertEquals((1..6).toList(), entries.map { it.position })

        runBlocking { viewModel.handleAction(SwitchSeason(99L)) }
        // Both conditions are needed: checking only isLoading could return the settled season-100
        // state before the switch starts loading.
        val previous = viewModel.await { !it.isLoading && it.selectedSeasonId == 99L }
        assertEquals(null, previous.error)
        // Compares whole data lists, so season 99's standings must differ somewhere from season
        // 100's.
        assertTrue(previous.data != current.data)
        viewModel.cancel()
    }

    /** The screen resumes while the first load runs: its early poll has no ids yet, and the loaded table shows no error. */
    @Test
    fun resumingDuringTheFirstLoadLeavesNoError() {
        val viewModel = newViewModel()
        // Sent right after construction, before any looper idling, so it arrives while the first
        // load is still in progress.
        runBlocking { viewModel.handleAction(Resume.INSTANCE) }
        // Waits for rows rather than for isLoading to clear, so the error check runs once the
        // table has data.
        val loaded = viewModel.await { it.data.isNotEmpty() }
        assertEquals(null, loaded.error)
        viewModel.cancel()
    }
}
