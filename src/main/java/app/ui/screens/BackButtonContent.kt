package app.ui.screens

import callbacks.CallbackLambda
import com.drametor.spl.R
import common.CommonUi
import components.AppComponents
import kotlin.jvm.internal.Lambda
import kq.n_2
import r1.s_2
import app.ui4.c2_2
import app.ui4.u1_2
import app.ui4.w1_2
import app.ui4.w2_2
import yp.a0_2
import z0.r_2

/** Back navigation icon buttons that invoke [onClick]. */
class BackButtonContent(
    @JvmField val onClick: Function0<*>,
    @JvmField val kind: Int,
) : Lambda<Any?>(2), n_2 {

    /**
     * Kind 0 draws the back icon with a 12 start padding at size 24. Other kinds draw the
     * navigation back icon at 48 with transparent containers.
     */
    fun renderBackButton(composer: z0.n_2, changed: Int) {
        val empty = z0.m_2.b
        val modifierCompanion = l1.n_2.b
        val kind = this.kind
        val onClick = this.onClick
        when (kind) {
            0 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as r_2
                    if (composerImpl.B()) {
                        composerImpl.P()
                        return
                    }
                }
                val composerImpl = composer as r_2
                composerImpl.U(1923183959)
                // Remembered click handler, recreated only when onClick changes
                val invalid = composerImpl.g(onClick)
                var cached: Any? = composerImpl.K()
                // cached === empty means nothing is stored in this slot yet, so the first
                // composition always creates the handler.
                if (invalid || cached === empty) {
                    cached = CallbackLambda(onClick, 16)
                    // Storing it lets later passes reuse the same handler instead of allocating
                    // one.
                    composerImpl.g0(cached)
                }
                val onBackClick = cached as Function0<*>
                // Closes the group opened by U. Dropping either call unbalances the groups.
                composerImpl.t(false)
                AppComponents.iconButton(onBackClick,
                        androidx.compose.foundation.layout.d_2.j(CommonUi.withContentDescription(R.string.btn_navigation_back_all, 6,
                        composerImpl, androidx.compose.foundation.layout.a_2.u(modifierCompanion, 12f, 0.0f, 0.0f, 0.0f, 14)), 24f),
                        false, null, null, TopBarComposables.backIcon, composerImpl, 196608, 28)
                return
            }
            else -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as r_2
                    if (composerImpl.B()) {
                        composerImpl.P()
                        return
                    }
                }
                val composerImpl = composer as r_2
                composerImpl.U(2025179605)
                val invalid = composerImpl.g(onClick)
                var cached: Any? = composerImpl.K()
                if (invalid || cached === empty) {
                    cached = CallbackLambda(onClick, 17)
                    composerImpl.g0(cached)
                }
                val onBackClick = cached as Function0<*>
                composerImpl.t(false)
                val modifier = androidx.compose.foundation.layout.d_2.j(CommonUi.withContentDescription(
                        R.string.btn_navigation_back_all, 6, composerImpl, modifierCompanion), 48f)
                val colorSchemeLocal = w1_2.a
                val contentColor = (composerImpl.m(colorSchemeLocal) as u1_2).b
                composerImpl.U(999008085)
                val transparent = s_2.h
                // Disabled content uses the content color at 0.38 alpha.
                val disabledContentColor = s_2.b(contentColor, 0.38f)
                val colorScheme = composerImpl.m(colorSchemeLocal) as u1_2
                composerImpl.U(1437915677)
                // Default icon button colors are cached on the color scheme
                var defaultColors = colorScheme.Q
                // Built on first use and kept on this scheme object, so later calls reuse it until
                // the scheme is replaced.
                if (defaultColors == null) {
                    val localContentColor = (composerImpl.m(c2_2.a) as s_2).a
                    val containerColor = s_2.g
                    defaultColors = w2_2(containerColor, localContentColor, containerColor, s_2.b(localContentColor, 0.38f))
                    colorScheme.Q = defaultColors
                }
                composerImpl.t(false)
                // Both containers are transparent. Only the content colors come from the scheme.
                val colors = defaultColors.a(transparent, contentColor, transparent, disabledContentColor)
                // Closes the outer colors group; the inner cache group was closed just above.
                composerImpl.t(false)
                AppComponents.iconButton(onBackClick, modifier, false, colors, null, TopBarComposables.navigationBackIcon,
                        composerImpl, 196608, 20)
                return
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = a0_2.a
        when (kind) {
            0 -> {
                renderBackButton(p1 as z0.n_2, (p2 as Number).toInt())
                return unit
            }
            else -> {
                renderBackButton(p1 as z0.n_2, (p2 as Number).toInt())
                return unit
            }
        }
    }
}
