/*
 * Builds the stats hub's repositories, mappers and use cases against StandInServer without the
 * injected component. The server's settings go into the default preferences first, and the URL
 * builder and remote config are derived from them. Every other class comes from build, which
 * constructs each class reflectively once and shares that instance. The init block then fills in
 * mapper fields the constructors leave unset, which works because built is declared before it.
 */
package com.drametor.spl.stats_hub.screens

import android.os.Looper
import app.auth.SeasonManager
import app.auth.StatsMapperHolder
import app.auth.TeamMappers
import app.bridge.BridgeHolder
import app.clientconfig.EngineBuilder
import app.config3.RemoteConfig
import app.content.fetch.BaseUrlResolver
import app.content.fetch.EnvironmentRepository
import app.content2.ContentMapper2
import app.data.remote.HttpServices
import app.garremex.mapper.RankedPlayerStatMapper
import app.garremex.mapper.RankedTeamStatMapper
import app.mapping2.TeamMapper
import app.repository.SeasonStatsRepository
import app.tagmanager.NotificationParams
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import coroutines.StringResource
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import prefs.SettingsStore
import stubs.server.StandInServer
import ui.player.PlayerUiMapper
import urls.UrlBuilder

/** The stats hub's collaborators on the stand-in server, built as the component builds them. */
class StatsHubStandIn(server: StandInServer) {
    val app = RuntimeEnvironment.getApplication()
    /**
     * Uses the file the default shared preferences read, and copies each server setting into it as
     * the store is created.
     */
    private val settings = SettingsStore(app.getSharedPreferences(app.packageName + "_preferences", 0), true)
        .also { s -> server.settings.forEach { (key, value) -> s.putString(key, value) } }
    val environment = EnvironmentRepository(settings)
    val urls = UrlBuilder(environment, BaseUrlResolver(settings, environment))
    /**
     * Sets the competition and season defaults; the tests expect season id 100 as the current
     * season.
     */
    val remoteConfig = RemoteConfig(FirebaseRemoteConfig.getInstance().apply {
        setDefaultsAsync(mapOf("currentCompetitionIdDebug" to "1", "currentPrisaNixIdDev" to "100"))
    })

    /** Each class once, from its constructor's arguments. */
    private val built = HashMap<Class<*>, Any>().apply {
        put(HttpServices::class.java, HttpServices(urls, EngineBuilder()))
        // Seeded because this constructor takes a number, and build skips constructors with
        // primitive parameters.
        put(ContentMapper2::class.java, ContentMapper2(10))
    }
    fun <T> build(type: Class<T>): T = type.cast(built.getOrPut(type) {
        // Picks the public, non-synthetic constructor with the most parameters, all of them
        // non-primitive. With none, it falls back to a Kotlin object's INSTANCE field, and the
        // return leaves build without caching that value. Dependencies are built first, so the
        // constructor graph must have no cycles.
        val constructor = type.constructors.filter { c -> !c.isSynthetic && c.parameterTypes.none { it.isPrimitive } }
            .maxByOrNull { it.parameterCount }
            ?: return type.cast(runCatching { type.getField("INSTANCE").get(null) }.getOrElse { throw AssertionError("can't build $type") })
        constructor.newInstance(*constructor.parameterTypes.map { build(it) }.toTypedArray())
    })

    init {
        // The component assigns the ranked teams' team mapper after construction (DependencyFactory case 81).
        build(RankedTeamStatMapper::class.java).teamMapper = build(TeamMapper::class.java)
        // And the ranked players' player mapper (case 77).
        build(RankedPlayerStatMapper::class.java).playerMapper = build(PlayerUiMapper::class.java)
    }

    fun configUseCase() = NotificationParams(environment)

    /** ViewModelCImpl.createStatsRepository: the stats use case around the StatsMapperHolder. */
    fun statsUseCase() = BridgeHolder(build(StatsMapperHolder::class.java))

    val strings = object : StringResource {
        override fun formatString(resId: Int, vararg args: Any?) = app.getString(resId, *args)
    }

    /** ViewModelCImpl.createStatsHelper. */
    fun statsRepository() = SeasonStatsRepository(
        app, configUseCase(), NotificationParams(build(TeamMappers::class.java)), remoteConfig, urls,
        BridgeHolder(build(SeasonManager::class.java)), strings,
    )

    /** Idles the main looper until [done] holds (10 s at most). */
    fun awaitUntil(done: () -> Boolean) {
        // Idles the main looper before each check so main-thread posts are seen, then sleeps 50 ms
        // so other threads can progress.
        for (i in 0 until 600) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
        throw AssertionError("timed out")
    }
}
