package app.theme.parcel

import androidx.compose.runtime.invalidApplier as composeInvalidApplier
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight

/** Helpers shared by the theme and the compiled-form composables. */
object ArrayUtils {

    /** The font resource [resId] in [weight], upright style. */
    @JvmStatic
    fun fontOf(resId: Int, weight: FontWeight): Font = Font(resId, weight)

    /** Reports a node created under an applier that is not the UI applier. */
    @JvmStatic
    fun invalidApplier() = composeInvalidApplier()

    /** A read-only copy of [list]. */
    @JvmStatic
    fun <T> freeze(list: List<T>): List<T> = java.util.Collections.unmodifiableList(ArrayList(list))

    /** The stories SDK's version, as its events report it (AnalyticsEventBuilder's tech props). */
    @JvmField
    val sdkVersion: String = "0.50.1"

    /** The app's package name, set when the SDK gets its application (BlazeSDK.application); "" before. */
    @JvmField
    var bundleId: String = ""

    /** The app's version name, set when the SDK gets its application (BlazeSDK.application); "" before. */
    @JvmField
    var appVersion: String = ""

    /** Records [context]'s package name and version name for the SDK's events ([bundleId], [appVersion]). */
    @JvmStatic
    fun readAppInfo(context: android.content.Context) {
        bundleId = context.packageName
        appVersion = runCatching { context.packageManager.getPackageInfo(context.packageName, 0).versionName }.getOrNull() ?: ""
    }

    /** The kind of the device's active network (app.network.currentNetworkType), or null when there is none. */
    @JvmStatic
    fun getNetworkType(): String? = app.network.currentNetworkType()

    /** Whether the SDK's activity sync is on (settings.isSyncEnabled: the app configuration's allowActivitySync). */
    @JvmStatic
    fun shouldSync(): Boolean = settings.isSyncEnabled()

    /** Runs a Room query on the database and returns its cursor (RoomDatabase.query, no cancellation signal; the cursor is not copied). */
    @JvmStatic
    fun query(db: androidx.room.RoomDatabase, query: androidx.sqlite.db.SupportSQLiteQuery, maybeCopy: Boolean): android.database.Cursor =
        db.query(query, null)
}
