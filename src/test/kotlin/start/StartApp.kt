package start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import stubs.server.StandInServer
import java.io.File
import java.time.Duration

/**
 * The start command (README): runs the app under Robolectric. The application of the manifest is
 * created by Robolectric; this starts the stand-in servers, points the app's environment setting at
 * them, launches the launcher activity (or, with -Dspl.link=match/<id> or article/<id>, the deep
 * link), follows each activity the app starts, walks the bottom navigation (and the home top bar's
 * More), and for every screen
 * prints its text (Compose semantics tree or view hierarchy) and saves a PNG under -Dspl.out.
 * It is not part of `mvn test`: the `start` profile runs it.
 */
@RunWith(StartRunner::class)
@Config(sdk = [35], application = com.drametor.spl.SplApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
class StartApp {
    private val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val out = File(System.getProperty("spl.out")?.takeIf { it.isNotBlank() } ?: "target/start").apply { mkdirs() }
    private var shot = 0

    @Test
    fun start() {
        watchdog()
        val server = StandInServer.start()
        try {
            val prefs = app.getSharedPreferences(app.packageName + "_preferences", 0).edit()
            StandInServer.settings(server.baseUrl).forEach { (k, v) -> prefs.putString(k, v) }
            prefs.commit()
            println("== application ${app.javaClass.name}, stand-in servers at ${server.baseUrl}")
            val link = System.getProperty("spl.link")?.takeIf { it.isNotBlank() }
            val intent = if (link != null) {
                Intent(Intent.ACTION_VIEW, Uri.parse("spl://$link")).setPackage(app.packageName)
            } else {
                Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
            }
            var activity = launch(intent) ?: return
            // Follows each activity the app starts (splash to main, main to article, ...).
            while (true) {
                val next = shadowOf(activity).nextStartedActivity ?: break
                activity = launch(next) ?: return
            }
            if (link == null) walkBottomNavigation(activity)
        } finally {
            server.stop()
        }
    }

    /**
     * Ends the run after -Dspl.timeout seconds (default 300) with the main thread's stack: an endless
     * main-looper task (an infinite animation idled without a time bound) must not hang the command.
     */
    private fun watchdog() {
        val main = Thread.currentThread()
        val seconds = System.getProperty("spl.timeout")?.toLongOrNull() ?: 300L
        Thread {
            try {
                Thread.sleep(seconds * 1000)
            } catch (e: InterruptedException) {
                return@Thread
            }
            println("!! start timed out after $seconds s; main thread at:")
            main.stackTrace.take(40).forEach { println("    at $it") }
            System.out.flush()
            Runtime.getRuntime().halt(3)
        }.apply { isDaemon = true; name = "start-watchdog" }.start()
    }

    /** Starts the activity the intent resolves to, lets it settle and shows its screen. */
    private fun launch(intent: Intent): Activity? {
        val info = app.packageManager.resolveActivity(intent, 0)?.activityInfo
        val name = info?.name ?: intent.component?.className
        if (name == null) {
            println("!! nothing handles $intent")
            return null
        }
        println("== start $name ${intent.dataString ?: ""}")
        return try {
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(name) as Class<Activity>
            val activity = Robolectric.buildActivity(cls, intent.setClassName(app, name)).setup().get()
            settle(5)
            show(activity, cls.simpleName)
            activity
        } catch (e: Throwable) {
            println("!! $name failed: $e")
            e.printStackTrace(System.out)
            null
        }
    }

    /** Runs the main looper on for the given seconds of app time (the splash waits 3 s). */
    private fun settle(seconds: Long) {
        repeat(seconds.toInt() * 10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(100) // work on the io dispatcher runs in real time
        }
    }

    private fun walkBottomNavigation(activity: Activity) {
        for (tab in listOf("Matches", "Table", "Stats hub", "Fantasy", "Home", "More")) {
            val node = composeRoots(activity).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
                .firstOrNull { n -> texts(n).any { it.startsWith(tab.substringBefore(' '), ignoreCase = true) } && clickTarget(n) != null }
            if (node == null) {
                println("!! no bottom navigation item \"$tab\"")
                continue
            }
            clickTarget(node)!!.config[SemanticsActions.OnClick].action?.invoke()
            settle(3)
            show(activity, tab)
        }
    }

    private fun clickTarget(node: SemanticsNode?): SemanticsNode? = when {
        node == null -> null
        node.config.getOrNull(SemanticsActions.OnClick) != null -> node
        else -> clickTarget(node.parent)
    }

    private fun show(activity: Activity, label: String) {
        val root = activity.window.decorView
        println("---- screen: $label (${activity.javaClass.simpleName})")
        val roots = composeRoots(activity)
        if (roots.isNotEmpty()) {
            roots.forEach { r -> all(r.semanticsOwner.unmergedRootSemanticsNode).forEach { n -> texts(n).forEach { println("  $it") } } }
        } else {
            views(root).forEach { v -> if (v is TextView && v.isShown && v.text.isNotEmpty()) println("  ${v.text}") }
        }
        try {
            val w = root.width.coerceAtLeast(1)
            val h = root.height.coerceAtLeast(1)
            val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val file = File(out, "%02d-%s.png".format(++shot, label.replace(Regex("[^A-Za-z0-9]+"), "_")))
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("  [screenshot ${file.path}]")
        } catch (e: Throwable) {
            println("!! screenshot failed: $e")
        }
    }

    private fun composeRoots(activity: Activity): List<ViewRootForTest> =
        views(activity.window.decorView).filterIsInstance<ViewRootForTest>()

    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    private fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }

    private fun texts(n: SemanticsNode): List<String> =
        n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() +
            listOfNotNull(n.config.getOrNull(SemanticsProperties.EditableText)?.text)
}
