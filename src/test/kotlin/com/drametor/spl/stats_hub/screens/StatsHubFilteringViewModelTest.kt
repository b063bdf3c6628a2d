package com.drametor.spl.stats_hub.screens

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.auth.SeasonManager
import app.auth.TeamMappers
import app.bridge.BridgeHolder
import app.checks.BackClickedTeams
import app.checks.StatsHubFilteringState
import app.clientconfig.DispatcherProvider2
import app.clientconfig.EngineBuilder
import app.config3.RemoteConfig
import app.content.fetch.BaseUrlResolver
import app.content.fetch.EnvironmentRepository
import app.data.remote.HttpServices
import app.repository.PrisaNixItem
import app.repository.SeasonStatsRepository
import app.tagmanager.NotificationParams
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import coroutines.StringResource
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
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
import statshub.StatsHubEvent
import stubs.server.StandInServer
import urls.UrlBuilder

/** The stats hub's season filter lists the competition's seasons from the stand-in; back leaves. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StatsHubFilteringViewModelTest {
    private val server = StandInServer.start()

    @After
    fun stop() = server.stop()

    /** Each class once, from its constructor's arguments, as the component builds them. */
    private val built = HashMap<Class<*>, Any>()
    private fun <T> build(type: Class<T>): T = type.cast(built.getOrPut(type) {
        val constructor = type.constructors.filter { c -> !c.isSynthetic && c.parameterTypes.none { it.isPrimitive } }
            .maxByOrNull { it.parameterCount }
            ?: return type.cast(runCatching { type.getField("INSTANCE").get(null) }.getOrElse { throw AssertionError("can't build $type") })
        constructor.newInstance(*constructor.parameterTypes.map { build(it) }.toTypedArray())
    })

    /** The stats repository as ViewModelCImpl.createStatsHelper builds it, on the stand-in. */
    private fun statsRepository(): SeasonStatsRepository {
        val app = RuntimeEnvironment.getApplication()
        val settings = SettingsStore(app.getSharedPreferences(app.packageName + "_preferences", 0), true)
        server.settings.forEach { (key, value) -> settings.putString(key, value) }
        val environment = EnvironmentRepository(settings)
        val urls = UrlBuilder(environment, BaseUrlResolver(settings, environment))
        built[HttpServices::class.java] = HttpServices(urls, EngineBuilder())
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        remoteConfig.setDefaultsAsync(mapOf("currentCompetitionIdDebug" to "1", "currentPrisaNixIdDev" to "100"))
        val strings = object : StringResource {
            override fun formatString(resId: Int, vararg args: Any?) = app.getString(resId, *args)
        }
        return SeasonStatsRepository(
            app, NotificationParams(environment), NotificationParams(build(TeamMappers::class.java)),
            RemoteConfig(remoteConfig), urls, BridgeHolder(build(SeasonManager::class.java)), strings,
        )
    }

    @Test
    fun listsTheSeasonsAndGoesBack() = runBlocking {
        // The team filter's seasons (type id 1 = Team, the shared selection's starting type).
        val viewModel = StatsHubFilteringViewModel(
            SavedStateHandle(mapOf("stats_filter_type_id" to "1")), DispatcherProvider2(), statsRepository(),
        )
        var seasons: List<PrisaNixItem> = emptyList()
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            @Suppress("UNCHECKED_CAST")
            seasons = (viewModel.state as StatsHubFilteringState).filters as List<PrisaNixItem>
            if (seasons.isNotEmpty()) break
            Thread.sleep(50)
        }
        assertTrue("seasons: $seasons", seasons.isNotEmpty())
        assertTrue(seasons.any { it.prisaNix.id == 100L })

        viewModel.handleAction(BackClickedTeams.INSTANCE)
        assertEquals(StatsHubEvent.NavigateBack, withTimeout(5_000) { viewModel.actionsFlow.first() })
    }
}
