/*
 * Holds ScreenLambda kinds as one Function2 that switches on kind and casts arg0 and arg1 to
 * whatever that kind needs. The two-argument invoke is the entry point. Kind 0 handles a pointer
 * change, kinds 2 and 4 go to the measuring invoke, and the listed composable kinds go to the
 * composable invoke with the composer and its changed flags. Any other kind does nothing and
 * returns Unit. Several composable kinds open groups and layout nodes by hand, so their start and
 * end calls must stay paired. A kind given arguments of the wrong type fails with a
 * ClassCastException.
 */
package app.ui

import app.blaze.ArgCheck
import app.bottomnav.BottomNavItem
import app.ui.buttons.AppSupport
import app.checks.PlayerStatsState
import app.checks.StatsHubFilteringListState
import app.checks.TeamStatsScreenState
import app.flow.HomeState
import app.flow.ToolbarContentLambda
import ok.GarreMexComposables
import app.matches.StoryScreenActions
import app.garremex.HeaderState
import app.matchui.UiUtils
import app.pages.PageRepository
import app.support.SharedHelpers
import app.textstyle.TextStyles
import app.theme.parcel.ArrayUtils
import app.update.AppStore
import app.views.ViewFinder
import com.drametor.spl.R
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.draw.alpha
import app.compose.compose

/**
 * Kinds of ScreenLambda moved out verbatim until their classes are in the build: the measuring
 * bodies (kinds 2 and 4), the pointer-input kind 0 and the navigation-compose destination kinds 10
 * and 11 are library lambdas; the other composable kinds wait for their screens' classes.
 * Move a kind back into ScreenLambda when it compiles.
 */
@Suppress("UNCHECKED_CAST")
class ScreenLambdaKinds(
    val arg0: Any?,
    val kind: Int,
    val arg1: Any?,
) : Function2<Any?, Any?, Any?> {
    // --- Composable body ---
    fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        // The bare Modifier companion, used as the starting modifier for kinds 9 and 20.
        val modifier = androidx.compose.ui.Modifier

        // Skip when nothing changed and the composer allows skipping
        if ((changed and 0xb) == 2) {
            val composerImpl = composer as androidx.compose.runtime.Composer
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                return
            }
        }

        when (kind) {
            1 -> (arg0 as Function3<Any?, Any?, Any?, Any?>).invoke(
                arg1 as androidx.compose.foundation.layout.c_2,
                composer,
                0,
            )
            // Resolves the item's index, hosts its content in a reusable group, then registers a
            // DisposableEffect keyed on the item key.
            3 -> {
                val renderer = arg0 as m0.v_2
                val item = renderer.b.invoke() as m0.w_2
                val state = arg1 as m0.u_2
                var resolvedIndex = state.c
                val itemCount = item.a()
                val itemKey = state.a

                // The stored index c is trusted only while it is below the count and item.b at it
                // still matches the key. Otherwise item.c(key) gives a new index, which is saved
                // back only when it is not -1. A -1 leaves the old index in place and marks the
                // item inactive.
                if (resolvedIndex >= itemCount || item.b(resolvedIndex) != itemKey) {
                    resolvedIndex = item.c(itemKey)
                    if (resolvedIndex != -1) {
                        state.c = resolvedIndex
                    }
                }
                val isActive = resolvedIndex != -1

                val composerImpl = composer as androidx.compose.runtime.Composer
                // These are the same steps as Compose's ReusableContentHost with key 207. When the
                // item is inactive, deactivateToEndGroup keeps its slots for reuse instead of
                // composing the content.
                composerImpl.startReusableGroup(207, isActive)
                val activeChanged = composerImpl.changed(isActive)
                if (isActive) {
                    UiUtils.lazyItem(item, renderer.a, resolvedIndex, state.a, composerImpl, 0)
                } else {
                    composerImpl.deactivateToEndGroup(activeChanged)
                }
                composerImpl.endReusableGroup()
                composerImpl.compose { androidx.compose.runtime.DisposableEffect(itemKey, z.y_2(state, 12) as androidx.compose.runtime.DisposableEffectScope.() -> androidx.compose.runtime.DisposableEffectResult) }
            }
            // The holder is stored in arg0's state before the content runs, so the content can
            // already read it when arg0 is passed in.
            5 -> {
                val argFinder = arg0 as m0.s0_2
                val finder = ViewFinder.rememberHolder(composer)
                argFinder.b.value = finder
                (arg1 as Function3<Any?, Any?, Any?, Any?>).invoke(argFinder, composer, 8)
            }
            // Never returns normally. If ArgCheck.unreachable returns, a NullPointerException is
            // thrown.
            6 -> {
                ArgCheck.unreachable(arg0)
                throw NullPointerException()
            }
            7 -> kotlin.jvm.internal.k_2.d(arg0 as v1.n0_2 as v1.l0_2, arg1 as Map<*, *>, composer, 64, 0)
            // This is the reusable-host pattern of kind 3, keyed on the Boolean read from arg0.
            // Hidden content is deactivated rather than composed.
            8 -> {
                val isVisible = (arg0 as e2.y_2).f.value as Boolean
                val content = arg1 as Function2<Any?, Any?, Any?>
                val composerImpl = composer as androidx.compose.runtime.Composer
                composerImpl.startReusableGroup(207, isVisible)
                val visibleChanged = composerImpl.changed(isVisible)
                if (isVisible) {
                    content.invoke(composerImpl, 0)
                } else {
                    composerImpl.deactivateToEndGroup(visibleChanged)
                }
                composerImpl.endReusableGroup()
            }
            // Emits one layout node by hand: a replace group, a node created on insert or reused
            // otherwise, then its measure policy, locals and key hash, then the content.
            9 -> {
                val state = arg0 as b3.s_2
                val boundsModifier = androidx.compose.ui.layout.a_2.k(
                        k2.k_2.a(modifier, false, b3.b_2.l),
                        b3.i_2(state, 1),
                    ).alpha(if (state.canCalculatePosition) 1.0f else 0.0f)
                val content = PageRepository.composableLambda(
                    composer,
                    606497925,
                    b3.c_2(arg1 as androidx.compose.runtime.State<*>, 2),
                )
                val composerImpl = composer as androidx.compose.runtime.Composer
                composerImpl.startReplaceGroup(1406149896)
                val measurePolicy = b3.e_2.c
                composerImpl.startReplaceGroup(-1323940314)
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Constructor
                val skippableUpdate = androidx.compose.ui.layout.modifierMaterializerOf(boundsModifier)
                // invalidApplier from the Compose runtime throws, so the call ends here under any
                // other applier.
                if (composerImpl.applier !is androidx.compose.runtime.Applier) {
                    ArrayUtils.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                // The key hash is written only on insert or when the remembered value differs,
                // which avoids an update on every recomposition.
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    outline.ComposeOutlines.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                outline.ComposeOutlines.startMaterialized(composerImpl, skippableUpdate, composerImpl, 0, 2058660585)
                content.invoke(composerImpl, 6)
                // These ends close the groups and the node opened above, in reverse order. Adding
                // or dropping one start or end unbalances the composition's groups.
                composerImpl.endReplaceGroup()
                composerImpl.endNode()
                composerImpl.endReplaceGroup()
                composerImpl.endReplaceGroup()
            }
            // Calls the lambda held by arg0 with the back stack entry in arg1.
            10 -> (arg0 as g7.l_2).l.invoke(arg1 as androidx.navigation.NavBackStackEntry, composer, 8)
            // Takes the destination from the entry in arg0 and calls its lambda with the scope in
            // arg1 and the entry.
            11 -> {
                val entry = arg0 as androidx.navigation.NavBackStackEntry
                val destination = entry.c as g7.h_2
                val scope = arg1 as b0.o_2
                destination.k.invoke(scope, entry, composer, 72)
            }
            // Builds the home top bar: HomeState and the event callback in arg1 go into
            // ToolbarContentLambda, which is wrapped under key 1542171025 and handed to UiHelpers'
            // toolbar.
            14 -> UiUtils.toolbar(
                PageRepository.composableLambda(
                    composer,
                    1542171025,
                    ToolbarContentLambda(arg0 as HomeState, arg1 as Function1<Any?, Any?>, 0),
                ),
                composer,
                6,
                0,
            )
            // Kind 15 (the update dialog's button) moved back into ScreenLambda.
            // Kind 16 (the bottom bar item label) moved back into ScreenLambda.
            17 -> GarreMexComposables.header(
                arg0 as HeaderState,
                arg1 as Function1<Any?, Any?>,
                null,
                composer,
                8,
                4,
            )
            // Fills the screen, with the four spacing values 8, 16, 8 and 16, and draws the player
            // stats through StoryScreenActions kind 7 with the callback in arg1.
            19 -> {
                val horizontal = 8f
                val vertical = 16f
                val spacedBy = k0.x0_2(horizontal, vertical, horizontal, vertical)
                d.a_2.D(
                    androidx.compose.ui.Modifier.fillMaxSize(),
                    null,
                    spacedBy,
                    false,
                    null,
                    null,
                    null,
                    false,
                    StoryScreenActions(arg0 as PlayerStatsState, 7, arg1 as Function1<Any?, Any?>),
                    composer,
                    390,
                    250,
                )
            }
            // Builds a column with top arrangement and start alignment, using the same hand-built
            // node steps as kind 9.
            20 -> {
                val col = arg0 as StatsHubFilteringListState
                val campaign = arg1 as androidx.navigation.NavHostController
                val composerImpl = composer as androidx.compose.runtime.Composer
                composerImpl.startReplaceGroup(-483455358)
                val measurePolicy = composerImpl.compose { androidx.compose.foundation.layout.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start) }
                composerImpl.startReplaceGroup(-1323940314)
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Constructor
                val skippableUpdate = androidx.compose.ui.layout.modifierMaterializerOf(modifier)
                if (composerImpl.applier !is androidx.compose.runtime.Applier) {
                    ArrayUtils.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    outline.ComposeOutlines.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                outline.ComposeOutlines.startMaterialized(composerImpl, skippableUpdate, composerImpl, 0, 2058660585)
                val content = ComponentsKt.text(col.title)
                // The top bar gets the list state's title as text and a lambda over the
                // NavHostController from arg1.
                UiUtils.topBar(content, g7.q_2(campaign, 1), null, composerImpl, 0, 4)
                ArgCheck.endContent(composerImpl, false, true, false, false)
            }
            else -> {
                val horizontal = 8f
                val vertical = 16f
                val spacedBy = k0.x0_2(horizontal, vertical, horizontal, vertical)
                d.a_2.D(
                    androidx.compose.ui.Modifier.fillMaxSize(),
                    null,
                    spacedBy,
                    false,
                    null,
                    null,
                    null,
                    false,
                    StoryScreenActions(arg0 as TeamStatsScreenState, 10, arg1 as Function1<Any?, Any?>),
                    composer,
                    390,
                    250,
                )
            }
        }
    }

    // --- Measured body ---
    fun invoke(measureScope: e2.k1_2, constraints: Long): e2.m0_2 =
        when (kind) {
            // The content in arg1 is wrapped as ScreenLambda kind 1 with the column scope built
            // here. Kind 1 in the composable body calls a three-argument lambda with a scope of
            // this type, the composer and 0. The placeable that results is passed to arg0's f with
            // the scope and constraints.
            2 -> {
                val columnScope = androidx.compose.foundation.layout.c_2(
                    measureScope,
                    constraints,
                )
                val content = ScreenLambda(arg1 as Function3<Any?, Any?, Any?, Any?>, 1, columnScope)
                val placeable = measureScope.e0(
                    Unit,
                    androidx.compose.runtime.internal.composableLambdaInstance(-1945019079, true, content),
                )
                (arg0 as e2.l0_2).f(measureScope, placeable, constraints)
            }
            else -> {
                // Kind 4 builds a measurer from arg0 and the scope, then calls arg1 with it and
                // the packed constraints rewrapped as Constraints. The result is the measure
                // result.
                val measurer = m0.b0_2(arg0 as m0.v_2, measureScope)
                (arg1 as Function2<Any?, Any?, Any?>)
                    .invoke(measurer, androidx.compose.ui.unit.Constraints(constraints)) as e2.m0_2
            }
        }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            // Passes the change to c2.e_2.a with arg0 and calls the change's a. It then writes the
            // offset's packed value into the LongRef in arg1, so the caller reads the latest
            // position after this call.
            0 -> {
                val change = p1 as b2.r_2
                val position = (p2 as androidx.compose.ui.geometry.Offset).packedValue
                c2.e_2.a(arg0 as c2.d_2, change)
                change.a()
                (arg1 as Ref.LongRef).element = position
            }
            2, 4 -> return invoke(p1 as e2.k1_2, (p2 as androidx.compose.ui.unit.Constraints).value)
            1, 3, 5, 6, 7, 8, 9, 10, 11, 14, 15, 16, 17, 19, 20, 21 ->
                invoke(p1 as androidx.compose.runtime.Composer, (p2 as Number).toInt())
        }
        // Pointer and composable kinds, and unknown kinds such as 12, 13 and 18, all end here and
        // return Unit. Only kinds 2 and 4 return a value earlier.
        return Unit
    }
}
