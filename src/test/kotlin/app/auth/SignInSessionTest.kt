package app.auth

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.activity.result.ActivityResult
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
import app.flow.ActionCallback
import com.drametor.spl.spl_domain.worker.SSOSyncWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import net.openid.appauth.AppAuthConfiguration
import net.openid.appauth.AuthorizationService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import prefs.SettingsStore
import sso.SSOUseCase
import sso.UpdateProfile
import stubs.server.BrowserStandIn
import stubs.server.StandInServer
import ui.DependencyFactory
import ui.stories.StoryDiffCallback
import urls.UrlBuilder

/**
 * Signing in through the sign-in library (net.openid:appauth), configured as the component configures it
 * (DependencyFactory case 6: the browser allow list, HTTPS connections only): its activity opens the provider
 * stand-in's sign-in page in the device's browser (stubs/server/BrowserStandIn), the provider's redirect comes back
 * as the activity's result, which the More screen hands to app.flow.ActionCallback; the library exchanges the code
 * for tokens at the stand-in's token endpoint (HTTPS), the user's info is fetched and kept in the session store, and
 * SSOSyncWorker then runs under WorkManager.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [BrowserStandIn::class], instrumentedPackages = [BrowserStandIn.PACKAGE])
class SignInSessionTest {
    private val server = StandInServer.start()
    private val app = RuntimeEnvironment.getApplication()
    private val settings = SettingsStore(app.getSharedPreferences(app.packageName + "_preferences", 0), true)
    private val environment = EnvironmentRepository(settings)
    private val urls = UrlBuilder(environment, BaseUrlResolver(settings, environment))
    private val sessionStore = UserSessionStore(settings)
    private val userStore = UserStore(sessionStore)
    /**
     * The same fetcher is passed to both the manager and the sync worker's UpdateProfile.
     */
    private val fetcher = UserInfoFetcher(SourceRepositoryPair(userStore, sessionStore), NewsMappers(HttpServices(urls, EngineBuilder()), StoryDiffCallback.instance))

    @After
    fun stop() = server.stop()

    @Test
    fun signInStoresTheUserAndRunsTheSyncWork() {
        // This is lateinit because the worker factory is built before the manager. The factory
        // reads it only when a worker is created, which happens after the manager is assigned.
        lateinit var manager: AuthStateManager
        // Every worker is built as an SSOSyncWorker on this test's manager and fetcher, whatever
        // worker class name WorkManager asks for.
        val workers = object : WorkerFactory() {
            override fun createWorker(context: Context, name: String, params: WorkerParameters): ListenableWorker =
                SSOSyncWorker(context, params, SSOUseCase(manager), UpdateProfile(SSOUseCase(manager), fetcher))
        }
        // WorkManager is initialised with this factory before getInstance is called, so the sync
        // work is created through it.
        WorkManager.initialize(app, Configuration.Builder().setWorkerFactory(workers).build())
        val workManager = WorkManager.getInstance(app)
        // The manager reaches this WorkManager through BridgeHolder's delegate. The second test
        // passes a BridgeHolder with no delegate set.
        manager = signedOutManager(BridgeHolder().apply { delegate = workManager })

        // The login intent opens the provider's sign-in page, where the user signs in; the redirect is the result.
        val signIn = BrowserStandIn.signIn(AuthIntentFactory(manager).loginIntent()!!, "fan", "fan-pass")
        assertEquals(Activity.RESULT_OK, signIn.resultCode)
        // The callback runs on an IO-dispatched scope, so the code exchange and user fetch can
        // finish off the test thread. The awaitUntil calls below wait for them.
        ActionCallback(CoroutineScope(Dispatchers.IO), AuthIntentFactory(manager), 3).invoke(ActivityResult(signIn.resultCode, signIn.result))

        awaitUntil { userStore.getUser()?.value?.email == "fan@example.org" }
        assertEquals("Sara", userStore.getUser()!!.value!!.firstName)
        assertNotNull(manager.getAuthState().getAccessToken())
        // The unique work may not be listed yet, so the wait accepts only a single finished entry.
        // The next line then requires that it succeeded, not that it failed or was cancelled.
        awaitUntil { workManager.getWorkInfosForUniqueWork(SSOSyncWorker.WORK_NAME).get().singleOrNull()?.state?.isFinished == true }
        assertEquals(WorkInfo.State.SUCCEEDED, workManager.getWorkInfosForUniqueWork(SSOSyncWorker.WORK_NAME).get().single().state)
    }

    @Test
    fun aCancelledSignInOrAWrongPasswordLeavesTheUserSignedOut() {
        val manager = signedOutManager(BridgeHolder())
        val cancelled = BrowserStandIn.signIn(AuthIntentFactory(manager).loginIntent()!!, "fan", null)
        val wrongPassword = BrowserStandIn.signIn(AuthIntentFactory(manager).loginIntent()!!, "fan", "not-the-password")
        assertTrue(wrongPassword.pageText!!.contains("Invalid username or password."))
        for (signIn in listOf(cancelled, wrongPassword)) {
            assertEquals(Activity.RESULT_CANCELED, signIn.resultCode)
            ActionCallback(CoroutineScope(Dispatchers.IO), AuthIntentFactory(manager), 3).invoke(ActivityResult(signIn.resultCode, signIn.result))
        }
        // Nothing is awaited here. One idle runs the main-thread work already posted before the
        // check that no token and no user were stored.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(manager.getAuthState().getAccessToken())
        assertNull(userStore.getUser()?.value)
    }

    /** The session with nothing stored yet, on the sign-in library as the component configures it. */
    private fun signedOutManager(work: BridgeHolder): AuthStateManager {
        server.settings.forEach { (key, value) -> settings.putString(key, value) }
        BrowserStandIn.install(app)
        // DependencyFactory's case 6 result is cast to AppAuthConfiguration. The cast throws if
        // that case returns anything else.
        val configuration = DependencyFactory(null, 6).get() as AppAuthConfiguration
        return AuthStateManager(AuthorizationService(app, configuration), sessionStore, DispatcherProvider2(), fetcher, work, urls)
    }

    /**
     * Polls the condition, idling the main looper and sleeping 20 ms between checks, for at most
     * 10 s. On timeout it returns silently, so the assertions that follow report the failure.
     */
    private fun awaitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
