/*
 * Wraps a CustomTabsLauncher as a one-argument callback that opens the given url with
 * openInBrowser, whatever kind it was built with.
 */
package app.fantasy

import app.navigation.CustomTabsLauncher
import kotlin.jvm.internal.Lambda

@Suppress("ClassName")
internal class StringForwardLambda(
    private val navigator: CustomTabsLauncher,
    private val kind: Int,
) : Lambda<Unit>(1), Function1<String, Unit> {
    override fun invoke(url: String) {
        when (kind) {
            0 -> navigator.openInBrowser(url)
            else -> navigator.openInBrowser(url)
        }
    }
}
