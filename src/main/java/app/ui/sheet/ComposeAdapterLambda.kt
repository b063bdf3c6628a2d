/*
 * Adapts several unrelated callbacks to one two-argument function, switching on kind. Kind 0 reads
 * keyframe elements from an XML parser into the list passed as p2 and returns a keyframe type.
 * Kind 4 turns a ViewEffect in p2 into an intent launch or a route change. Every other kind passes
 * p1 and p2 on as composer and change flags to ComposeContent. The captured values a..e are cast
 * per kind, so a payload that does not match its kind fails with ClassCastException when called.
 */
package app.ui.sheet

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.util.AttributeSet
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DropdownMenuContent
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.collapse
import androidx.compose.ui.semantics.dismiss
import androidx.compose.ui.semantics.expand
import androidx.compose.ui.semantics.semantics
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.DialogNavigator
import androidx.navigation.compose.LocalOwnersProvider
import com.drametor.spl.R
import app.flow.GoToAccountDetails
import app.flow.GoToArticle
import app.flow.GoToArticlesList
import app.flow.GoToFantasy
import app.flow.GoToMatchDetails
import app.flow.GoToMoreMenu
import app.flow.GoToSignUp
import app.navigation.DeepLinkNavigator
import app.routes.ArticleDetailsRoute
import app.routes.ArticlesListRoute
import app.routes.FantasyRootRoute
import app.routes.GarreMexMainRoute
import app.checks.ObjectHelpers
import app.matchui.UiUtils
import app.update.state.ViewEffect
import app.update.state.HomeScreenState
import app.ui.common.HomeDefaults
import app.auth2.AuthIntentFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.xmlpull.v1.XmlPullParser

// One Function2 shared by several lambdas: `kind` selects the body, a..e hold the captured values.
// Kinds 1, 2, 3 and 5 are composable bodies and are run through the compiled (Composer, Int) form
// of a composable lambda.
@OptIn(ExperimentalMaterial3Api::class)
private class ComposeAdapterLambda(
    private val kind: Int,
    private val a: Any?,
    private val b: Any?,
    private val c: Any?,
    private val d: Any?,
    private val e: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * Built once per instance. composeContent calls this lambda through its compiled signature, so
     * the composable body runs without a composable caller.
     */
    private val content: @Composable () -> Unit = { ComposeContent() }

    @Suppress("UNCHECKED_CAST")
    private fun composeContent(composer: Composer?, changed: Int) {
        (content as (Composer?, Int) -> Unit).invoke(composer, changed)
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun ComposeContent() {
        // Only kinds 1, 2, 3 and kinds outside 0..4 reach this point through invoke. Kinds 0 and 4
        // are handled in invoke and never compose anything.
        when (kind) {
            // Kind 1 passes the five captured values, in order, as the menu's transition state,
            // transform origin, scroll state, modifier and content.
            1 -> DropdownMenuContent(
                a as MutableTransitionState<Boolean>,
                b as MutableState<TransformOrigin>,
                c as ScrollState,
                d as Modifier,
                e as @Composable ColumnScope.() -> Unit,
            )
            2 -> {
                // A null drag handle skips the handle box, leaving only the sheet content in the
                // column.
                val dragHandle = a as (@Composable () -> Unit)?
                val sheetState = b as SheetState
                val onDismissRequest = c as () -> Unit
                val scope = d as CoroutineScope
                val sheetContent = e as @Composable ColumnScope.() -> Unit
                Column(Modifier.fillMaxWidth()) {
                    if (dragHandle != null) {
                        // The labels are read before the semantics block because stringResource is
                        // composable and the semantics block is not.
                        val collapseActionLabel = stringResource(R.string.m3c_bottom_sheet_collapse_description)
                        val dismissActionLabel = stringResource(R.string.m3c_bottom_sheet_dismiss_description)
                        val expandActionLabel = stringResource(R.string.m3c_bottom_sheet_expand_description)
                        // The handle is centred, and its descendants are merged into one
                        // accessibility node that carries the dismiss, expand and collapse
                        // actions; each action returns true to report it was handled.
                        Box(
                            Modifier
                                .align(Alignment.CenterHorizontally)
                                .semantics(mergeDescendants = true) {
                                    dismiss(dismissActionLabel) {
                                        onDismissRequest()
                                        true
                                    }
                                    expand(expandActionLabel) {
                                        // expand and partialExpand are suspend functions, so they
                                        // are launched in the captured scope instead of running
                                        // inside the action callback.
                                        scope.launch { sheetState.expand() }
                                        true
                                    }
                                    collapse(collapseActionLabel) {
                                        scope.launch { sheetState.partialExpand() }
                                        true
                                    }
                                }
                        ) {
                            dragHandle()
                        }
                    }
                    sheetContent()
                }
            }
            3 -> {
                val backStackEntry = a as NavBackStackEntry
                val saveableStateHolder = b as SaveableStateHolder
                val dialogsToDispose = c as SnapshotStateList<NavBackStackEntry>
                val dialogNavigator = d as DialogNavigator
                val destination = e as DialogNavigator.Destination
                // Keyed on the entry. When the entry enters composition it is added to
                // dialogsToDispose. When it leaves composition, or the key changes, the navigator
                // is told its transition completed, and then the entry is removed from the list.
                DisposableEffect(backStackEntry) {
                    dialogsToDispose.add(backStackEntry)
                    onDispose {
                        dialogNavigator.onTransitionComplete(backStackEntry)
                        dialogsToDispose.remove(backStackEntry)
                    }
                }
                // The destination's content is drawn inside the entry's owners provider, with
                // saveableStateHolder supplying saved state.
                backStackEntry.LocalOwnersProvider(saveableStateHolder) {
                    destination.content(backStackEntry)
                }
            }
            else -> ObjectHelpers.renderHome(
                (a as HomeScreenState).data,
                b as (Any?) -> Unit,
                c as x0.l7_2,
                HomeDefaults.style,
                d as androidx.compose.foundation.pager.PagerState,
                e as CoroutineScope,
            )
        }
    }

    /**
     * p1 and p2 mean different things for each kind. Only kind 0 returns a meaningful value; every
     * other kind returns Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val requestedType = p1 as KeyframeType?
                val keyframes = p2 as MutableList<Any?>
                val parser = a as XmlPullParser
                val resources = b as Resources
                val theme = c as Resources.Theme?
                val attrs = d as AttributeSet
                // Advances once before the loop, so the event that is current at call time is
                // never treated as a keyframe.
                parser.next()
                var firstType: KeyframeType? = null
                while (true) {
                    // The scan stops at the closing propertyValuesHolder tag or when isAtEnd
                    // reports true. Elements other than keyframe are stepped over.
                    if (parser.isAtEnd() ||
                        parser.eventType == XmlPullParser.END_TAG && parser.name == "propertyValuesHolder"
                    ) {
                        break
                    }
                    if (parser.eventType == XmlPullParser.START_TAG && parser.name == "keyframe") {
                        // With a theme, attributes are resolved through that theme. With a null
                        // theme, they come from the resources without any theme lookup.
                        val array = theme?.obtainStyledAttributes(attrs, KeyframeStyleable, 0, 0)
                            ?: resources.obtainAttributes(attrs, KeyframeStyleable)
                        var keyframeType = KeyframeType.Float
                        val keyframe = try {
                            if (requestedType == null) {
                                // Index 2 is read with a default of 4 when it is absent. It is
                                // combined with the value type at index 0 to infer the keyframe
                                // type; if inference returns null, Float is kept.
                                val valueType = array.getInt(2, 4)
                                val inferred = inferKeyframeType(intArrayOf(array.peekValue(0).type), valueType)
                                if (inferred != null) {
                                    keyframeType = inferred
                                }
                            } else {
                                keyframeType = requestedType
                            }
                            // The fraction comes from index 3 and defaults to 0.0. The value comes
                            // from index 1 and is read using the captured e.
                            createKeyframe(
                                array,
                                array.getFloat(3, 0.0f),
                                readKeyframeValue(array, resources, theme, 1, e as c0.a0_2),
                                keyframeType,
                                0,
                            )
                        } finally {
                            // Recycled even if a read throws. Every read finishes before this
                            // point because the array must not be used after recycling.
                            array.recycle()
                        }
                        // Only the first keyframe's type is remembered; later keyframes do not
                        // change the result. When a type was requested, every keyframe uses it
                        // anyway.
                        if (firstType == null) {
                            firstType = keyframeType
                        }
                        keyframes.add(keyframe)
                    }
                    parser.next()
                }
                // Example: with no requested type and a first keyframe inferred as Int, this
                // returns Int. With no keyframes and no requested type, it returns Float. With no
                // keyframes and a requested type, it returns that type.
                return firstType ?: requestedType ?: KeyframeType.Float
            }
            // Kinds 1 to 3 pass the composer and change flags unchanged to the composable body.
            1 -> composeContent(p1 as Composer?, (p2 as Int))
            2 -> composeContent(p1 as Composer?, (p2 as Int))
            3 -> composeContent(p1 as Composer?, (p2 as Int))
            // p1 is ignored here. The effect in p2 chooses the action, and effects not listed do
            // nothing.
            4 -> when (p2 as ViewEffect) {
                // Account details and sign-up use different launchers, a and d, with the same
                // context b and intent factory c.
                GoToAccountDetails -> UiUtils.launchIntentOrShowError(a as ActivityResultLauncher<Intent>, b as Context, (c as AuthIntentFactory).accountIntent())
                GoToSignUp -> UiUtils.launchIntentOrShowError(d as ActivityResultLauncher<Intent>, b as Context, (c as AuthIntentFactory).loginIntent())
                GoToFantasy -> (e as DeepLinkNavigator).navigateToRoute(app.routes.FantasyDefaults.instance, replace = false)
                // GoToMoreMenu navigates to FantasyRootRoute with replace set to true, while the
                // other navigation effects pass false. The article, list and match routes take the
                // effect's id as a string.
                GoToMoreMenu -> (e as DeepLinkNavigator).navigateToRoute(FantasyRootRoute, replace = true)
                is GoToArticle -> (e as DeepLinkNavigator).navigateToRoute(ArticleDetailsRoute(p2.articleId.toString()), replace = false)
                is GoToArticlesList -> (e as DeepLinkNavigator).navigateToRoute(ArticlesListRoute(p2.playlistId.toString()), replace = false)
                is GoToMatchDetails -> (e as DeepLinkNavigator).navigateToRoute(GarreMexMainRoute(p2.matchId.toString()), replace = false)
                else -> Unit
            }
            else -> composeContent(p1 as Composer?, (p2 as Int))
        }
        return Unit
    }
}
