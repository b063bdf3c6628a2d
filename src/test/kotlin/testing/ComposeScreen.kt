package testing

import analytics.AnalyticsService
import analytics.ScreenModule
import analytics.ScreenNavigator
import android.os.Looper
import app.navigation3.AnalyticsTracker
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * A screen's composable shown in a plain ComponentActivity under Robolectric, read through its
 * Compose semantics tree (texts and content descriptions) and clicked by text, as the start command
 * reads the running app.
 */
class ComposeScreen(content: @Composable () -> Unit) {
    val activity: ComponentActivity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    init {
        // The screen navigator that MainActivityContent provides to the screens (analytics.ScreenModule.screens), here
        // over a disabled analytics service, so screen views go nowhere.
        val screens = ScreenNavigator(AnalyticsTracker(AnalyticsService(null)))
        activity.setContent { CompositionLocalProvider(ScreenModule.screens.provides(screens)) { content() } }
        settle()
    }

    /** Runs the main looper for [millis] of app time, in steps, with real time for io work. */
    fun settle(millis: Long = 500) {
        repeat((millis / 100).toInt().coerceAtLeast(1)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /** Settles until a text containing [part] shows, for up to [seconds]; returns whether it did. */
    fun waitFor(part: String, seconds: Int = 20): Boolean {
        repeat(seconds * 5) {
            if (texts().any { it.contains(part) }) return true
            Thread.sleep(100)
            settle(100)
        }
        return false
    }

    fun texts(): List<String> = nodes().flatMap { texts(it) }

    /** Clicks the nearest clickable node at or above the first node whose text contains [part]. */
    fun click(part: String) {
        val node = nodes().first { n -> texts(n).any { it.contains(part) } }
        var target: SemanticsNode? = node
        while (target != null && target.config.getOrNull(SemanticsActions.OnClick) == null) target = target.parent
        checkNotNull(target) { "nothing clickable at \"$part\"" }.config[SemanticsActions.OnClick].action?.invoke()
        settle()
    }

    /** The nodes of the activity's window and of the popups shown over it (a dropdown's menu). */
    private fun nodes(): List<SemanticsNode> =
        (listOf(activity.window.decorView) + popupViews()).flatMap { views(it) }.filterIsInstance<ViewRootForTest>()
            .flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }

    /** The windows shown that are no activity's or dialog's window (a popup's root is its own layout). */
    private fun popupViews(): List<View> =
        WindowManagerGlobal.getInstance().windowViews.filter { it.javaClass.name != "com.android.internal.policy.DecorView" }

    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    private fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }

    private fun texts(n: SemanticsNode): List<String> =
        n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
}
