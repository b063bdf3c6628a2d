/*
 * Stand-in for the device's browser, which the sign-in library (net.openid:appauth) opens the provider's sign-in page
 * in. The app's configuration (ui/DependencyFactory case 6) allows Chrome, Firefox and Samsung Internet only, each
 * known by the hash of its signing certificate; a device's Chrome is signed with its maker's key, which can't be had
 * here. install() adds Chrome to Robolectric's package manager as a full browser (http and https links, no custom tab
 * service), signed with a stand-in signature; the Robolectric shadow of the library's BrowserDescriptor gives that
 * signature Chrome's published hash (and every other signature its real one). A test or the start lists it in
 * @Config(shadows = [BrowserStandIn::class]) with instrumentedPackages = [BrowserStandIn.PACKAGE] (library classes are
 * shadowed only when instrumented).
 *
 * signIn() runs the library's activity on the intent the app starts for a result, with this browser on the sign-in
 * page: it opens the page (the realm's HTTPS server, SsoRoutes), signs the user in with the given password or leaves
 * the page (none given, or a page that stays, as on a wrong password), hands the provider's redirect to the app's
 * redirect receiver as a browser does, and returns what the library's activity sets as its result.
 */
package stubs.server

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.net.Uri
import net.openid.appauth.AuthorizationManagementActivity
import net.openid.appauth.RedirectUriReceiverActivity
import net.openid.appauth.browser.BrowserDescriptor
import net.openid.appauth.browser.Browsers
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector
import org.robolectric.util.reflector.Static
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

@Implements(BrowserDescriptor::class)
class BrowserStandIn {

    /** What the browser did with the sign-in page, and the result the library's activity gave back to the app. */
    class SignIn(val page: Uri?, val pageText: String?, val redirect: Uri?, val resultCode: Int, val result: Intent?) {
        override fun toString(): String =
            "page ${page?.buildUpon()?.clearQuery()?.build()} says \"$pageText\", redirect ${redirect?.buildUpon()?.clearQuery()?.build()}, " +
                "result ${if (resultCode == Activity.RESULT_OK) "OK" else "CANCELED"} ${result?.extras?.keySet()?.sorted()}"
    }

    @ForType(BrowserDescriptor::class)
    interface BrowserDescriptorReflector {
        @Static
        @Direct
        fun generateSignatureHash(signature: Signature): String
    }

    companion object {
        /** The package of the library's class this shadow stands in for. */
        const val PACKAGE = "net.openid.appauth.browser"

        private val SIGNATURE = Signature("7374616e642d696e2d6368726f6d65")

        @JvmStatic
        @Implementation
        fun generateSignatureHash(signature: Signature): String =
            if (signature == SIGNATURE) Browsers.Chrome.SIGNATURE
            else reflector(BrowserDescriptorReflector::class.java).generateSignatureHash(signature)

        /** Installs the browser; the sign-in library looks for one when its AuthorizationService is made. */
        fun install(context: Context) {
            val packages = shadowOf(context.packageManager)
            packages.installPackage(PackageInfo().apply {
                packageName = Browsers.Chrome.PACKAGE_NAME
                versionName = "120.0.6099.43"
                signatures = arrayOf(SIGNATURE)
                applicationInfo = ApplicationInfo().apply { packageName = Browsers.Chrome.PACKAGE_NAME }
            })
            val main = ComponentName(Browsers.Chrome.PACKAGE_NAME, "com.google.android.apps.chrome.Main")
            packages.addActivityIfNotPresent(main)
            packages.addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_VIEW).apply {
                addCategory(Intent.CATEGORY_DEFAULT)
                addCategory(Intent.CATEGORY_BROWSABLE)
                addDataScheme("http")
                addDataScheme("https")
            })
        }

        /**
         * Runs the library's activity on [intent] (what the app starts for the sign-in result); the user signs in as
         * [username] with [password], or, with no password, leaves the page.
         */
        fun signIn(intent: Intent, username: String, password: String?): SignIn {
            val manager = Robolectric.buildActivity(AuthorizationManagementActivity::class.java, intent).setup()
            val opened = shadowOf(manager.get()).nextStartedActivity
            manager.pause().stop()
            val page = opened?.data?.takeIf { opened.`package` == Browsers.Chrome.PACKAGE_NAME }
            var pageText: String? = null
            var redirect: Uri? = null
            if (page != null) {
                val html = fetch(URL(page.toString()), null).second
                pageText = text(html)
                if (password != null) {
                    val action = Regex("<form[^>]*action=\"([^\"]*)\"").find(html)!!.groupValues[1].replace("&amp;", "&")
                    val form = "username=${URLEncoder.encode(username, Charsets.UTF_8)}&password=${URLEncoder.encode(password, Charsets.UTF_8)}"
                    val (location, answer) = fetch(URL(URL(page.toString()), action), form)
                    redirect = location?.let { Uri.parse(it) }
                    if (redirect == null) pageText = text(answer)
                }
            }
            if (redirect != null) {
                // The browser opens the redirect: the app's receiver hands it to the library's activity.
                val receiver = Robolectric.buildActivity(RedirectUriReceiverActivity::class.java, Intent(Intent.ACTION_VIEW, redirect)).create()
                manager.newIntent(shadowOf(receiver.get()).nextStartedActivity)
            }
            manager.restart().resume()
            val shadow = shadowOf(manager.get())
            return SignIn(page, pageText, redirect, shadow.resultCode, shadow.resultIntent)
        }

        /** The page the library's activity opens in this browser for [intent] (without its query); null for another intent. */
        fun pageOpened(intent: Intent): Uri? {
            if (intent.component?.className != AuthorizationManagementActivity::class.java.name) return null
            val manager = Robolectric.buildActivity(AuthorizationManagementActivity::class.java, intent).setup()
            return shadowOf(manager.get()).nextStartedActivity?.data?.buildUpon()?.clearQuery()?.build()
        }

        /** GETs a page, or POSTs a form to it; the redirect's location (not followed) and the page's text. */
        private fun fetch(url: URL, form: String?): Pair<String?, String> {
            val connection = url.openConnection() as HttpURLConnection
            connection.instanceFollowRedirects = false
            if (form != null) {
                connection.requestMethod = "POST"
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
                connection.outputStream.use { it.write(form.toByteArray(Charsets.UTF_8)) }
            }
            val status = connection.responseCode
            val body = (if (status < 400) connection.inputStream else connection.errorStream)?.use { it.readBytes().toString(Charsets.UTF_8) }.orEmpty()
            return connection.getHeaderField("Location") to body
        }

        private fun text(html: String) = html.replace(Regex("<title>.*?</title>"), "").replace(Regex("<[^>]+>"), " ")
            .replace(Regex("\\s+"), " ").trim()
    }
}
