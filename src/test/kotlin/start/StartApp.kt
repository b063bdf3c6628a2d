package start

import app.analytics.RetentionConstants
import app.config3.RemoteConfig
import app.blaze.SdkStart
import app.storage.dao.InitDataCache
import app.blaze.PlayMomentsFlow
import app.moments.player.MomentPlayerFragment
import app.moments.player.MomentPlayerViewHolder
import settings.ConfigHolder
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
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
import stubs.server.AnalyticsStandIn
import stubs.server.BrowserStandIn
import stubs.server.PlayServicesStandIn
import stubs.server.StubData
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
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
// The analytics backend and Play services (which MainActivity asks before turning analytics on) are
// stand-ins (stubs/server/AnalyticsStandIn.kt); the start prints the screen views tracked on its walk.
@Config(
    sdk = [35], application = com.drametor.spl.SplApplication::class,
    shadows = [AnalyticsStandIn::class, PlayServicesStandIn::class, BrowserStandIn::class],
    instrumentedPackages = [AnalyticsStandIn.FIREBASE_ANALYTICS, AnalyticsStandIn.PLAY_SERVICES, BrowserStandIn.PACKAGE],
)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
class StartApp {
    private val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val out = File(System.getProperty("spl.out")?.takeIf { it.isNotBlank() } ?: "target/start").apply { mkdirs() }
    private var shot = 0
    private val shownDialogs = mutableSetOf<android.app.Dialog>()

    @Test
    fun start() {
        watchdog()
        val server = StandInServer.start()
        try {
            val prefs = app.getSharedPreferences(app.packageName + "_preferences", 0).edit()
            server.settings.forEach { (k, v) -> prefs.putString(k, v) }
            prefs.putString(SdkStart.API_KEY_SETTING, stubs.server.SdkRoutes.API_KEY) // the stories SDK's key
            prefs.commit()
            BrowserStandIn.install(app) // the device's browser, which the sign-in library opens the sign-in page in
            // The config server's values, from the stubs/data file that -Dspl.config names: a required app version
            // above the installed one (config/update_due.json) makes the main screen show the update dialog.
            System.getProperty("spl.config")?.takeIf { it.isNotBlank() }?.let { file ->
                FirebaseRemoteConfig.getInstance().setServerValues(
                    StubData.json(file).jsonObject.mapValues { it.value.jsonPrimitive.content })
            }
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
            // The stories and moments SDK, which MainActivity starts: its app configuration from the SDK stand-in.
            SdkStart.start(app)?.let { load -> kotlinx.coroutines.runBlocking { kotlinx.coroutines.withTimeout(10_000) { load.join() } } }
            println("== stories SDK: app configuration ${ConfigHolder.current}")
            // The SDK's init (app/blaze/SdkInitCoroutine.initSdk, which SdkStart runs) and the user's activity it loads.
            run { val until = System.currentTimeMillis() + 3_000; while (com.ixsafen.blazesdk.BlazeSDK.lastUserActivity == null && System.currentTimeMillis() < until) Thread.sleep(20) }
            println("== stories SDK: init ${SdkStart.result}, initialised ${com.ixsafen.blazesdk.BlazeSDK.sdkInitialized.get()}, user activity ${com.ixsafen.blazesdk.BlazeSDK.lastUserActivity}")
            // The remote config the component built, fetched and activated at start.
            printRemoteConfig(activity)
            if (link == null) walkBottomNavigation(activity)
            // The moment player through the SDK's "play moments" entry: nothing in the app opens it.
            if (link == null) playMoments()
            // The More menu's debug entry: the base-URL screen (environment, each API's override).
            if (link == null) openFromMore(activity, "Change base URLs", "Base URLs")
            // A web link of the More menu: the page it opens (in a custom tab, as the app opens its web links).
            if (link == null) openFromMore(activity, "Privacy policy", "Privacy policy")
            // More's "Sign in": the provider stand-in's page, the redirect it gives back, and the session after it.
            if (link == null) signInFromMore(activity)
            // More's other entries: the web links, "Manage account", the notification preferences (one topic switched
            // off and on), the environment switcher; then a push message and a new token.
            if (link == null) walkMoreEntries(activity)
            if (link == null) pushMessage()
            // Every screen view the walk sent to the analytics stand-in, in order.
            println("== analytics: screen views tracked: ${AnalyticsStandIn.screenViews()}")
            // The stories SDK's event tables (AnalyticsEventTracker's rows) and what its sync job, which the SDK's init
            // starts (app.blaze.startBackgroundSync), sent to the event audit stand-in.
            com.ixsafen.blazesdk.core.database.BlazeDatabase.instance()?.let { db ->
                val rows = java.util.concurrent.Executors.newSingleThreadExecutor().submit<String> {
                    listOf("analytics_track", "analytics_do_not_track").joinToString { t ->
                        db.query("SELECT COUNT(id) FROM $t", null).use { c -> c.moveToFirst(); "$t ${c.getInt(0)}" }
                    }
                }.get()
                println("== stories SDK events: rows stored: $rows; sent to the event audit stand-in: ${stubs.server.EventAuditRoutes.received.size}")
            }
            // The SDK's retention job, which its background sync starts with the configuration's delay.
            printRetentionJob(server)
        } finally {
            server.stop()
            FirebaseRemoteConfig.getInstance().setServerValues(emptyMap())
        }
    }

    /** The main screen's remote config (app.config3.RemoteConfig): what its fetch at start activated, in its holders. */
    private fun printRemoteConfig(activity: Activity) {
        val main = activity as? com.drametor.spl.main.MainActivity ?: return
        val config = (main.generatedComponent() as ui.ViewModelRegistry).singletonImpl.provideRemoteConfigProvider.get() as RemoteConfig
        println("== remote config: fetched and activated at start: androidMinRequiredVersion=${config.minRequiredVersion.value}, " +
            "WSCEnabled=${config.wscEnabled.value}, enableDrametorID=${config.drametorIdEnabled.value}")
    }

    /** The retention job (RetentionConstants.retentionJob): its delay, and the user-activity requests the stand-in saw. */
    private fun printRetentionJob(server: StandInServer) {
        val fetches = server.requests.count { it.contains("/UserActivity") }
        println("== stories SDK retention job: fetches the user's activity ${RetentionConstants.retentionDays} s " +
            "after the init (activityFetchTimeIntervalInSeconds); user-activity requests so far: $fetches")
    }

    /**
     * Ends the run after 900 s (or the spl.timeout system property's seconds) with the main thread's stack: an endless
     * main-looper task (an infinite animation idled without a time bound) must not hang the command.
     */
    private fun watchdog() {
        val main = Thread.currentThread()
        val seconds = System.getProperty("spl.timeout")?.toLongOrNull() ?: 900L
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
        val intent = throughParcel(intent) // as the system hands it on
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

    /**
     * The started intent as the activity gets it on a device: the system hands each intent on through a Parcel
     * and the activity's process reads it back with the app's class loader, so Parcelable extras cross their CREATORs
     * (the story tap's StoriesActivityArgs: parcel.ParcelCreator kind 22). Prints the extras read back.
     */
    @Suppress("DEPRECATION")
    private fun throughParcel(intent: Intent): Intent {
        if (intent.extras?.isEmpty != false) return intent
        val parcel = android.os.Parcel.obtain()
        return try {
            intent.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            Intent.CREATOR.createFromParcel(parcel).apply {
                setExtrasClassLoader(app.classLoader)
                val extras = extras!!
                println("== intent extras through a Parcel: " + extras.keySet().sorted().joinToString { "$it=${extras.get(it)}" }.take(400))
            }
        } catch (e: Throwable) {
            println("!! the intent's extras don't cross a Parcel: $e")
            intent
        } finally {
            parcel.recycle()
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
            // Matches by matchweek: pick the matchweek before the shown one and show it.
            if (tab == "Matches") switchMatchweek(activity)
            // The match centre: tap the first match of MW 1 on Matches, show the match centre, go back.
            if (tab == "Matches") openFirstMatch(activity)
            // The home feed's widgets below the first screen: scroll its list on and show each step.
            if (tab == "Home") showScrolled(activity, tab)
            // From the home feed: an article's details and the playlist's "See all" (the articles list).
            if (tab == "Home") openFromHome(activity)
            // The stats hub's Teams: Load more, then a team's page.
            if (tab == "Stats hub") walkStatsHubTeams(activity)
            // The season selector of Matches and Table: open it, pick the previous season, show the tab again.
            if (tab == "Matches" || tab == "Table") {
                // The season dropdown's menu is a popup, which asks for a frame on every frame: while it
                // shows, frames come as the clock moves, not each at once.
                ShadowChoreographer.setPaused(true)
                for (part in listOf("2024/25", "2023/24")) {
                    val target = clickTarget(composeRoots(activity).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
                        .firstOrNull { n -> texts(n).any { it.contains(part) } })
                    if (target == null) println("!! no season selector item \"$part\"")
                    target?.config?.get(SemanticsActions.OnClick)?.action?.invoke()
                    settle(2)
                }
                ShadowChoreographer.setPaused(false)
                show(activity, "$tab, season 2023/24")
            }
        }
    }

    /** Taps the matchweek before the shown one in the Matches tab's row of matchweeks and shows its matches. */
    private fun switchMatchweek(activity: Activity) {
        val shown = composeRoots(activity).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
            .flatMap { texts(it) }.firstNotNullOfOrNull { Regex("""^\[MW (\d+)]$""").find(it)?.groupValues?.get(1)?.toInt() }
        val target = shown?.let { "MW ${it - 1}" }
        val node = composeRoots(activity).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
            .firstOrNull { n -> target != null && texts(n).any { it == target } && clickTarget(n) != null }
        if (node == null) {
            println("!! no matchweek before the shown one on the Matches tab")
            return
        }
        clickTarget(node)!!.config[SemanticsActions.OnClick].action?.invoke()
        settle(3)
        show(activity, "Matches, $target")
    }

    /**
     * Picks MW 1 on the Matches tab and taps its first match (1001, played: the stand-in holds its line-ups, commentary,
     * events and stats; the current matchweek's first match is live and has no commentary there), shows the match centre
     * and each of its tabs, then goes back.
     */
    private fun openFirstMatch(activity: Activity) {
        composeRoots(activity).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
            .firstOrNull { n -> texts(n).any { it == "MW 1" } && clickTarget(n) != null }
            ?.let { clickTarget(it)!!.config[SemanticsActions.OnClick].action?.invoke(); settle(2) }
            ?: println("!! no matchweek \"MW 1\" on the Matches tab")
        val score = Regex("""^\d+ - \d+$|^\d{1,2}:\d{2}$""")
        val node = composeRoots(activity).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
            .firstOrNull { n -> texts(n).any { score.matches(it) } && clickTarget(n) != null }
        if (node == null) {
            println("!! no match to tap on the Matches tab")
            return
        }
        clickTarget(node)!!.config[SemanticsActions.OnClick].action?.invoke()
        settle(3)
        show(activity, "Match centre")
        // The rest of the line-ups (the managers, the away side, each player's fantasy points), then back to the top.
        showScrolled(activity, "Match centre, Line-ups")
        composeRoots(activity).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
            .firstOrNull { it.config.getOrNull(SemanticsActions.ScrollBy) != null && it.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange) != null }
            ?.let { it.config[SemanticsActions.ScrollBy].action?.invoke(0f, -1e6f); settle(1) }
        for (tab in listOf("Commentary", "Timeline", "Stats", "Table")) {
            composeRoots(activity).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
                .firstOrNull { n -> texts(n).any { it == tab } && clickTarget(n) != null }
                ?.let { clickTarget(it)!!.config[SemanticsActions.OnClick].action?.invoke(); settle(1); show(activity, "Match centre, $tab") }
                ?: println("!! no match centre tab \"$tab\"")
            // The stats rows below the head to head, then back to the top.
            if (tab == "Stats") {
                showScrolled(activity, "Match centre, Stats")
                composeRoots(activity).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
                    .firstOrNull { it.config.getOrNull(SemanticsActions.ScrollBy) != null && it.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange) != null }
                    ?.let { it.config[SemanticsActions.ScrollBy].action?.invoke(0f, -1e6f); settle(1) }
            }
        }
        (activity as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        settle(1)
    }

    /**
     * The stats hub's Teams tab: "Load more" asks for the ranking's page again; the first team opens its web page;
     * the team filters set the team stat to Wins, and "Reset filters" goes back to Goals. Then the Players tab.
     */
    private fun walkStatsHubTeams(activity: Activity) {
        fun tap(text: String, exact: Boolean = false): Boolean {
            val node = composeRoots(activity).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
                .firstOrNull { n -> texts(n).any { if (exact) it == text else it.startsWith(text) } && clickTarget(n) != null }
            if (node == null) println("!! no \"$text\" on the stats hub")
            node?.let { clickTarget(it)!!.config[SemanticsActions.OnClick].action?.invoke(); settle(3) }
            return node != null
        }
        if (!tap("Teams") || !tap("Load more")) return
        show(activity, "Stats hub Teams after Load more")
        // The first ranked team: its row's rank.
        if (tap("1", exact = true)) println("== the team opens ${shadowOf(activity).nextStartedActivity?.dataString}")
        if (tap("Filters")) {
            show(activity, "Stats hub team filters")
            if (tap("Stat")) {
                show(activity, "Stats hub team stat filter")
                tap("Wins", exact = true)
                tap("<")
            }
            tap("<")
            show(activity, "Stats hub Teams by wins")
            tap("Reset filters")
            show(activity, "Stats hub Teams after Reset filters")
        }
        if (tap("Players")) show(activity, "Stats hub Players")
        tap("Overview")
    }

    /**
     * Taps the More menu's entry [entry]: prints the page it opens when it starts an activity (a custom tab), else
     * shows the screen it opens as [label] and goes back to More.
     */
    private fun openFromMore(activity: Activity, entry: String, label: String) {
        val node = composeRoots(activity).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
            .firstOrNull { n -> texts(n).any { it == entry } && clickTarget(n) != null }
        if (node == null) {
            println("!! no More entry \"$entry\"")
            return
        }
        clickTarget(node)!!.config[SemanticsActions.OnClick].action?.invoke()
        settle(3)
        val started = shadowOf(activity).nextStartedActivity
        if (started != null) {
            println("== More's \"$entry\" opens ${BrowserStandIn.pageOpened(started) ?: started.dataString ?: started}")
            return
        }
        show(activity, label)
        (activity as? androidx.activity.ComponentActivity)?.onBackPressedDispatcher?.onBackPressed()
        settle(1)
    }

    /**
     * Taps More's "Sign in": the app starts the sign-in library's activity for a result, which opens the provider
     * stand-in's sign-in page (HTTPS) in the device's browser (stubs/server/BrowserStandIn). First the user leaves the
     * page, then gives a wrong password (the page says so, and the user leaves it): each time the activity's result is
     * CANCELED and More stays on "Sign in". Then the stand-in user "fan" signs in: the provider's redirect comes back as
     * the activity's result, the library exchanges its code for tokens at the stand-in's token endpoint, and More is
     * shown with the session that follows ("Manage account" once the user's info is stored).
     */
    private fun signInFromMore(activity: Activity) {
        fun tap(text: String) = clickTarget(composeRoots(activity).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
            .firstOrNull { n -> texts(n).any { it == text } && clickTarget(n) != null })?.config?.get(SemanticsActions.OnClick)?.action?.invoke()
        for ((attempt, password) in listOf("cancelled" to null, "wrong password" to "not-the-password", "signed in" to "fan-pass")) {
            if (tap("Sign in") == null) return println("!! no More entry \"Sign in\"")
            settle(2)
            val login = shadowOf(activity).nextStartedActivityForResult ?: return println("!! More's \"Sign in\" opens no sign-in page")
            shadowOf(activity).nextStartedActivity
            println("== More's \"Sign in\" starts ${login.intent.component?.className}")
            val signIn = BrowserStandIn.signIn(login.intent, "fan", password)
            println("== sign-in, $attempt: $signIn")
            shadowOf(activity).receiveResult(login.intent, signIn.resultCode, signIn.result)
            settle(5)
            show(activity, "More, sign-in $attempt")
        }
    }

    /**
     * Back at the top of the home feed, taps the first article of its playlist widget (the row after "See all") and shows
     * its details, goes back, then taps "See all" and shows the articles list, and goes back to Home.
     */
    private fun openFromHome(activity: Activity) {
        fun nodes() = composeRoots(activity).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
        nodes().firstOrNull { it.config.getOrNull(SemanticsActions.ScrollBy) != null && it.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange) != null }
            ?.let { it.config[SemanticsActions.ScrollBy].action?.invoke(0f, -100_000f); settle(2) }
        printHomeStories(activity)
        playStoryFromHome(activity)
        openStoryFromHome(activity)
        showStoryInteraction(activity)
        fun seeAll() = nodes().firstOrNull { n -> texts(n).any { it == "See all" } && clickTarget(n) != null }
        val after = nodes().dropWhile { n -> texts(n).none { it == "See all" } }.drop(1)
        val article = after.firstOrNull { n -> texts(n).any { it.isNotBlank() && it != "See all" } && clickTarget(n) != null }
        for ((node, label) in listOf({ article } to "Article details", ::seeAll to "Articles list")) {
            val target = clickTarget(node())
            if (target == null) {
                println("!! nothing to tap on Home for \"$label\"")
                continue
            }
            target.config[SemanticsActions.OnClick].action?.invoke()
            settle(3)
            show(activity, "Home, $label")
            (activity as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
            settle(2)
        }
    }

    /**
     * Home's first story opens the stories player with the SDK's default player theme (as the row
     * widget hands its theme's player theme): on the first open the first-time slide shows (its texts); its CTA closes
     * it and the pager starts on the story tapped. A tap on the page's next area moves to the next page (st-501's
     * second page, whose CTA "Read more" shows), a tap on the CTA sends it to the host's CTA receiver (the broadcast
     * printed here), and the next tap moves on to the next story: the stand-in's app configuration places an ad group
     * after every story, so the ad's page shows (from the ad server, its pixels received there) and a swipe
     * goes on to the next story.
     */
    private fun playStoryFromHome(activity: Activity) {
        if (!tapFirstHomeStory(activity)) return println("!! no story to tap on Home")
        val intent = shadowOf(activity).nextStartedActivity ?: return println("!! the story opens nothing")
        val cta = object : android.content.BroadcastReceiver() {
            override fun onReceive(context: android.content.Context?, i: Intent) {
                val model = i.getParcelableExtra<android.os.Parcelable>("on_trigger_cta_key_cta_model") as? stories.model.CtaWidgetModel
                println("== story CTA sent to the host: ${model?.type} \"${model?.text}\" ${model?.url} (widget ${i.getStringExtra("on_trigger_cta_key_widget_id")})")
            }
        }
        val broadcasts = androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(app)
        broadcasts.registerReceiver(cta, android.content.IntentFilter("on_trigger_cta_key_broadcast_receiver"))
        val player = launch(intent) as? com.ixsafen.blazesdk.features.stories.ui.StoriesActivity ?: return
        val vm = player.storiesViewModel
        val pager = views(player.window.decorView).filterIsInstance<androidx.viewpager2.widget.ViewPager2>().first()
        fun page(): View? = (pager.getChildAt(0) as androidx.recyclerview.widget.RecyclerView)
            .findViewHolderForAdapterPosition(pager.currentItem)?.itemView
        fun where() = "story ${vm.currentGroupId} page ${vm.currentPlayable?.id} (pager on ${pager.currentItem})"
        val slideCta = player.findViewById<View>(com.drametor.spl.R.id.blaze_firstTimeSlideCtaCard)
        if (slideCta?.isShown != true) println("!! no first-time slide") else {
            slideCta!!.performClick()
            settle(3)
            show(player, "StoriesActivity, first-time slide closed")
        }
        println("== stories player: ${where()}")
        page()?.findViewById<View>(com.drametor.spl.R.id.blaze_storyNextArea)?.performClick()
        settle(2)
        show(player, "StoriesActivity, next page")
        println("== stories player, next: ${where()}")
        val button = page()?.findViewById<TextView>(com.drametor.spl.R.id.blaze_storyCta)
        if (button?.isShown != true) println("!! no CTA on ${vm.currentPlayable?.id}") else button!!.performClick()
        settle(1)
        // Home's stories widget takes the CTA too: its host doesn't handle it, so the widget opens the page itself.
        shadowOf(activity).nextStartedActivity?.let { web ->
            val args = web.getParcelableExtra<android.os.Parcelable>("BlazeWebViewArgs") as? app.widget.CtaArgs
            println("== story CTA: Home's stories widget opens ${web.component?.shortClassName} on ${args?.url} (\"${args?.title}\")")
        }
        page()?.findViewById<View>(com.drametor.spl.R.id.blaze_storyNextArea)?.performClick()
        settle(3)
        show(player, "StoriesActivity, next story")
        println("== stories player, next: ${where()}")
        // The stand-in's app configuration places an ad group after every story: the next story is the ad's page.
        if (vm.currentPlayable?.type is blaze.type.AdItemContent) println("!! the ad group shows no ad: ${vm.currentPlayable?.type}")
        (vm.currentPlayable?.type as? blaze.type.AdContent)?.let { ad ->
            val shown = page()
            println("== stories player: ad page \"${shown?.findViewById<TextView>(com.drametor.spl.R.id.blaze_storyTitle)?.text}\" " +
                "(${ad.adModel.analyticsData?.advertiserName}), media ${vm.currentPlayable?.content}, CTA " +
                "\"${shown?.findViewById<TextView>(com.drametor.spl.R.id.blaze_storyCta)?.takeIf { it.isShown }?.text}\", chip " +
                "\"${shown?.findViewById<TextView>(com.drametor.spl.R.id.blaze_storyLiveChip)?.takeIf { it.isShown }?.text}\"; " +
                "pixel tracker ad ${vm.adsProvider.adModel?.title}; pixels the ad server received ${stubs.server.AdRoutes.pixels}")
            // On to the next story, as a user swipes (a tap's fake drag on the ad page falls back under Robolectric).
            pager.currentItem = pager.currentItem + 1
            settle(3)
            show(player, "StoriesActivity, after the ad")
            println("== stories player, next: ${where()}")
        }
        broadcasts.unregisterReceiver(cta)
        close(player)
        settle(1)
    }

    /**
     * The moment player. No screen of the first commit places a moments widget or opens the player (see
     * the README), so the start opens it through the SDK's own "play moments" entry (app.blaze.PlayMomentsFlow,
     * first commit) on the stand-in's "home-moments" label: MomentsActivity -> MomentPlayerFragment. It taps the
     * first-time slide's CTA, then the player (pause/play), the sound button (mute), the like button, and swipes on.
     */
    private fun playMoments() {
        // The events the SDK stored since the last step (AnalyticsEventTracker's analytics_track rows), by action.
        var lastEvent = 0L
        fun events() = com.ixsafen.blazesdk.core.database.BlazeDatabase.instance()?.let { db ->
            java.util.concurrent.Executors.newSingleThreadExecutor().submit<List<String?>> {
                db.query("SELECT id, request FROM analytics_track WHERE id > ? ORDER BY id", arrayOf<Any>(lastEvent)).use { c ->
                    buildList { while (c.moveToNext()) { lastEvent = c.getLong(0); add(Regex("\"event_action\":\"([^\"]+)\"").find(c.getString(1))?.groupValues?.get(1)) } }
                }
            }.get()
        }
        events()
        val results = mutableListOf<Any?>()
        kotlinx.coroutines.runBlocking {
            PlayMomentsFlow(com.ixsafen.blazesdk.features.widgets.labels.BlazeDataSourceType.Labels(
                com.ixsafen.blazesdk.features.widgets.labels.BlazeWidgetLabel.singleLabel("home-moments")),
                { results += it }, com.ixsafen.blazesdk.features.moments.theme.player.MomentPlayerTheme())()
        }
        println("== moments: play moments of label home-moments -> $results")
        val intent = shadowOf(app).nextStartedActivity ?: return println("!! play moments opened nothing")
        val player = launch(intent) as? androidx.fragment.app.FragmentActivity ?: return
        val fragment = player.supportFragmentManager.fragments.filterIsInstance<MomentPlayerFragment>()
            .firstOrNull() ?: return println("!! no moment player in ${player.javaClass.simpleName}")
        val binding = fragment.binding ?: return println("!! the moment player has no view")
        views(binding.blazeMomentsFirstTimeSlide).firstOrNull { it.hasOnClickListeners() }?.let { it.performClick(); settle(3) }
        val vm = fragment.viewModel
        val pager = binding.blazeMomentsViewPager
        fun holder() = (pager.getChildAt(0) as? androidx.recyclerview.widget.RecyclerView)
            ?.findViewHolderForAdapterPosition(pager.currentItem) as? MomentPlayerViewHolder
        fun state() = "page ${pager.currentItem} ${vm.currentPlayable?.id} (${vm.currentPlayable?.title}), " +
            "playing ${vm.player?.playWhenReady}, muted ${vm.isPlayableMuted.value}, liked ${(vm.currentPlayable?.type as? blaze.type.MomentContent)?.moment?.isLiked}; events ${events()}"
        println("== moments: playlist ${vm.items.map { it.id + ":" + it.type.javaClass.simpleName }}; ${state()}")
        show(player, "Moment player")
        holder()?.binding?.playerContainer?.performClick(); settle(1)
        println("== moments: tap on the player -> ${state()}")
        holder()?.binding?.playerContainer?.performClick(); settle(1)
        println("== moments: tap again -> ${state()}")
        binding.blazeMomentsSoundButton.performClick(); settle(1)
        println("== moments: sound button -> ${state()}")
        holder()?.binding?.momentsLikeButton?.performClick(); settle(1)
        println("== moments: like button -> ${state()}; liked on the stand-in ${stubs.server.MomentsRoutes.liked}")
        holder()?.binding?.momentsShareButton?.performClick(); settle(1)
        val shared = shadowOf(player).nextStartedActivity?.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)?.getStringExtra(Intent.EXTRA_TEXT)
        println("== moments: share button -> share sheet with ${shared?.replace("\n", " | ")}; ${state()}")
        pager.currentItem = pager.currentItem + 1; settle(2)
        println("== moments: swipe to the next moment -> ${state()}")
        show(player, "Moment player, next moment")
        println("== moments: ads: slots ${vm.items.mapNotNull { (it.type as? blaze.type.AdItemContent)?.adLoader }}, ad pages ${vm.items.mapNotNull { p -> (p.type as? blaze.type.AdContent)?.let { "${p.id} \"${p.title}\" ${p.content} CTA ${p.cta?.text}" } }}, ads handler ${com.ixsafen.blazesdk.BlazeSDK.adsHandler?.javaClass?.name}, pixel tracker ad ${vm.adsManager.adModel?.title}; pixels the ad server received ${stubs.server.AdRoutes.pixels}")
        player.finish()
        settle(1)
    }

    /**
     * A story page's interaction. Home's first story again: its first page carries the stand-in's poll
     * (stubs/data/sdk/stories.json), so the player (app.blaze.feed.PlayerAdapter.removeInteraction) moves its shared
     * ui.webview.BlazeWebView over the page and loads the interaction. What a device's web view reports (each page
     * finished, the init call's result) is played back to it; the page's answer comes back through its bridge (JsBridge).
     */
    private fun showStoryInteraction(activity: Activity) {
        if (!tapFirstHomeStory(activity)) return println("!! no story to tap on Home")
        val intent = shadowOf(activity).nextStartedActivity ?: return println("!! the story opens nothing")
        val player = launch(intent) as? com.ixsafen.blazesdk.features.stories.ui.StoriesActivity ?: return
        fun overlay() = views(player.window.decorView).filterIsInstance<ui.webview.BlazeWebView>().firstOrNull { it.interactionId != null }
        if (overlay() == null) {
            // The story resumes on its first page not yet seen: a tap on the page's previous area goes back to the poll.
            println("== story interaction: the player opened on ${player.storiesViewModel.currentPlayable?.id}, back a page")
            val pager = views(player.window.decorView).filterIsInstance<androidx.viewpager2.widget.ViewPager2>().first()
            (pager.getChildAt(0) as androidx.recyclerview.widget.RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)
                ?.itemView?.findViewById<View>(com.drametor.spl.R.id.blaze_storyPrevArea)?.performClick()
            settle(2)
        }
        val view = overlay()
        if (view == null) println("!! no interaction in the player on ${player.storiesViewModel.currentPlayable?.id}") else {
            val web = shadowOf(view)
            println("== story interaction ${view.interactionId} on ${player.storiesViewModel.currentPlayable?.id}: the web view loaded ${web.lastLoadedUrl}")
            web.webViewClient.onPageFinished(view, "about:blank")
            val page = web.lastLoadedUrl
            val title = Regex("<title>(.*)</title>").find(java.net.URL(page).readText())?.groupValues?.get(1)
            println("== story interaction: then $page (\"$title\", from the stand-in)")
            web.webViewClient.onPageFinished(view, page)
            println("== story interaction: init call ${web.lastEvaluatedJavascript}")
            web.lastEvaluatedJavascriptCallback.onReceiveValue("null")
            shadowOf(Looper.getMainLooper()).idle()
            // The player places the web view through its params (Robolectric's WebView measures to them but keeps a 0x0 frame).
            val placed = view.layoutParams as ViewGroup.MarginLayoutParams
            val over = view.parent as View
            println("== story interaction: shown ${view.isShown} on ${player.storiesViewModel.currentPlayable?.id}, placed " +
                "${placed.width}x${placed.height} at ${placed.marginStart},${placed.topMargin} over the page's ${over.width}x${over.height}")
            show(player, "StoriesActivity, interaction")
            (web.getJavascriptInterface("appInterface") as ui.webview.JsBridge).postResponse(
                "{\"userResponse\": \"Riverside FC\", \"newInitData\": \"{\\\"votes\\\": [13, 9]}\"}")
            // The poll's page (the story may have moved on to its next page meanwhile).
            val answered = player.storiesViewModel.groups.flatMap { it.playables }.mapNotNull { ((it as blaze.models.BlazePlayableItem).type as? blaze.type.StoryContent)?.page?.interaction }
                .firstOrNull { it.id == view.interactionId }?.userAnswer
            println("== story interaction: the page answered -> answer $answered, init data kept ${InitDataCache.initDataById[view.interactionId]}")
            settle(1)
            println("== story interaction: the SDK's backend took the answers ${stubs.server.InteractionRoutes.answers}; " +
                "the player is on ${player.storiesViewModel.currentPlayable?.id}, the overlay shown ${view.isShown}")
            val answerEvents = com.ixsafen.blazesdk.core.database.BlazeDatabase.instance()?.let { db ->
                java.util.concurrent.Executors.newSingleThreadExecutor().submit<Int> {
                    db.query("SELECT COUNT(*) FROM analytics_track WHERE request LIKE ?", arrayOf<Any>("%interaction%answer%")).use { it.moveToFirst(); it.getInt(0) }
                }.get()
            }
            println("== story interaction: answer events stored by the SDK: $answerEvents")
        }
        close(player)
        settle(1)
    }

    /** Home's stories row (the SDK's row widget, StoriesWidgetsRowList): its recycler, once it shows. */
    private fun homeStoriesRecycler(activity: Activity): androidx.recyclerview.widget.RecyclerView? =
        views(activity.window.decorView).filterIsInstance<com.ixsafen.blazesdk.features.stories.widgets.row.StoriesWidgetsRowList>()
            .firstOrNull()?.let { row -> views(row).filterIsInstance<androidx.recyclerview.widget.RecyclerView>().firstOrNull() }

    /** The stories that Home's row widget shows (the SDK's stories of its label), as its adapter holds them. */
    private fun printHomeStories(activity: Activity) {
        val recycler = homeStoriesRecycler(activity) ?: return println("!! no stories row on Home")
        val stories = (recycler.adapter as? app.stories.row.StoriesRowAdapter)?.currentList.orEmpty()
        println("== Home's stories row (the SDK's row widget): ${stories.map { "${it.id} \"${it.title}\"" }}, ${recycler.childCount} items drawn")
    }

    /** Taps the first story's item of Home's stories row, as a user does; false when the row shows none. */
    private fun tapFirstHomeStory(activity: Activity): Boolean =
        homeStoriesRecycler(activity)?.findViewHolderForAdapterPosition(0)?.itemView?.performClick() == true

    /** Taps the first story of Home's stories row and opens the stories player it starts, on the row's stories. */
    private fun openStoryFromHome(activity: Activity) {
        if (!tapFirstHomeStory(activity)) return println("!! no story to tap on Home")
        val intent = shadowOf(activity).nextStartedActivity ?: return println("!! the story opens nothing")
        val player = launch(intent) as? com.ixsafen.blazesdk.features.stories.ui.StoriesActivity ?: return
        println("== stories player: stories ${player.storiesViewModel.groups.map { it.id }}, opened on ${player.storiesViewModel.initialGroupId}")
        close(player)
        settle(1)
    }

    /**
     * Closes a stories player as a device does after finish(): paused, stopped and destroyed (Robolectric leaves a
     * finished activity resumed, and its story would play on, page after page, through the next steps).
     */
    private fun close(player: Activity) {
        player.finish()
        val instrumentation = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation()
        instrumentation.callActivityOnPause(player)
        instrumentation.callActivityOnStop(player)
        instrumentation.callActivityOnDestroy(player)
    }

    /**
     * More's other entries: each web link's page (a custom tab, as the app opens its web links), "Manage
     * account", "Notifications" (the preferences: "Latest news" switched off and on again, the topics the topic
     * manager holds before and after each), the environment switcher's dialog (cancelled), and the rows that open
     * nothing (the debug section's title and the app version).
     */
    private fun walkMoreEntries(activity: Activity) {
        for (entry in listOf("Video", "Clubs", "Galleries", "Sponsors", "Where to watch", "About", "Regulations",
                "Terms and conditions", "Manage account")) openFromMore(activity, entry, entry)
        fun roots() = composeRoots(activity) + ShadowDialog.getShownDialogs().filter { it.isShowing }
            .flatMap { d -> views(d.window!!.decorView).filterIsInstance<ViewRootForTest>() }
        fun find(match: (String) -> Boolean) = roots().flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
            .firstOrNull { n -> texts(n).any(match) }
        fun tap(match: (String) -> Boolean) = clickTarget(find(match))?.config?.get(SemanticsActions.OnClick)?.action?.invoke()
        fun tap(text: String) = tap { it == text }
        val topics = (app as com.drametor.spl.SplApplication).notificationsManager as? coroutines.TopicSubscriber
        fun preferences() = roots().flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
            .mapNotNull { it.config.getOrNull(SemanticsProperties.ToggleableState) }.let { s ->
                "Latest news ${s.getOrNull(0)}, Fantasy ${s.getOrNull(1)}; general_notifications=" +
                    "${topics?.topicSource?.getFlag("general_notifications")}, topics ${topics?.topics}"
            }
        if (tap("Notifications") == null) return println("!! no More entry \"Notifications\"")
        settle(3)
        show(activity, "Notification preferences")
        println("== notification preferences: ${preferences()}")
        for (step in listOf("off", "on")) {
            tap("Latest news")
            settle(2)
            println("== notification preferences, \"Latest news\" switched $step: ${preferences()}")
        }
        tap("Back")
        settle(2)
        println("== notification preferences' \"Back\" returns to More: ${find { it == "Video" } != null}")
        if (tap { it.startsWith("Environment: ") } == null) println("!! no More entry \"Environment\"")
        settle(2)
        show(activity, "Environment switcher")
        tap("Cancel")
        settle(1)
        println("== environment switcher's \"Cancel\" closes it: ${find { it == "Choose an environment" } == null}")
        for (label in listOf("Debug", "App version")) {
            val row = find { it.startsWith(label) }
            println("== More's \"${row?.let { texts(it).first() }}\" opens nothing: ${row != null && clickTarget(row) == null}")
        }
    }

    /**
     * The push service's stand-in (stubs/server/PushStandIn.kt) delivers a message on the general topic to the service
     * the manifest registers: the notification it posts is printed (its channel, title, text and the link it opens).
     */
    private fun pushMessage() {
        val app = app as com.drametor.spl.SplApplication
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        stubs.server.PushStandIn.deliver(app, stubs.server.PushStandIn.message("/topics/GENERAL_en", "Kick-off",
            "The match has started", mapOf("deeplink" to "spl://match/1001")))
        val manager = app.getSystemService(android.app.NotificationManager::class.java)
        shadowOf(manager).allNotifications.forEach { n ->
            println("== push: notification on channel ${n.channelId}: \"${n.extras.getString(android.app.Notification.EXTRA_TITLE)}\"" +
                " \"${n.extras.getString(android.app.Notification.EXTRA_TEXT)}\", opens ${shadowOf(n.contentIntent).savedIntent.dataString}")
        }
        if (shadowOf(manager).allNotifications.isEmpty()) println("!! push: no notification posted")
    }

    /** Scrolls the screen's list on, most of a screen at a time, showing each step (the home feed's lower widgets). */
    private fun showScrolled(activity: Activity, label: String) {
        for (step in 1..6) {
            val list = composeRoots(activity).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
                .firstOrNull { it.config.getOrNull(SemanticsActions.ScrollBy) != null && it.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange) != null }
                ?: return
            val range = list.config[SemanticsProperties.VerticalScrollAxisRange]
            if (range.value() >= range.maxValue()) return
            list.config[SemanticsActions.ScrollBy].action?.invoke(0f, list.size.height * 0.8f)
            settle(2)
            show(activity, "$label, scrolled $step")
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
        // Dialogs (the update dialog) stand in windows of their own; each is printed once.
        ShadowDialog.getShownDialogs().filter { it.isShowing && shownDialogs.add(it) }.forEach { d ->
            println("  [dialog]")
            views(d.window!!.decorView).filterIsInstance<ViewRootForTest>().forEach { r ->
                all(r.semanticsOwner.unmergedRootSemanticsNode).forEach { n -> texts(n).forEach { println("    $it") } }
            }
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

    /** The activity's Compose roots, and those of the popups shown over it (the season dropdown's menu). */
    private fun composeRoots(activity: Activity): List<ViewRootForTest> =
        (listOf(activity.window.decorView) + popupViews()).flatMap { views(it) }.filterIsInstance<ViewRootForTest>()

    /** The windows shown that are no activity's or dialog's window (a popup's root is its own layout). */
    private fun popupViews(): List<View> =
        WindowManagerGlobal.getInstance().windowViews.filter { it.javaClass.name != "com.android.internal.policy.DecorView" }

    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    private fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }

    private fun texts(n: SemanticsNode): List<String> =
        n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() +
            listOfNotNull(n.config.getOrNull(SemanticsProperties.EditableText)?.text)
}
