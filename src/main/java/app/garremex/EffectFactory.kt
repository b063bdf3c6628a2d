/*
 * Creates a GoToCustomTabsWebView effect from a link-click action, where kind says which action
 * subtype to read the url from. An action of another subtype makes the cast throw.
 */
package app.garremex

class EffectFactory(
    private val source: GarreMexAction,
    private val kind: Int,
) : () -> GarreMexEffect {

    private fun createEffect(): GarreMexEffect {
        return when (kind) {
            0 -> GoToCustomTabsWebView((source as GarreMexAction.WebLinkClick).url)
            1 -> GoToCustomTabsWebView((source as GarreMexAction.ExternalLinkClick).url)
            else -> GoToCustomTabsWebView((source as GarreMexAction.CustomTabLinkClick).url)
        }
    }

    override fun invoke(): GarreMexEffect {
        return createEffect()
    }
}
