package app.auth

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import app.auth2.AuthIntentFactory
import app.auth2.UserInfoFetcher
import app.auth2.UserStore
import app.bridge.BridgeHolder
import app.clientconfig.DispatcherProvider2
import app.clientconfig.EngineBuilder
import app.content.SourceRepositoryPair
import app.content.fetch.BaseUrlResolver
import app.content.fetch.EnvironmentRepository
import app.content.fetch.UserSessionStore
import app.data.remote.HttpServices
import com.drametor.spl.spl_domain.worker.SSOSyncWorker
import kotlinx.coroutines.runBlocking
import oauth.AppAuthConfiguration
import oauth.AuthorizationService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import prefs.SettingsStore
import sso.SSOUseCase
import sso.UpdateProfile
import stubs.server.SsoRoutes
import stubs.server.StandInServer
import ui.stories.StoryDiffCallback
import urls.UrlBuilder

/**
 * Signing in: the provider's redirect is exchanged for tokens, the user's info is fetched and
 * kept in the session store, and SSOSyncWorker then runs under WorkManager.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SignInSessionTest {
    private val server = StandInServer.start()

    @After
    fun stop() = server.stop()

    @Test
    fun signInStoresTheUserAndRunsTheSyncWork() {
        val app = RuntimeEnvironment.getApplication()
        val settings = SettingsStore(app.getSharedPreferences(app.packageName + "_preferences", 0), true)
        server.settings.forEach { (key, value) -> settings.putString(key, value) }
        val environment = EnvironmentRepository(settings)
        val urls = UrlBuilder(environment, BaseUrlResolver(settings, environment))
        val sessionStore = UserSessionStore(settings)
        val userStore = UserStore(sessionStore)
        val fetcher = UserInfoFetcher(SourceRepositoryPair(userStore, sessionStore), NewsMappers(HttpServices(urls, EngineBuilder()), StoryDiffCallback.instance))
        lateinit var manager: AuthStateManager
        val workers = object : WorkerFactory() {
            override fun createWorker(context: Context, name: String, params: WorkerParameters): ListenableWorker =
                SSOSyncWorker(context, params, SSOUseCase(manager), UpdateProfile(SSOUseCase(manager), fetcher))
        }
        WorkManager.initialize(app, Configuration.Builder().setWorkerFactory(workers).build())
        val workManager = WorkManager.getInstance(app)
        manager = AuthStateManager(
            AuthorizationService(app, AppAuthConfiguration(null, null, false)), sessionStore, DispatcherProvider2(), fetcher,
            BridgeHolder().apply { delegate = workManager }, urls
        )

        // The login intent opens the provider's sign-in page, which hands back a code for the user.
        val login = AuthIntentFactory(manager).loginIntent()!!
        val redirect = AuthorizationService.responseIntent(login, SsoRoutes.codeFor("fan", "fan-pass"))
        runBlocking { manager.onAuthResponse(redirect) }

        awaitUntil { userStore.getUser()?.value?.email == "fan@example.org" }
        assertEquals("Sara", userStore.getUser()!!.value!!.firstName)
        assertNotNull(manager.getAuthState().getAccessToken())
        awaitUntil { workManager.getWorkInfosForUniqueWork(SSOSyncWorker.WORK_NAME).get().singleOrNull()?.state?.isFinished == true }
        assertEquals(WorkInfo.State.SUCCEEDED, workManager.getWorkInfosForUniqueWork(SSOSyncWorker.WORK_NAME).get().single().state)
    }

    private fun awaitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
