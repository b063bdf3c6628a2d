package app.screen2

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.lambdas.ViewModelLambda
import app.update.AppStore
import callbacks.TaskCallback
import com.drametor.spl.main.MainActivity
import com.drametor.spl.main.MainViewModel
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowDialog
import start.StartRunner
import stubs.server.StandInServer
import java.time.Duration

/**
 * The update dialog of the main screen: the remote config's required version against the installed
 * one (1.0.0) decides, through the main effects' UpdateCheck and MainViewModel, whether it shows.
 */
// StartRunner installs the manifest's content providers (Firebase's start-up) before the application starts.
@RunWith(StartRunner::class)
@Config(sdk = [35], application = com.drametor.spl.SplApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
class UpdateDialogTest {
    /**
     * A getter, so each use asks ApplicationProvider for the current application rather than
     * keeping one.
     */
    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    /**
     * FirebaseRemoteConfig.getInstance returns a shared instance, so clearing its server values
     * keeps one test's required version out of the next.
     */
    @After
    fun clearServerValues() = FirebaseRemoteConfig.getInstance().setServerValues(emptyMap())

    @Test
    fun dueUpdateShowsTheDialogAndItsButtonOpensTheStorePage() {
        // With the manufacturer set to HUAWEI, the store page opened at the end uses the appmarket
        // scheme.
        ShadowBuild.setManufacturer("HUAWEI")
        // Required 2.0.0 against installed 1.0.0 is due, so the dialog shows.
        val activity = launchMain("2.0.0")

        val texts = dialogNodes().flatMap(::texts)
        assertTrue(texts.toString(), "Update available" in texts)
        assertTrue(texts.toString(), texts.any { it.startsWith("A new version of the app is available") })
        // The node holding the button's text need not carry the click action itself; clickTarget
        // climbs to the nearest ancestor that does.
        val button = dialogNodes().first { "Update" in texts(it) }
        clickTarget(button)!!.config[SemanticsActions.OnClick].action!!.invoke()
        idle()

        assertEquals("appmarket://details?id=com.drametor.spl", shadowOf(activity).nextStartedActivity?.dataString)
    }

    @Test
    fun currentVersionShowsNoDialog() {
        launchMain("1.0.0")

        assertEquals(emptyList<Any>(), ShadowDialog.getShownDialogs().filter { it.isShowing })
    }

    @Test
    fun newerInstalledVersionWithATwoDigitPartShowsNoDialog() {
        // Worked case: installed 1.10.0 against required 1.9.0. Comparing part by part, 10 beats
        // 9, so no dialog shows. Comparing the strings as text would put "1.10.0" first and show
        // it.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "1.10.0"
        launchMain("1.9.0")

        assertEquals(emptyList<Any>(), ShadowDialog.getShownDialogs().filter { it.isShowing })
    }

    @Test
    fun storeCheckThatFailsFallsBackToTheVersionComparison() {
        val activity = launchMain("1.0.0")
        // With the activity as owner, the provider hands back the same MainViewModel instance for
        // every lookup with that owner.
        val model = ViewModelProvider(activity)[MainViewModel::class.java]

        // No Play Store on this device: the library's request fails and FailureHandler compares the versions.
        UpdateCheck(activity, "2.0.0", ViewModelLambda(model, 5), 0).invoke()
        // The failing task and the dialog it leads to only complete while the looper is idled.
        idle()

        assertTrue("Update available" in dialogNodes().flatMap(::texts))
    }

    @Test
    fun storeAnswerIsADueUpdateOnlyWhenAnUpdateIsAvailable() {
        val outcomes = mutableListOf<Any?>()
        val store = FakeAppUpdateManager(app)
        val listener = TaskCallback(4, object : kotlin.jvm.functions.Function1<Any?, Unit> {
            override fun invoke(p1: Any?) { outcomes += p1 }
        })

        // Sets the fake store's answer to an available update with version code 2; each
        // appUpdateInfo read after that returns the new answer.
        store.setUpdateAvailable(2)
        listener.onSuccess(store.appUpdateInfo.result)
        store.setUpdateNotAvailable()
        listener.onSuccess(store.appUpdateInfo.result)

        // Worked mapping: the available answer became UpdateState(AppStore.Unknown), and the
        // not-available answer became Action.
        assertEquals(listOf(UpdateState(AppStore.Unknown), Action), outcomes)
    }

    private fun launchMain(requiredVersion: String): MainActivity {
        FirebaseRemoteConfig.getInstance().setServerValues(mapOf("androidMinRequiredVersion" to requiredVersion))
        val server = StandInServer.start()
        try {
            val prefs = app.getSharedPreferences(app.packageName + "_preferences", 0).edit()
            StandInServer.settings(server.baseUrl).forEach { (k, v) -> prefs.putString(k, v) }
            prefs.commit()
            // setup() drives the activity through create, start, postCreate, resume and visible.
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            idle()
            return activity
        } finally {
            server.stop()
        }
    }

    /**
     * Ten rounds of 100 ms make one second of looper time, so tasks posted with delays up to that
     * run, as do the tasks they post.
     */
    private fun idle() = repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

    /**
     * Keeps showing dialogs only and walks every view under each window's decor view. The Compose
     * roots among those views give unmerged semantics trees, where text and click actions can sit
     * on separate nodes.
     */
    private fun dialogNodes(): List<SemanticsNode> = ShadowDialog.getShownDialogs().filter { it.isShowing }
        .flatMap { views(it.window!!.decorView) }.filterIsInstance<ViewRootForTest>()
        .flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }

    /**
     * Recurses up through parents; returns null when neither the node nor any ancestor has an
     * OnClick action.
     */
    private fun clickTarget(node: SemanticsNode?): SemanticsNode? = when {
        node == null -> null
        node.config.getOrNull(SemanticsActions.OnClick) != null -> node
        else -> clickTarget(node.parent)
    }

    /**
     * Pre-order walk: a view comes before its children, and its children come in index order.
     */
    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    private fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }

    /**
     * A node without a Text property gives an empty list, so flatMap over the tree skips it.
     */
    private fun texts(n: SemanticsNode): List<String> = n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
}
