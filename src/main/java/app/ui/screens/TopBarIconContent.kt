/*
 * Supplies top bar pieces as two-argument lambdas over a Composer and changed flags, with eight
 * explicit kinds plus a fallback. invoke casts the arguments and calls renderContent, which first
 * may skip and otherwise draws one thing. Kinds 0 to 3 call CommonUi top bars with fixed sample
 * arguments and no-op callbacks. Kinds 4 and 5 draw the splash logo image at two sizes, and kind
 * 6, kind 7 and every other kind draw the left arrow icon. The companion shares instances for
 * kinds 4 to 7 only.
 */
package app.ui.screens

import com.drametor.spl.R
import common.CommonUi
import app.functions.k_2
import f8.i0_2
import features.FeatureScreens
import kotlin.jvm.internal.Lambda
import kotlin.Function2
import app.ui4.y2_2
import kotlin.Unit
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.Dp
import app.compose.compose

/** Top bar previews, logo images and back arrow icons. */
class TopBarIconContent(@JvmField val kind: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * contentScale from k_2.c is used only by the two logo branches, and modifier is the base
     * chain they size.
     */
    fun renderContent(composer: androidx.compose.runtime.Composer, changed: Int) {
        val contentScale = k_2.c
        val modifier = androidx.compose.ui.Modifier
        when (kind) {
            0 -> {
                // Skip when the composer reports nothing changed
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // The flags passed on are the literals 6 and 0, not the incoming changed value, so
                // the callee never receives the caller's bits.
                CommonUi.mainLogoTopBar(TopBarComposables.previewActions, composer, 6, 0)
                return
            }
            1 -> {
                // Same test as above: changed = 6 gives 6 and 0xb = 2, so a skipping composer
                // returns early. changed = 4 gives 0 and draws.
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Sample arguments: the literal text Title and a null second argument.
                CommonUi.titleTopBar("Title", null, composer, 6, 2)
                return
            }
            2 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Passes NoOpCallback.INSTANCE, whose invoke only returns Unit.
                CommonUi.navigationTopBar(NoOpCallback.INSTANCE, composer, 6, 0)
                return
            }
            3 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // The title goes through FeatureScreens.asTitle first, and the callback is the
                // second NoOpCallback instance, which behaves like the first.
                CommonUi.backTitleTopBar(FeatureScreens.asTitle("Title"), NoOpCallback.INSTANCE_2, null, composer, 54, 4)
                return
            }
            4 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Kind 4 sizes the logo to 48 dp and labels it with R.string.img_logo_top_bar.
                // Kind 5 below uses 40 dp and a separate string, with the same drawable and scale.
                val logoModifier = CommonUi.withContentDescription(R.string.img_logo_top_bar, 6, composer,
                        modifier.size(Dp(48f)))
                // The Image gets a null contentDescription, and only logoModifier carries the
                // string resource given above.
                composer.compose { androidx.compose.foundation.Image(painter = app.compose.ComposeBridges.painterResource(R.drawable.ic_splash_logo, composer), contentDescription = null, modifier = logoModifier, contentScale = contentScale) }
                return
            }
            5 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val logoModifier = CommonUi.withContentDescription(R.string.img_logo_navigation_top_bar, 6, composer,
                        modifier.size(Dp(40f)))
                composer.compose { androidx.compose.foundation.Image(painter = app.compose.ComposeBridges.painterResource(R.drawable.ic_splash_logo, composer), contentDescription = null, modifier = logoModifier, contentScale = contentScale) }
                return
            }
            6 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Kinds 6, 7 and the fallback are identical: the ic_arrow_left drawable with a
                // null description and the same literal arguments. A change to one needs the
                // others checked.
                app.compose.ComposeBridges.icon(app.compose.ComposeBridges.painterResource(R.drawable.ic_arrow_left, composer), null, null, 0L, composer, 56, 12)
                return
            }
            7 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                app.compose.ComposeBridges.icon(app.compose.ComposeBridges.painterResource(R.drawable.ic_arrow_left, composer), null, null, 0L, composer, 56, 12)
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
                app.compose.ComposeBridges.icon(app.compose.ComposeBridges.painterResource(R.drawable.ic_arrow_left, composer), null, null, 0L, composer, 56, 12)
                return
            }
        }
    }

    /**
     * All branches are the same cast and call, and kind is only read inside renderContent. The
     * result is always Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit
        when (kind) {
            0 -> {
                renderContent(p1 as androidx.compose.runtime.Composer, (p2 as Number).toInt())
                return unit
            }
            1 -> {
                renderContent(p1 as androidx.compose.runtime.Composer, (p2 as Number).toInt())
                return unit
            }
            2 -> {
                renderContent(p1 as androidx.compose.runtime.Composer, (p2 as Number).toInt())
                return unit
            }
            3 -> {
                renderContent(p1 as androidx.compose.runtime.Composer, (p2 as Number).toInt())
                return unit
            }
            4 -> {
                renderContent(p1 as androidx.compose.runtime.Composer, (p2 as Number).toInt())
                return unit
            }
            5 -> {
                renderContent(p1 as androidx.compose.runtime.Composer, (p2 as Number).toInt())
                return unit
            }
            6 -> {
                renderContent(p1 as androidx.compose.runtime.Composer, (p2 as Number).toInt())
                return unit
            }
            7 -> {
                renderContent(p1 as androidx.compose.runtime.Composer, (p2 as Number).toInt())
                return unit
            }
            else -> {
                renderContent(p1 as androidx.compose.runtime.Composer, (p2 as Number).toInt())
                return unit
            }
        }
    }

    /**
     * Kinds 0 to 3 have no shared instance here and must be built with the constructor.
     */
    companion object {
        @JvmField
        val Variant4: TopBarIconContent = TopBarIconContent(4)

        @JvmField
        val Variant5: TopBarIconContent = TopBarIconContent(5)

        @JvmField
        val Variant6: TopBarIconContent = TopBarIconContent(6)

        @JvmField
        val Variant7: TopBarIconContent = TopBarIconContent(7)
    }
}
