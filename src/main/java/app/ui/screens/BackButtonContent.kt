/*
 * Draws a back icon button as a two-argument lambda over a Composer and changed flags, with two
 * layouts chosen by kind. invoke casts the arguments and calls renderBackButton, which may skip.
 * Otherwise it remembers a CallbackLambda that wraps onClick, so the handler keeps its identity
 * across recompositions, and passes it to AppComponents.iconButton. Kind 0 uses a padded 24 dp
 * icon and passes no colors. Every other kind uses a 48 dp button with colors built from values
 * read through composer.consume.
 */
package app.ui.screens

import callbacks.CallbackLambda
import com.drametor.spl.R
import common.CommonUi
import components.AppComponents
import kotlin.jvm.internal.Lambda
import kotlin.Function2
import androidx.compose.ui.graphics.Color
import app.ui4.c2_2
import app.ui4.u1_2
import app.ui4.w1_2
import app.ui4.w2_2
import kotlin.Unit
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.padding

/** Back navigation icon buttons that invoke [onClick]. */
class BackButtonContent(
    @JvmField val onClick: Function0<*>,
    @JvmField val kind: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    fun renderBackButton(composer: androidx.compose.runtime.Composer, changed: Int) {
        val empty = androidx.compose.runtime.Composer.Empty
        val modifierCompanion = androidx.compose.ui.Modifier
        val kind = this.kind
        val onClick = this.onClick
        when (kind) {
            0 -> {
                // Skip check: changed = 2 gives 2 and 0xb = 2, so a skipping composer closes the
                // group and nothing is drawn. changed = 4 gives 0 and draws.
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val composerImpl = composer as Composer
                composerImpl.startReplaceGroup(1923183959)
                // Remembered click handler, recreated only when onClick changes
                val invalid = composerImpl.changed(onClick)
                var cached: Any? = composerImpl.rememberedValue()
                // Composer.Empty means nothing is remembered yet, so the first pass always builds
                // the wrapper. Later passes rebuild it only when changed(onClick) reports a new
                // onClick.
                if (invalid || cached === empty) {
                    cached = CallbackLambda(onClick, 16)
                    composerImpl.updateRememberedValue(cached)
                }
                val onBackClick = cached as Function0<*>
                composerImpl.endReplaceGroup()
                // The content description comes from R.string.btn_navigation_back_all, and the 24
                // dp size is chained after the modifier returned by withContentDescription.
                AppComponents.iconButton(onBackClick,
                        CommonUi.withContentDescription(R.string.btn_navigation_back_all, 6,
                        composerImpl, modifierCompanion.padding(start = Dp(12f))).size(Dp(24f)),
                        false, null, null, TopBarComposables.backIcon, composerImpl, 196608, 28)
                return
            }
            else -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val composerImpl = composer as Composer
                composerImpl.startReplaceGroup(2025179605)
                val invalid = composerImpl.changed(onClick)
                var cached: Any? = composerImpl.rememberedValue()
                if (invalid || cached === empty) {
                    cached = CallbackLambda(onClick, 17)
                    composerImpl.updateRememberedValue(cached)
                }
                val onBackClick = cached as Function0<*>
                composerImpl.endReplaceGroup()
                val modifier = CommonUi.withContentDescription(
                        R.string.btn_navigation_back_all, 6, composerImpl, modifierCompanion).size(Dp(48f))
                val colorSchemeLocal = w1_2.a
                // The b field of the u1_2 read from w1_2.a becomes the enabled content color, and
                // its copy at alpha 0.38 is the disabled one.
                val contentColor = (composerImpl.consume(colorSchemeLocal) as u1_2).b
                composerImpl.startReplaceGroup(999008085)
                val transparent = androidx.compose.ui.graphics.Color.Unspecified
                val disabledContentColor = (contentColor).copy(alpha = 0.38f)
                val colorScheme = composerImpl.consume(colorSchemeLocal) as u1_2
                composerImpl.startReplaceGroup(1437915677)
                // Default icon button colors are cached on the color scheme
                var defaultColors = colorScheme.Q
                // Built once: on first use the defaults are made from Color.Transparent container
                // slots and the color read from c2_2.a. They are then stored in Q, so later calls
                // reuse that object instead of allocating again.
                if (defaultColors == null) {
                    val localContentColor = (composerImpl.consume(c2_2.a) as r1.s_2).a
                    val containerColor = androidx.compose.ui.graphics.Color.Transparent
                    defaultColors = w2_2(containerColor, localContentColor, containerColor, (localContentColor).copy(alpha = 0.38f))
                    colorScheme.Q = defaultColors
                }
                composerImpl.endReplaceGroup()
                // Despite its name, transparent holds Color.Unspecified. It fills both container
                // slots passed to defaultColors.a, while the content and disabled slots take the
                // colors computed above.
                val colors = defaultColors.a(transparent, contentColor, transparent, disabledContentColor)
                // Closes the outer group opened before the color lookup. The inner group was
                // closed just before this, which keeps the nesting balanced.
                composerImpl.endReplaceGroup()
                AppComponents.iconButton(onBackClick, modifier, false, colors, null, TopBarComposables.navigationBackIcon,
                        composerImpl, 196608, 20)
                return
            }
        }
    }

    /**
     * Both branches are the same: p1 must be a Composer and p2 a Number, or the casts throw before
     * anything draws. The result is always Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit
        when (kind) {
            0 -> {
                renderBackButton(p1 as androidx.compose.runtime.Composer, (p2 as Number).toInt())
                return unit
            }
            else -> {
                renderBackButton(p1 as androidx.compose.runtime.Composer, (p2 as Number).toInt())
                return unit
            }
        }
    }
}
