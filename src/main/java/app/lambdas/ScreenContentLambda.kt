/*
 * One lambda class serves many unrelated Compose callbacks over a single captured target, and mode
 * chooses which one runs. invoke is the entry point. Modes 0 and 1 go to measure; 3, 5, 6 and 7 go
 * to composeModifier; 11 and 12 go to statsItem; 10 and every unlisted mode go to paddedContent.
 * Modes 2, 4, 8 and 9 run inline. Each helper switches on mode again, so a mode without its own
 * branch in a helper runs that helper's else branch. target is cast to the type the chosen branch
 * needs, and a wrong type throws ClassCastException.
 */
@file:Suppress("UNCHECKED_CAST")

package app.lambdas

import app.lambdas.j0_2
import app.lambdas.t_2
import app.lambdas.z_2
import com.ixsafen.blazesdk.BlazeSDK
import com.drametor.spl.R
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import app.compose.compose
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.ui.unit.Dp

// [mode] selects which of the captured behaviours runs for [target].
class ScreenContentLambda(
    private val target: Any?,
    private val mode: Int
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Each mode's body sits in its own replace group with a distinct key, so the groups of
     * different modes never share slots.
     */
    fun composeModifier(modifier: androidx.compose.ui.Modifier, composer: androidx.compose.runtime.Composer): androidx.compose.ui.Modifier {
        return when (mode) {
            // Mode 3 does not use the incoming modifier. It returns a k0.h0_2 remembered against
            // the target, which is rebuilt only when composer.changed reports a different target
            // or the slot still holds Composer.Empty.
            3 -> {
                val composerImpl = composer as androidx.compose.runtime.Composer
                composerImpl.startReplaceGroup(-1415685722)
                val insets = target as k0.l1_2
                composerImpl.startReplaceGroup(1157296644)
                val changed = composerImpl.changed(insets)
                var remembered = composerImpl.rememberedValue()
                if (changed || remembered === androidx.compose.runtime.Composer.Empty) {
                    remembered = k0.h0_2(insets)
                    composerImpl.updateRememberedValue(remembered)
                }
                // The inner group has to close before the outer one, because start and end calls
                // must pair in nesting order.
                composerImpl.endReplaceGroup()
                val result = remembered as k0.h0_2
                composerImpl.endReplaceGroup()
                result
            }

            5 -> {
                val composerImpl = composer as androidx.compose.runtime.Composer
                composerImpl.startReplaceGroup(269635341)
                // A null target throws NullPointerException at this line. A non-null target's a is
                // drawn as the background in RectangleShape.
                val brush = (target as r1.s_2?)!!
                val shape: r1.k0_2 = androidx.compose.ui.graphics.RectangleShape
                val result = modifier.background(brush.a, shape)
                composerImpl.endReplaceGroup()
                result
            }

            6 -> {
                val composerImpl = composer as androidx.compose.runtime.Composer
                composerImpl.startReplaceGroup(-711916514)
                // Mode 6 passes the incoming modifier, the target list and 90.0F to jc.i_2.X.
                val result = jc.i_2.X(modifier, target as List<Nothing>, 90.0F)
                composerImpl.endReplaceGroup()
                result
            }

            else -> {
                val composerImpl = composer as androidx.compose.runtime.Composer
                composerImpl.startReplaceGroup(-1016008302)
                // Mode 7, and any other mode that reaches here, adds a 1 dp border built from the
                // target's h and RoundedCornerShape(45), which rounds each corner by 45 percent.
                val result = modifier.border(Dp(1f), (target as cj.m_2).h, androidx.compose.foundation.shape.RoundedCornerShape(45))
                composerImpl.endReplaceGroup()
                result
            }
        }
    }

    /**
     * Mode 10 renders an ik.i_2 state inside the given padding. Any other mode renders a pager
     * that takes the target PagerState.
     */
    fun paddedContent(paddingValues: androidx.compose.foundation.layout.PaddingValues, composer: androidx.compose.runtime.Composer, changed: Int) {
        when (mode) {
            10 -> {
                // When bits 1 to 3 of changed are all 0, the caller did not report whether
                // paddingValues changed, so the composer is asked: 4 means different and 2 means
                // same.
                val flags = if ((changed and 0xe) == 0) {
                    changed or (if ((composer as androidx.compose.runtime.Composer).changed(paddingValues)) 4 else 2)
                } else {
                    changed
                }
                // Skipping requires the masked flags to equal 18 (for example, 16 plus 2 for an
                // unchanged argument) and the composer to be skipping. A changed argument adds 4,
                // which the 0x5b mask removes, so a changed argument never skips.
                if ((flags and 0x5b) == 18) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val state = target as ik.i_2
                val loading = state.a
                // While state.a is true, only gc.g_2.j renders and state.b is not read.
                if (loading) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    composerImpl.startReplaceGroup(-323455345)
                    gc.g_2.j(null, 0L, 0L, 0L, false, composerImpl, 48, 29)
                    composerImpl.endReplaceGroup()
                } else if (!loading) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    composerImpl.startReplaceGroup(-323455264)
                    // A null state.b renders ag.b_2.M with a full-size jc.i_2.J modifier padded by
                    // paddingValues. A non-null state.b goes to yg.k1_2.f. The two branches use
                    // different group keys, so switching between them replaces the subtree.
                    when (state.b) {
                        null -> {
                            composerImpl.startReplaceGroup(-323455203)
                            ag.b_2.M(
                                state,
                                jc.i_2.J(
                                        R.string.con_articles_details_articles_details,
                                        6, composerImpl, androidx.compose.ui.Modifier.fillMaxSize()
                                    ).padding(paddingValues),
                                composerImpl, 8, 0
                            )
                            composerImpl.endReplaceGroup()
                        }

                        else -> {
                            composerImpl.startReplaceGroup(-323454798)
                            yg.k1_2.f(state.b, null, 0L, null, composerImpl, 0, 14)
                            composerImpl.endReplaceGroup()
                        }
                    }
                    composerImpl.endReplaceGroup()
                } else {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    composerImpl.startReplaceGroup(-323454738)
                    composerImpl.endReplaceGroup()
                }
            }

            else -> {
                // Uses the same check on whether paddingValues changed, and the same skip rule, as
                // mode 10.
                val flags = if ((changed and 0xe) == 0) {
                    changed or (if ((composer as androidx.compose.runtime.Composer).changed(paddingValues)) 4 else 2)
                } else {
                    changed
                }
                if ((flags and 0x5b) == 18) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // The pager's content is a composable lambda with key -1835096495, wrapping an
                // l0.h_2 built from paddingValues with 6.
                me.a_2.f(
                    target as androidx.compose.foundation.pager.PagerState, androidx.compose.ui.Modifier.fillMaxSize(), null, null, 0, 0.0F, null, null,
                    false, false, null, null,
                    app.compose.ComposeBridges.composableLambda(composer, -1835096495, l0.h_2(paddingValues, 6)),
                    composer, 48, 384, 4092
                )
            }
        }
    }

    /**
     * Mode 11 uses the player_stats title and a gn.y_2 target. Any other mode, reached here
     * through 12, uses the team_stats title and a gn.v1_2 target. Both take the subtitle resource
     * id from the target's d.b and pass its a_3.
     */
    fun statsItem(itemScope: l0.b_2, composer: androidx.compose.runtime.Composer, changed: Int) {
        when (mode) {
            11 -> {
                // Skipping happens only when bit 4 is set, bits 0 and 6 are clear, and the
                // composer is skipping. The composer is never asked whether itemScope changed.
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val title = composer.compose { androidx.compose.ui.res.stringResource(R.string.player_stats) }
                val stats = target as gn.y_2
                val subtitle = composer.compose { androidx.compose.ui.res.stringResource(stats.d.b) }
                val loading = stats.a_3
                val background = ck.a_2.e
                val radius = 8f
                // The border is 1 dp wide and rounds only the two top corners by 8 dp, so the
                // bottom corners stay square.
                gc.n_2.i(
                    0, 0, composer,
                    androidx.compose.ui.Modifier.border(Dp(1f), background, androidx.compose.foundation.shape.RoundedCornerShape(topStart = Dp(radius), topEnd = Dp(radius))),
                    title, subtitle, loading
                )
            }

            else -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val title = composer.compose { androidx.compose.ui.res.stringResource(R.string.team_stats) }
                val stats = target as gn.v1_2
                val subtitle = composer.compose { androidx.compose.ui.res.stringResource(stats.d.b) }
                val loading = stats.a_3
                val background = ck.a_2.e
                val radius = 8f
                gc.n_2.i(
                    0, 0, composer,
                    androidx.compose.ui.Modifier.border(Dp(1f), background, androidx.compose.foundation.shape.RoundedCornerShape(topStart = Dp(radius), topEnd = Dp(radius))),
                    title, subtitle, loading
                )
            }
        }
    }

    /**
     * Both modes call u on the measurable once and build the result from the placeable's b and c.
     * Mode 0 attaches a t_2 that carries the target, and other modes attach a z_2 with 0.
     */
    fun measure(scope: androidx.compose.ui.layout.MeasureScope, measurable: androidx.compose.ui.layout.Measurable, constraints: Long): e2.m0_2 {
        return when (mode) {
            0 -> {
                val placeable = measurable.u(constraints)
                scope.v(placeable.b, placeable.c, emptyMap(), t_2(placeable, 1, target as j0_2))
            }

            else -> {
                val placeable = measurable.u(constraints)
                a.h_2.x(target)
                // When scope.X() returns true, no result is built and NullPointerException is
                // thrown.
                if (scope.X()) {
                    throw NullPointerException()
                }
                scope.v(placeable.b, placeable.c, emptyMap(), z_2(placeable, 0))
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (mode) {
            // Constraints is an inline value class, so its packed Long is extracted before measure
            // is called.
            0, 1 -> return measure(p1 as androidx.compose.ui.layout.MeasureScope, p2 as androidx.compose.ui.layout.Measurable, (p3 as androidx.compose.ui.unit.Constraints).value)

            // Mode 2 returns the target cast to c0.d0_2, inside an empty replace group.
            2 -> {
                val composerImpl = p2 as androidx.compose.runtime.Composer
                composerImpl.startReplaceGroup(438406499)
                val spec = target as c0.d0_2
                composerImpl.endReplaceGroup()
                return spec
            }

            3, 5, 6, 7 -> return composeModifier(p1 as androidx.compose.ui.Modifier, p2 as androidx.compose.runtime.Composer)

            // Mode 4 always sets the materialized target modifier on the node. The composite key
            // hash is written only while the node is being inserted or when the remembered hash
            // differs from the current one.
            4 -> {
                val updater = (p1 as z0.n2_2).a
                val composer = p2 as androidx.compose.runtime.Composer
                val compositeKeyHash = (composer as androidx.compose.runtime.Composer).compoundKeyHash
                val materialized = f8.i0_2.B(composer, target as androidx.compose.ui.Modifier)
                val updaterImpl = updater as androidx.compose.runtime.Composer
                updaterImpl.startReplaceGroup(509942095)
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(updaterImpl).set(materialized, androidx.compose.ui.node.ComposeUiNode.SetModifier)
                val setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                if (updaterImpl.inserting || updaterImpl.rememberedValue() != compositeKeyHash) {
                    outline.ComposeOutlines.updateCompositeKeyHash(compositeKeyHash, updaterImpl, compositeKeyHash, setCompositeKeyHash)
                }
                updaterImpl.endReplaceGroup()
                return Unit
            }

            8 -> {
                val action = p2 as String
                val deeplink = p3 as String
                var handled = false
                // Returns true only when the action is exactly "Deeplink". In that case the player
                // is dismissed before the target receives the deeplink string. Every other action
                // returns false and has no effect.
                if (action == "Deeplink") {
                    BlazeSDK.dismissPlayer()
                    (target as gj.c_2).a(deeplink)
                    handled = true
                }
                return handled
            }

            9 -> {
                val rowScope = p1 as androidx.compose.foundation.layout.RowScope
                val composer = p2 as androidx.compose.runtime.Composer
                var flags = (p3 as Number).toInt()
                // Same check as in paddedContent: the composer is asked about rowScope only when
                // the caller left bits 1 to 3 unset.
                if ((flags and 0xe) == 0) {
                    flags = flags or (if ((composer as androidx.compose.runtime.Composer).changed(rowScope)) 4 else 2)
                }
                if ((flags and 0x5b) == 18) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                (target as (Any?, Any?, Any?) -> Any?).invoke(rowScope, composer, flags and 0xe)
                return Unit
            }

            10 -> {
                paddedContent(p1 as androidx.compose.foundation.layout.PaddingValues, p2 as androidx.compose.runtime.Composer, (p3 as Number).toInt())
                return Unit
            }

            11, 12 -> {
                statsItem(p1 as l0.b_2, p2 as androidx.compose.runtime.Composer, (p3 as Number).toInt())
                return Unit
            }

            else -> {
                // Any mode not listed, such as 13, ends up in paddedContent's pager branch,
                // because only mode 10 has its own branch there.
                paddedContent(p1 as androidx.compose.foundation.layout.PaddingValues, p2 as androidx.compose.runtime.Composer, (p3 as Number).toInt())
                return Unit
            }
        }
    }
}
