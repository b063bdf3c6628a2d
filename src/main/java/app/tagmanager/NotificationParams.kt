/*
 * Wraps a single object chosen by an integer kind tag, so one class can serve many roles. Each
 * constructor stores the kind and an instance, and each method casts the instance to the type it
 * expects, so calling a method on an instance of another type throws ClassCastException. Kind 13
 * holds a copied Bundle of message data, which is read through getValue with a fallback from
 * "gcm.n." keys to "gcm.notification." keys; the typed readers built on it log and return null for
 * missing or malformed values. Kind 2 holds an EnumMap of consent sources, which fromConsentString
 * parses and toString writes back in the same string layout. The other methods delegate to a
 * wrapped fragment, scroll container, repository, binder or service.
 */
package app.tagmanager

import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log
import android.view.View
import accessibility.ViewCommand
import app.catalog.model.ArticleEntity
import app.catalog.model.Environment
import app.catalog.model.PlaylistEntity
import app.content.fetch.EnvironmentRepository
import app.fantasy.model.RslPlayer
import app.widget.entity.ArticleWidgetPlaylistEntity
import async.AsyncResult
import async.ResultContinuation
import com.ixsafen.blazesdk.core.analytics.enums.EventExitTrigger
import com.google.android.material.behavior.SwipeDismissBehavior
import androidx.core.view.ViewCompat as LayoutDirectionCompat
import components.HostComponent
import config.Options
import core.AppModule
import core.ContextHelper
import feedback.HapticFeedback
import gestures.StoryGestureListener
import inject.InstanceProvider
import measurement.ClientEventLogger
import measurement.ConsentPurpose
import measurement.ConsentSource
import measurement.EventForwarder
import measurement.EventRecorder
import measurement.LogLevelMappings
import measurement.MeasurementService
import measurement.NetworkResponseHandler
import measurement.NetworkResponseListener
import org.json.JSONArray
import org.json.JSONException
import remote.EventHandlerBinder
import app.auth.GameWeekHolder as GameWeeksRepository
import repository.PlayersRepository
import app.auth.TeamMappers as TeamsRepository
import errors.ErrorType
import wj.DataResult as Outcome
import scroll.ScrollContainer
import scroll.ScrollEdgeChecker
import stories.StoriesFragment
import ui.binding.FirstTimeSlideBinding
import app.inject.PlaylistRepoHolder as PlaylistUseCase
import app.content.fetch.getPlaylist
import repo.EnvironmentRepo
import com.google.android.material.behavior.SwipeDirections
import java.util.ArrayList
import java.util.Arrays
import java.util.EnumMap
import java.util.HashMap
import java.util.MissingFormatArgumentException

class NotificationParams : InstanceProvider, ViewCommand, ClientEventLogger, EventForwarder, NetworkResponseListener,
    ScrollEdgeChecker, StoryGestureListener, ResultContinuation {

    /**
     * Set once by the constructor; only toString and the kind-only constructor branch on it, and
     * every other method relies on the caller having built a matching instance.
     */
    val kind: Int
    /**
     * Never reassigned; the consent map and the Bundle constructors store copies owned by this
     * object, so later changes to the caller's map or bundle do not show through.
     */
    val instance: Any?

    constructor(kind: Int, instance: Any?) {
        this.kind = kind
        this.instance = instance
    }

    /**
     * The reversed argument order only selects a different overload; it stores the same two fields
     * as the other two-argument constructor.
     */
    constructor(instance: Any?, kind: Int) {
        this.kind = kind
        this.instance = instance
    }

    constructor(gameWeeksRepo: GameWeeksRepository) {
        this.kind = 17
        this.instance = gameWeeksRepo
    }

    constructor(teamsRepository: TeamsRepository) {
        this.kind = 19
        this.instance = teamsRepository
    }

    /**
     * Creates the instance from the kind alone: 2 gets an empty consent map for setConsent and
     * setChoice to fill, 23 gets an Options with enabled set to true, and any other kind gets an
     * empty HashMap.
     */
    constructor(kind: Int) {
        this.kind = kind
        this.instance = when (kind) {
            2 -> EnumMap<ConsentPurpose, ConsentSource>(ConsentPurpose::class.java)
            23 -> Options().also { it.enabled = true }
            else -> HashMap<Any?, Any?>()
        }
    }

    constructor(environmentRepository: EnvironmentRepo) {
        this.kind = 15
        this.instance = environmentRepository
    }

    constructor(repo: PlayersRepository) {
        this.kind = 18
        this.instance = repo
    }

    constructor(playlistUseCase: PlaylistUseCase) {
        this.kind = 16
        this.instance = playlistUseCase
    }

    /**
     * Copies the entries into a new EnumMap, so that setConsent and setChoice change only this
     * object's map; fromConsentString builds instances this way.
     */
    constructor(map: EnumMap<ConsentPurpose, ConsentSource>) {
        this.kind = 2
        val consent = EnumMap<ConsentPurpose, ConsentSource>(ConsentPurpose::class.java)
        consent.putAll(map)
        this.instance = consent
    }

    /**
     * A null bundle throws here rather than being stored, because every getValue call casts
     * instance to Bundle.
     */
    constructor(data: Bundle?) {
        this.kind = 13
        if (data == null) {
            throw NullPointerException("data")
        }
        this.instance = Bundle(data)
    }

    constructor(component: HostComponent?) {
        this.kind = 21
        this.instance = component
    }

    fun getBoolean(key: String): Boolean {
        val string = getValue(key)
        // Accepts "1" or any case-insensitive "true"; a missing key gives null, which parseBoolean
        // reads as false.
        return "1" == string || java.lang.Boolean.parseBoolean(string)
    }

    fun getInt(key: String): Int? {
        val message = getValue(key)
        // Empty or missing values return null without logging, while text such as "12a" logs a
        // warning under the stripped key and also returns null.
        if (!TextUtils.isEmpty(message)) {
            try {
                return message!!.toInt(10)
            } catch (nfe: NumberFormatException) {
                Log.w("NotificationParams", "Couldn't parse value of " + stripPrefix(key) + "(" + message + ") into an int")
            }
        }
        return null
    }

    override fun getNullValue(request: AsyncResult): Any? {
        // Returns null whatever the request.
        return null
    }

    fun getJsonArray(key: String): JSONArray? {
        val jsonArray = getValue(key)
        // A missing value and text that JSONArray cannot parse both return null, so callers cannot
        // tell them apart; only the parse failure is logged.
        if (!TextUtils.isEmpty(jsonArray)) {
            try {
                return JSONArray(jsonArray)
            } catch (e: JSONException) {
                Log.w("NotificationParams", "Malformed JSON for key " + stripPrefix(key) + ": " + jsonArray + ", falling back to default")
            }
        }
        return null
    }

    val lightSettings: IntArray?
        get() {
            // Expects exactly three entries: a color string for Color.parseColor and two numbers,
            // e.g. ["#FF0000", 100, 200] gives [0xFFFF0000.toInt(), 100, 200].
            val jsonArray = getJsonArray("gcm.n.light_settings") ?: return null
            val result = IntArray(3)
            try {
                // A wrong length is thrown as JSONException so it reaches the same warning as
                // other JSON errors.
                if (jsonArray.length() != 3) {
                    throw JSONException("lightSettings don't have all three fields")
                }
                // Parse the color field.
                val lightColor = Color.parseColor(jsonArray.optString(0))
                // A color equal to Color.BLACK is rejected; a string that parseColor cannot read
                // also throws IllegalArgumentException, and both reach the second catch.
                if (lightColor == Color.BLACK) {
                    throw IllegalArgumentException("Transparent color is invalid")
                }
                result[0] = lightColor
                // optInt yields 0 for an entry that is not a number, so the two numeric entries
                // never fail the parse.
                result[1] = jsonArray.optInt(1)
                result[2] = jsonArray.optInt(2)
                return result
            } catch (e: JSONException) {
                Log.w("NotificationParams", "LightSettings is invalid: " + jsonArray + ". " + "Skipping setting LightSettings")
            } catch (e: IllegalArgumentException) {
                Log.w(
                    "NotificationParams",
                    "LightSettings is invalid: " + jsonArray + ". " + e.message + ". " + "Skipping setting LightSettings"
                )
            }
            return null
        }

    fun getLocArgs(key: String): Array<String?>? {
        // Copies each element of "<key>_loc_args" with optString, so numbers become their text,
        // e.g. [3, "x"] gives ["3", "x"].
        val jsonArray = getJsonArray("${key}_loc_args") ?: return null
        val array = arrayOfNulls<String>(jsonArray.length())
        for (i in array.indices) {
            array[i] = jsonArray.optString(i)
        }
        return array
    }

    fun getLocKey(key: String): String? {
        // Because this reads through getValue, a "gcm.n." key still falls back to its
        // "gcm.notification." form.
        return getValue("${key}_loc_key")
    }

    val eventTime: Long?
        get() {
            val eventTime = getValue("gcm.n.event_time")
            // Same rules as getInt but for a long: a missing or empty value gives null silently,
            // and unparsable text logs a warning and gives null.
            if (!TextUtils.isEmpty(eventTime)) {
                try {
                    return eventTime!!.toLong(10)
                } catch (nfe: NumberFormatException) {
                    Log.w("NotificationParams", "Couldn't parse value of " + stripPrefix("gcm.n.event_time") + "(" + eventTime + ") into a long")
                }
            }
            return null
        }

    /**
     * Resolution order: a non-empty direct value wins; otherwise the loc key names a string
     * resource in packageName, which is returned plain or formatted with the loc args. Each
     * failing step returns null so the caller can keep its default.
     */
    fun getLocalizedString(resources: Resources, packageName: String, key: String): String? {
        // Try the string's value directly first.
        val string = getValue(key)
        if (!TextUtils.isEmpty(string)) {
            return string
        }
        // If the string's value is empty, fall back to using the loc_key to look up the resource.
        val locKey = getLocKey(key)
        if (TextUtils.isEmpty(locKey)) {
            return null
        }
        val id = resources.getIdentifier(locKey, "string", packageName)
        // getIdentifier returns 0 when no resource with that name and type exists.
        if (id == 0) {
            Log.w("NotificationParams", stripPrefix(key + "_loc_key") + " resource not found: " + key + " Default value will be used.")
            return null
        }
        // Fall back to formatting with the loc_args if they exist. If they don't, just return the string to which we found a mapping.
        val locArgs = getLocArgs(key)
        if (locArgs == null) {
            return resources.getString(id)
        }
        try {
            // The args are spread into the format, so a resource with more placeholders than args,
            // such as "%1$s vs %2$s" with one arg, throws MissingFormatArgumentException.
            return resources.getString(id, *locArgs)
        } catch (e: MissingFormatArgumentException) {
            Log.w(
                "NotificationParams",
                "Missing format argument for " + stripPrefix(key) + ": " + Arrays.toString(locArgs) + " Default value will be used.",
                e
            )
        }
        return null
    }

    fun getValue(key: String): String? {
        // When the exact key is absent and starts with "gcm.n.", the prefix is rewritten, e.g.
        // "gcm.n.title" falls back to "gcm.notification.title". If that key is also absent, or the
        // key has another prefix, the exact key is read and may give null.
        return if (!(instance as Bundle).containsKey(key) && key.startsWith("gcm.n.")) {
            val fcmKey = if (!key.startsWith("gcm.n.")) key else key.replace("gcm.n.", "gcm.notification.")
            if ((instance as Bundle).containsKey(fcmKey)) {
                instance.getString(fcmKey)
            } else instance.getString(key)
        } else instance.getString(key)
    }

    val vibrateTimings: LongArray?
        get() {
            val jsonArray = getJsonArray("gcm.n.vibrate_timings")
            if (jsonArray == null) {
                return null
            }
            try {
                // At least two entries are required, so an empty or one-element array is thrown as
                // JSONException to reach the warning below.
                if (jsonArray.length() <= 1) {
                    throw JSONException("vibrateTimings have invalid length")
                }
                val vibrateTimings = LongArray(jsonArray.length())
                for (i in vibrateTimings.indices) {
                    // optLong yields 0 for a non-numeric entry instead of failing.
                    vibrateTimings[i] = jsonArray.optLong(i)
                }
                return vibrateTimings
            } catch (e: JSONException) {
                Log.w("NotificationParams", "User defined vibrateTimings is invalid: " + jsonArray + ". " + "Skipping setting vibrateTimings.")
            } catch (e: NumberFormatException) {
                Log.w("NotificationParams", "User defined vibrateTimings is invalid: " + jsonArray + ". " + "Skipping setting vibrateTimings.")
            }
            return null
        }

    companion object {

        @JvmStatic
        fun isSilent(bundle: Bundle): Boolean {
            // Reads the bundle directly rather than through getValue and checks both key forms;
            // only the exact string "1" counts, whereas getBoolean also accepts "true".
            return "1" == bundle.getString("gcm.n.e") ||
                "1" == bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification."))
        }

        @JvmStatic
        fun stripPrefix(key: String): String {
            // Removes the six-character "gcm.n." prefix for log messages, e.g. "gcm.n.title"
            // becomes "title"; other keys pass through unchanged.
            return if (key.startsWith("gcm.n.")) key.substring(6) else key
        }

        @JvmStatic
        fun fromConsentString(consent: String): NotificationParams {
            val map = EnumMap<ConsentPurpose, ConsentSource>(ConsentPurpose::class.java)
            // Expects a leading '1' and then one code character per ConsentPurpose in enum order,
            // the layout that toString writes. The string must be longer than the number of
            // purposes, so every index read below stays in range.
            if (consent.length > ConsentPurpose.values().size && consent[0] == '1') {
                var index = 1
                for (purpose in ConsentPurpose.values()) {
                    val code = consent[index++]
                    // A character that matches no ConsentSource code maps to UNSET rather than
                    // failing.
                    map[purpose] = ConsentSource.values().find { item -> item.code == code }
                        ?: ConsentSource.UNSET
                }
                return NotificationParams(map)
            }
            // A string that is too short or lacks the leading '1' yields an empty map, for which
            // toString writes UNSET for every purpose.
            return NotificationParams(2)
        }
    }

    /**
     * Reads the view model first, then vibrates unless the binding or its root layout is null, and
     * only then closes the player with the SKIP trigger.
     */
    override fun onSkip() {
        // Reading the lateinit view model fails fast when it has not been set yet.
        (instance as StoriesFragment).storiesViewModel
        (((instance as StoriesFragment).binding as FirstTimeSlideBinding?)?.rootLayout?.context)?.let { context ->
            HapticFeedback.vibrate(context)
        }
        (instance as StoriesFragment).closeStoryPlayer(EventExitTrigger.SKIP)
    }

    /**
     * Same sequence as onSkip, differing only in the SWIPE exit trigger.
     */
    override fun onSwipe() {
        // Reading the lateinit view model fails fast when it has not been set yet.
        (instance as StoriesFragment).storiesViewModel
        (((instance as StoriesFragment).binding as FirstTimeSlideBinding?)?.rootLayout?.context)?.let { context ->
            HapticFeedback.vibrate(context)
        }
        (instance as StoriesFragment).closeStoryPlayer(EventExitTrigger.SWIPE)
    }

    override val isAtBottom: Boolean
        get() = !(instance as ScrollContainer).view.canScrollVertically(1)

    override val isAtTop: Boolean
        get() = !(instance as ScrollContainer).view.canScrollVertically(-1)

    override fun logEvent(str: String?, str2: String?, bundle: Bundle?) {
        // Only a null or empty first argument is accepted, and any other value throws. The event
        // is recorded with "auto" as its first argument, both flags true and the current
        // wall-clock time.
        if (!TextUtils.isEmpty(str)) {
            throw IllegalStateException("Unexpected call on client side")
        }
        (instance as EventRecorder).logEvent("auto", str2, bundle, true, true, System.currentTimeMillis())
    }

    override fun provideHelper(): Any? {
        // A null context throws NullPointerException instead of being passed to ContextHelper.
        val context = (instance as AppModule).contextModule.context
            ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        return ContextHelper(context)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onSwipeDismiss(v: View): Boolean {
        // If the behavior allows dismissing v, the view is moved one full width sideways, its
        // alpha is set to 0 and true is returned; otherwise v is left untouched and false is
        // returned.
        if ((instance as SwipeDismissBehavior<View>).canSwipeDismissView(v)) {
            val isRtl = LayoutDirectionCompat.getLayoutDirection(v) == View.LAYOUT_DIRECTION_RTL
            val direction: Int = SwipeDirections.of(instance as SwipeDismissBehavior<View>)
            // Direction 0 under right-to-left layout, or direction 1 under left-to-right layout,
            // moves the view left by its width; any other combination moves it right.
            val shouldDismiss = (direction == 0) && isRtl || (direction == 1) && !isRtl
            v.offsetLeftAndRight(if (shouldDismiss) -v.width else +v.width)
            v.alpha = 0f
            return true
        }
        return false
    }

    override fun forwardEvent(
        packageName: Long,
        name: Bundle?,
        origin: String?,
        destination: String?
    ) {
        try {
            (instance as EventHandlerBinder).onEvent(packageName, name, origin, destination)
        } catch (e: RemoteException) {
            // A RemoteException from the binder is wrapped in IllegalStateException so the failure
            // propagates to the caller.
            throw IllegalStateException(e)
        }
    }

    override fun reportError(
        message: String?,
        severity: Int,
        scope: Throwable?,
        key: ByteArray?,
        log: Map<*, *>?
    ) {
        (instance as NetworkResponseHandler).onNetworkResponse(message, severity, scope, key, log)
    }

    fun getEnvironment(): Environment {
        // Delegates to the wrapped object; the cast fails for an instance of any other type.
        return (instance as EnvironmentRepository).getEnvironment()
    }

    /** The repository this instance wraps (the environment repository of the config use case). */
    val repository: Any?
        get() = instance

    /** The teams repository of a seasons use case. */
    val teamsRepository: TeamsRepository
        get() = instance as TeamsRepository

    /** The game weeks repository of a kind 17 instance. */
    val gameWeekRepository: GameWeeksRepository
        get() = instance as GameWeeksRepository

    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(
        homeTeamId: ArrayList<String>,
        awayTeamId: ArrayList<String>
    ): Outcome<*> {
        // Splits all players into two lists by optaId membership, home first and away second. A
        // player in both id lists appears twice and one in neither is dropped, e.g. players a, b,
        // c with home [a] and away [b] give [[a], [b]]. An error is rewrapped with the same error
        // value.
        return when (val result = (instance as PlayersRepository).getPlayers()) {
            is Outcome.Success -> {
                Outcome.Success(listOf((result.data as List<RslPlayer>)
                    .filter { it.optaId in homeTeamId }, (result.data as List<RslPlayer>).filter { it.optaId in awayTeamId })
                )
            }

            is Outcome.Error -> {
                Outcome.Error(result.error)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(
        matchId: Int,
        homeTeamId: ArrayList<String>,
        awayTeamId: ArrayList<String>
    ): Outcome<*> {
        // Same split as the two-list invoke, applied to the players of the match given by matchId.
        return when (val result = (instance as PlayersRepository).getMatchPlayers(matchId)) {
            is Outcome.Success -> {
                Outcome.Success(listOf((result.data as List<RslPlayer>)
                    .filter { it.optaId in homeTeamId }, (result.data as List<RslPlayer>).filter { it.optaId in awayTeamId })
                )
            }

            is Outcome.Error -> {
                Outcome.Error(result.error)
            }
        }
    }

    fun getNonGoogleData(): Bundle {
        val bundle = Bundle(instance as Bundle)
        // Iterates the original key set while removing from the copy, so removals do not disturb
        // the loop and the wrapped bundle stays unchanged. Only keys starting with "google.c.a."
        // and the "from" key survive.
        for (key in (instance as Bundle).keySet()) {
            if (!key.startsWith("google.c.a.") && key != "from") {
                bundle.remove(key)
            }
        }
        return bundle
    }

    fun logMessage(
        stringId: Int,
        urlString: String?,
        args: List<Any?>,
        useHttps: Boolean,
        useSecureField: Boolean
    ) {
        val levels = LogLevelMappings.table
        // stringId is a one-based index into the table, so 0 is rejected before the lookup; an
        // index past the end of the table throws.
        if (stringId == 0) {
            throw NullPointerException()
        }
        val logger = (instance as MeasurementService).logger()
        val loggingType = when (levels[stringId - 1]) {
            1 -> logger.debug
            // For the two middle levels, useHttps picks the monitor logger first; otherwise
            // useSecureField picks the plain logger and its absence picks the service logger.
            2 -> if (useHttps) logger.errorMonitor else if (!useSecureField) logger.errorService else logger.error
            3 -> if (useHttps) logger.warningMonitor else if (!useSecureField) logger.warningService else logger.warning
            4 -> logger.verbose
            else -> logger.info
        }
        // The argument count selects the overload. With two args, logArgs takes them before
        // urlString, and with four or more args only urlString is logged.
        when (args.size) {
            0 -> loggingType.log(urlString)
            1 -> loggingType.log(urlString, args[0])
            2 -> loggingType.logArgs(args[0], args[1], urlString)
            3 -> loggingType.log(urlString, args[0], args[1], args[2])
            else -> loggingType.log(urlString)
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun setConsent(purpose: ConsentPurpose, consentStatus: Int) {
        // Statuses not listed store UNSET; the write goes into the wrapped EnumMap, so the
        // instance must hold a consent map.
        val src = when (consentStatus) {
            30 -> ConsentSource.INITIALIZATION
            -20 -> ConsentSource.API
            -10 -> ConsentSource.MANIFEST
            0 -> ConsentSource.API
            -30 -> ConsentSource.TCF
            else -> ConsentSource.UNSET
        }
        (instance as EnumMap<ConsentPurpose, ConsentSource>)[purpose] = src
    }

    @Suppress("UNCHECKED_CAST")
    fun setChoice(purpose: ConsentPurpose, source: ConsentSource) {
        (instance as EnumMap<ConsentPurpose, ConsentSource>)[purpose] = source
    }

    @Suppress("UNCHECKED_CAST")
    override fun toString(): String {
        // For kind 2, writes "1" and then each purpose's source code in enum order, using UNSET
        // for missing entries, so fromConsentString can read the string back; purposes with codes
        // 'a' and 'b' give "1ab". Other kinds use the default Object string.
        when (kind) {
            2 -> {
                val result = StringBuilder("1")
                for (purpose in ConsentPurpose.values()) {
                    result.append(((instance as EnumMap<ConsentPurpose, ConsentSource>)[purpose] ?: ConsentSource.UNSET).code)
                }
                return result.toString()
            }
            else -> return super.toString()
        }
    }

    suspend fun getArticleWidgetPlaylist(
        playlistId: Long,
        type: String?,
        max: Int?,
        isPreview: Boolean
    ): Outcome<*> {
        val playlistRepo = (instance as PlaylistUseCase).playlistRepo

        // A null type is passed as an empty string. Only ArticleEntity items are kept, in their
        // original order, and a playlist with none becomes an Unknown error.
        return when (val result = playlistRepo.getPlaylist(playlistId, type.orEmpty(), isPreview)) {
            is Outcome.Success -> {
                val playlist = result.data as PlaylistEntity
                val items = playlist.items.filterIsInstance<ArticleEntity>()
                if (items.isEmpty()) Outcome.Error(ErrorType.Unknown)
                else {
                    // A non-null max caps the list with take, so max 3 over five articles keeps
                    // the first three and max 0 keeps none; a null max keeps all of them.
                    val itemsToDisplay = max?.let { items.take(it) } ?: items
                    Outcome.Success(ArticleWidgetPlaylistEntity(playlist.id,
                        playlist.title, itemsToDisplay))
                }
            }
            is Outcome.Error -> {
                Outcome.Error(result.error)
            }
        }
    }
}
