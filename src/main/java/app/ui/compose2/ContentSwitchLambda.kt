/*
 * Runs one of two behaviours chosen by index, reading the three constructor values as different
 * types in each. Kind 1 reacts to a single effect object passed as p2: a PermissionRequestEffect
 * runs an UpdateCheck, an OpenUrlEffect starts a VIEW intent, and a ResetEffect sends ResetEvent
 * to the view model. Kind 2 is a composable body that emits one navigation bar item per NavItem.
 * Any other index throws IllegalStateException.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.compose2

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.drametor.spl.main.MainViewModel
import ui.HiltActivity as BaseActivity
import app.decoder.AbstractValueDecoder
import androidx.core.content.ContextCompat as IntentLauncher
import app.lambdas.ViewModelLambda
import app.screen2.OpenUrlEffect
import app.screen2.PermissionRequestEffect
import app.screen2.ResetEffect
import app.screen2.ResetEvent
import app.screen2.UpdateCheck
import com.drametor.spl.R
import androidx.compose.foundation.layout.RowScope as NavigationBarScope
import app.click.ClickHandler
import app.device.MatchComponentsKt
import app.lambdas.DispatchingLambda
import app.ui.ScreenLambda as ScreenLambda2
import androidx.compose.ui.Modifier
import app.navigation.routes.NavItem
import androidx.compose.runtime.Composer
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.NavigationBarItemColors as NavigationItemColors

/**
 * For kind 1, state must be the activity, onFirst the MainViewModel and onSecond a Context. For
 * kind 2, state is the NavItem list, onFirst the route predicate and onSecond the click callback.
 * A mismatch fails with ClassCastException at the cast.
 */
class ContentSwitchLambda(
    private val index: Int,
    private val state: Any?,
    private val onFirst: Any?,
    private val onSecond: Any?,
) : Function3<Any?, Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (index) {
            1 -> {
                val q = p2
                // Only p2 is read here, and an effect of any other type falls through and does
                // nothing.
                if (q is PermissionRequestEffect) {
                    val activity = state as BaseActivity
                    val p = q as PermissionRequestEffect
                    val model = onFirst as MainViewModel
                    val f01 = ViewModelLambda(model, 5)
                    val applicationContext: Context = activity.getApplicationContext()
                    val a2 = p.permission
                    // Both UpdateCheck objects share the activity, permission and view model
                    // callback and differ only in their last argument. Exactly one of them is
                    // invoked, picked by the Play services check on the application context.
                    val s = UpdateCheck(activity, a2, f01, 0)
                    val s1 = UpdateCheck(activity, a2, f01, 1)
                    if (AbstractValueDecoder.isPlayServicesAvailable(applicationContext)) {
                        s.invoke()
                    } else {
                        s1.invoke()
                    }
                } else if (q is OpenUrlEffect) {
                    val context = onSecond as Context
                    val uri: Uri = Uri.parse((q as OpenUrlEffect).url)
                    // The URL string goes straight through Uri.parse, and the activity is started
                    // from onSecond with no options bundle.
                    val intent = Intent("android.intent.action.VIEW", uri)
                    IntentLauncher.startActivity(context, intent, null)
                } else if (q is ResetEffect) {
                    (onFirst as MainViewModel).onEvent(ResetEvent.instance)
                }
                return
            }
            2 -> {
                val e1 = p1 as NavigationBarScope
                val n = p2 as Composer
                var intValue = (p3 as Number).toInt()
                // If the bits under 0xe are still zero, they are filled with 4 when the composer
                // reports e1 changed and with 2 otherwise, so 0 becomes 2 for an unchanged scope.
                if ((intValue and 0xe) == 0) {
                    intValue = intValue or (if (n.changed(e1)) 4 else 2)
                }
                // Example: flags 18 already have bits under 0xe, and 18 and 0x5b is 18, so a
                // skipping composer jumps to the group end and emits no items.
                if ((intValue and 0x5b) == 18) {
                    if (n.skipping) {
                        n.skipToGroupEnd()
                        return
                    }
                }
                val items = state as List<NavItem>
                val function = onFirst as Function1<Any?, Boolean>
                val function1 = onSecond as Function1<Any?, Unit>
                for (i in items) {
                    // Each item is marked selected by running the predicate on its route, not on
                    // the item itself.
                    val booleanValue = function.invoke(i.route)
                    val q = MatchComponentsKt.labelledModifier(R.string.btn_bottom_nav_bar_item_all, 6, n, Modifier)
                    val a2 = LocalContentColor
                    val f1 = n.consume(a2)
                    val f2 = n.consume(a2)
                    val g1 = app.theme.NavIndicator
                    val f3 = app.theme.NavInactive
                    val d = app.theme.NavDisabled
                    val q4 = NavigationItemColors(f1, f2, g1, f3, f3, d, d)
                    // The click handler is remembered inside this group and rebuilt only when
                    // function1 or the item changed, or when nothing is stored yet. The start and
                    // end calls must stay paired.
                    n.startReplaceableGroup(-236809756)
                    val z = n.changed(function1) or n.changed(i)
                    var o3 = n.rememberedValue()
                    if (z || o3 === Composer.Empty) {
                        o3 = ClickHandler(function1, 22, i)
                        n.updateRememberedValue(o3)
                    }
                    val function2 = o3 as Function0<Unit>
                    n.endReplaceableGroup()
                    // Only the bits of intValue under 0xe are forwarded, merged with fixed flags.
                    // The second composable lambda wraps ScreenLambda2 with the same predicate.
                    app.compose.ComposeBridges.navigationBarItem(
                        e1, booleanValue, function2,
                        app.compose.ComposeBridges.composableLambda(n, 1290005065, DispatchingLambda(i, 16)), q, false,
                        app.compose.ComposeBridges.composableLambda(n, 881923174, ScreenLambda2(i, 16, function)), false, q4, null, n,
                        intValue and 0xe or 0x180c00, 336
                    )
                }
                return
            }
            else -> throw IllegalStateException("ContentSwitchLambda kind $index is not in the build (see ContentSwitchLambdaKinds.kt)")
        }
    }
}
