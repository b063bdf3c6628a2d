/*
 * Packs several unrelated bodies into one two-argument lambda, chosen by kind, with arg0 and arg1
 * as the values each body casts and uses. The composable bodies run through invoke(composer,
 * changed), which supplies navigation locals, draws a bottom-bar label or draws an update button.
 * The generic invoke either forwards composable kinds to that method, handles web view and launch
 * events inside a coroutine scope, or stores coroutine context elements into an array. Every body
 * casts its arguments to fixed types, so the kind and the types of arg0 and arg1 must match when
 * the lambda is built.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui

import android.app.Activity
import android.net.Uri
import android.os.BaseBundle
import app.catalog.model.TransformHolder
import app.compose.ContentModel
import app.navigation.locals.FixtureQuery
import app.navigation.locals.ScoreQuery
import app.navigation.locals.SquadQueries
import app.navigation.locals.TableQuery
import app.navigation.CustomTabsLauncher
import app.navigation.DeepLinkNavigator
import app.navigation.IntentFactory
import app.navigation2.LaunchEvent
import app.navigation2.LaunchMainActivity
import app.navigation2.LaunchOnBoarding
import app.player.compose.ComponentsKt
import app.webview.OnExternalLink
import app.webview.OnRedirection
import app.webview.WebViewEvent
import com.drametor.spl.SplashActivity
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import ui.Defaults
import app.compose.compose
import app.navigation.routes.NavItem as BottomNavItem
import app.matchui.UiUtils
import app.ui.buttons.AppSupport
import app.update.AppStore
import app.support.SharedHelpers
import app.textstyle.TextStyles
import com.drametor.spl.R

/**
 * Lambda that runs one of several bodies (content, measuring or effect handling), selected by [kind].
 */
@Suppress("UNCHECKED_CAST")
class ScreenLambda(
    val arg0: Any?,
    val kind: Int,
    val arg1: Any?,
) : Lambda<Any?>(2),
    Function2<Any?, Any?, Any?> {

    // --- Composable body ---
    fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        // The Modifier companion is the base that each stringTag call builds its test-tagged
        // modifier from.
        val modifier = androidx.compose.ui.Modifier

        // Skip when nothing changed and the composer allows skipping
        if ((changed and 0xb) == 2) {
            val composerImpl = composer as androidx.compose.runtime.Composer
            // For example, changed = 2 gives 2 and 0xb = 2, so the body may be skipped, while
            // changed = 3 gives 3 and must recompose; even with 2, skipping happens only if the
            // composer reports it may skip.
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                return
            }
        }

        // Kinds handled here are 12, 15 and 16; any other kind that reaches this method throws.
        when (kind) {
            12 -> {
                val activity = arg0 as SplashActivity
                val link = arg1 as androidx.navigation.NavHostController
                // Kind 12 expects a SplashActivity and a NavHostController and provides six
                // composition locals to the content below: an intent factory, the controller
                // itself, a deep-link navigator and a custom-tabs launcher built from them, plus
                // the activity's URL provider and the activity.
                ContentModel.provideLocals(
                    arrayOf(
                        SquadQueries.secondary.provides(IntentFactory(activity)),
                        ScoreQuery.query.provides(link),
                        SquadQueries.primary.provides(DeepLinkNavigator(link)),
                        SquadQueries.tertiary.provides(CustomTabsLauncher(activity)),
                        TableQuery.query.provides(activity.urlProvider),
                        FixtureQuery.query.provides(activity),
                    ),
                    Defaults.defaultOptions,
                    composer,
                    56,
                )
            }
            16 -> {
                val tab = arg0 as BottomNavItem
                val painter = SharedHelpers.resolveString(tab.label, composer)
                val label = UiUtils.stringTag(R.string.txt_bottom_nav_bar_item_all, 6, composer, modifier)
                // Kind 16 treats arg1 as a predicate on the route, so selection is decided by the
                // caller rather than stored in the item.
                val isSelected = (arg1 as Function1<Any?, Any?>).invoke(tab.route) as Boolean
                val accentColor: androidx.compose.ui.text.TextStyle
                if (isSelected) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    // Each branch opens its own replace group with a distinct key, so the selected
                    // and unselected styles keep separate slots when selection flips.
                    composerImpl.startReplaceGroup(641301727)
                    accentColor = TextStyles.emphasized(
                        UiUtils.labelStyle(composerImpl.consume(androidx.compose.material3.LocalTypography) as androidx.compose.material3.Typography),
                    )
                    composerImpl.endReplaceGroup()
                } else {
                    if (isSelected) {
                        val composerImpl = composer as androidx.compose.runtime.Composer
                        composerImpl.startReplaceGroup(641296087)
                        composerImpl.endReplaceGroup()
                        throw NoWhenBranchMatchedException()
                    }
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    composerImpl.startReplaceGroup(641301806)
                    accentColor = UiUtils.labelStyle(composerImpl.consume(androidx.compose.material3.LocalTypography) as androidx.compose.material3.Typography)
                    composerImpl.endReplaceGroup()
                }
                // The resolved label text, the tagged modifier and the chosen style all feed one
                // Text call.
                composer.compose { androidx.compose.material3.Text(text = painter, modifier = label, style = accentColor) }
            }
            15 -> {
                val link = arg0 as AppStore
                // Kind 15 draws nothing for any store value other than the one checked here.
                if (link == AppStore.Huawei) {
                    val title = ComponentsKt.textResource(R.string.update)
                    val buttonModifier = UiUtils.stringTag(R.string.btn_update_app_update_dialog, 6, composer, modifier)
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    composerImpl.startReplaceGroup(987569574)
                    val linkChanged = composerImpl.changed(link)
                    val onUpdate = arg1 as Function1<Any?, Any?>
                    val inputsChanged = linkChanged or composerImpl.changed(onUpdate)
                    var remembered = composerImpl.rememberedValue()
                    // The click lambda is rebuilt only on first composition, when the slot still
                    // holds Empty, or when the store value or the callback changed; otherwise the
                    // remembered instance is reused, so the button sees a stable onClick.
                    if (inputsChanged || remembered == androidx.compose.runtime.Composer.Empty) {
                        remembered = { _: Any? -> onUpdate.invoke(link) }
                        composerImpl.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function1<Any?, Any?>
                    composerImpl.endReplaceGroup()
                    // The click handler calls the caller's onUpdate with the store value; the
                    // trailing 0 and 508 are passed through unchanged as composer flags.
                    AppSupport.button(
                        title,
                        buttonModifier,
                        null,
                        false,
                        0L,
                        null,
                        false,
                        null,
                        null,
                        onClick,
                        composerImpl,
                        0,
                        508,
                    )
                }
            }
            // The other kinds stand in ScreenLambdaKinds.kt until their classes are in the build.
            else -> throw IllegalStateException("ScreenLambda kind $kind is not in the build")
        }
    }

    /**
     * Dispatches on the same kind; every branch ends by returning Unit, so callers get no result
     * value.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            13 -> {
                p1 as kotlinx.coroutines.CoroutineScope
                val effect = p2 as WebViewEvent
                // Redirections are passed to the holder's mapper and external links open in a
                // custom tab; any other WebViewEvent is ignored.
                if (effect is OnRedirection) {
                    (arg0 as TransformHolder).mapper.invoke(effect.url)
                } else if (effect is OnExternalLink) {
                    CustomTabsLauncher.launchCustomTab(arg1 as CustomTabsLauncher, effect.url)
                }
            }
            18 -> {
                p1 as kotlinx.coroutines.CoroutineScope
                val event = p2 as LaunchEvent
                var finishing: Activity? = null
                // Kind 18 reacts only to the two launch singletons, compared by identity of their
                // INSTANCE values; other events do nothing.
                if (event == LaunchOnBoarding.INSTANCE) {
                    val factory = arg0 as IntentFactory
                    val intent = IntentFactory.createIntent(factory, "com.drametor.spl.onboarding.OnboardingActivity")
                    val context = factory.context
                    // setPackage limits resolution of the intent to the app's own package,
                    // matching the class name given to createIntent.
                    context.startActivity(intent.setPackage(context.packageName))
                    // The caller is finished only when the context is an androidx.activity.ComponentActivity. Otherwise the new
                    // screen opens over it.
                    if (context is androidx.activity.ComponentActivity) {
                        finishing = context
                    }
                    finishing?.finish()
                } else if (event == LaunchMainActivity.INSTANCE) {
                    val factory = arg0 as IntentFactory
                    val activity: Activity = arg1 as androidx.activity.ComponentActivity
                    // The deep link comes from the "deeplink" extra first, and only when that key
                    // is absent from the "links" extra, reduced to its first entry by firstLink.
                    val extras: BaseBundle? = activity.intent.extras
                    val extra: String? = if (extras != null) {
                        if (extras.containsKey("deeplink")) {
                            extras.getString("deeplink")
                        } else if (extras.containsKey("links")) {
                            ComponentsKt.firstLink(extras.getString("links"))
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                    // Intent data takes priority over both extras; for example, with no data and a
                    // "deeplink" extra of "x", the main screen receives Uri.parse("x").
                    var resolvedData: Uri? = activity.intent.data
                    if (resolvedData == null) {
                        resolvedData = if (extra != null) {
                            "DEEPLINK: fetchIntentDeeplink ".plus(extra)
                            android.util.Log.d("SplashActivity", "DEEPLINK: fetchIntentDeeplink ".plus(extra))
                            Uri.parse(extra)
                        } else {
                            null
                        }
                    }
                    val intent = IntentFactory.createIntent(factory, "com.drametor.spl.main.MainActivity")
                    intent.setData(resolvedData)
                    val context = factory.context
                    context.startActivity(intent.setPackage(context.packageName))
                    // As with onboarding, the calling screen is finished only when the factory's
                    // context is a ComponentActivity.
                    if (context is androidx.activity.ComponentActivity) {
                        finishing = context
                    }
                    finishing?.finish()
                }
            }
            // These kinds are composable, so p2 carries the changed bit flags and is narrowed to
            // Int before forwarding.
            1, 3, 5, 6, 7, 8, 9, 10, 11, 12, 14, 15, 16, 17, 19, 20, 21 ->
                invoke(p1 as androidx.compose.runtime.Composer, (p2 as Number).toInt())
            else -> {
                p1 as Unit
                val element = p2 as CoroutineContext.Element
                // Collects each context element into the array at the running index
                (arg0 as Array<CoroutineContext?>)[(arg1 as Ref.IntRef).element++] = element
            }
        }
        return Unit
    }
}
