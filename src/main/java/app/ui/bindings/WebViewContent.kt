/*
 * Holds the arguments of one composable call in a two-argument function object and repeats that
 * call when invoked with a composer. The NavHostController constructor sets variant 0, which leads
 * to AppSupport.FantasyButton. The WebViewState constructor sets variant 1, and Content passes its
 * WebView, extras, controller and both clients to app.ui.bindings.WebViewContent. Fields are
 * shared between the two layouts, so what each one holds depends on variant.
 */
package app.ui.bindings

import android.webkit.WebView
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import app.catalog.model.CustomWebViewExtras
import app.ui.buttons.AppSupport
import app.webview.ChromeClient
import app.webview.NavigationClient
import app.webview.WebViewController
import app.webview.WebViewState

/**
 * owner, view, source and target hold different types per variant, which is why they are declared
 * as Any or Any? and cast only inside Content.
 */
class WebViewContent private constructor(
    private val variant: Int,
    private val owner: Any,
    private val view: Any?,
    private val navState: Modifier,
    private val source: Any?,
    private val target: Any,
    private val onSelect: Function1<*, *>,
    private val onChange: Function1<*, *>,
    private val onAction: Function1<*, *>,
    private val onLink: Any,
    private val onClose: Any,
    private val changed: Int,
    private val defaults: Int,
) : (Any?, Any?) -> Unit {

    /**
     * Fields are filled out of parameter order: the destination string goes into view, the route
     * into source and the alignment into target, which is where the variant 0 branch of Content
     * casts them back.
     */
    constructor(
        owner: NavHostController,
        destination: String,
        navState: Modifier,
        alignment: Alignment,
        route: String?,
        onSelect: Function1<*, *>,
        onChange: Function1<*, *>,
        onAction: Function1<*, *>,
        onLink: Function1<*, *>,
        onClose: Function1<*, *>,
        changed: Int,
        defaults: Int,
    ) : this(0, owner, destination, navState, route, alignment, onSelect, onChange, onAction, onLink, onClose, changed, defaults)

    constructor(
        owner: WebViewState,
        view: WebView?,
        navState: Modifier,
        source: CustomWebViewExtras,
        target: WebViewController,
        onSelect: Function1<*, *>,
        onChange: Function1<*, *>,
        onAction: Function1<*, *>,
        onLink: NavigationClient,
        onClose: ChromeClient,
        changed: Int,
        defaults: Int,
    ) : this(1, owner, view, navState, source, target, onSelect, onChange, onAction, onLink, onClose, changed, defaults)

    /**
     * changedBits is not used; the stored changed value with its lowest bit set is run through
     * updateChangedFlags instead.
     */
    fun Content(composer: Composer, changedBits: Int) {
        when (variant) {
            0 -> AppSupport.FantasyButton(
                owner as NavHostController, view as String, navState, target as Alignment, source as String?,
                onSelect, onChange, onAction, onLink as Function1<*, *>, onClose as Function1<*, *>,
                composer, updateChangedFlags(changed or 1), defaults
            )
            else -> app.ui.bindings.WebViewContent(
                owner as WebViewState, view as WebView?, navState, source as CustomWebViewExtras,
                target as WebViewController, onSelect, onChange, onAction, onLink as NavigationClient,
                onClose as ChromeClient, composer, updateChangedFlags(changed or 1), defaults
            )
        }
    }

    /**
     * Both branches call Content the same way, so only the variant read inside Content decides the
     * target.
     */
    override fun invoke(composer: Any?, changedBits: Any?) {
        when (variant) {
            0 -> Content(composer as Composer, (changedBits as Number).toInt())
            else -> Content(composer as Composer, (changedBits as Number).toInt())
        }
    }
}
