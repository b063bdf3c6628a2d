/*
 * Renders small Compose pieces of a section screen from a single three-argument lambda. invoke
 * dispatches on variant: it builds a remembered CallbackModifier for variant 0, an icon button for
 * variant 1, and hands every other variant to content along with the LazyItemScope, composer and
 * change flags. Each piece derives its click callbacks from item and looks them up in the
 * composer's remembered slot inside a replaceable group with its own key. The group structure must
 * therefore stay the same across recompositions. Variant 0 returns the modifier itself; all others
 * return Unit.
 */
package app.boxlayout

import app.flow.ArticleActionKeys
import callbacks.CallbackFactory
import com.drametor.spl.R
import common.DateUtils
import app.player.compose.ComponentsKt
import functions.ActionCallback
import graphics.ColorValue
import graphics.DefaultShape
import kotlin.jvm.internal.Lambda
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import sections.SectionContent
import shapes.CornerShapes
import kotlin.Unit
import support.Helpers
import text.TextResources
import androidx.compose.ui.Modifier
import widgets.HeaderWidgets
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.background
import androidx.compose.ui.draw.clip

// Content of a lazy-list item or top-bar action; [variant] selects which one is rendered.
class SectionItemContent(
    @JvmField val variant: Int,
    @JvmField val item: Function1<Any?, Any?>
) : Lambda<Any?>(3), ActionCallback<Any?, Any?, Any?, Any?> {

    /**
     * invoke calls this for every variant except 0 and 1. Each branch first tries to skip: when
     * the change flags masked with 0x51 equal 16 and the composer is skipping, the rest of the
     * group is skipped and nothing is emitted.
     */
    fun content(scope: LazyItemScope, composer: Composer, changed: Int) {
        val empty = Composer.Empty
        val modifierCompanion = Modifier
        when (variant) {
            2 -> {
                if ((changed and 0x51) == 16) {
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val f = 10f
                // The header is clipped to a corner shape built from 10f, 10f, 0 and 0, filled
                // with ColorValue.BASE_COLOR and padded 8dp on both sides. clip comes before
                // background, so the fill follows the clipped shape.
                val modifier = modifierCompanion.clip(CornerShapes.create(f, f, 0.0F, 0.0F, 12)).background(ColorValue.BASE_COLOR, DefaultShape.INSTANCE).padding(horizontal = Dp(8f))
                val impl = composer as Composer
                impl.startReplaceableGroup(-52488913)
                val changedItem = impl.changed(item)
                val remembered = impl.rememberedValue()
                // The remembered value is used unless item changed or the slot still holds
                // Composer.Empty, in which case CallbackFactory.create builds a new callback from
                // item. Either way the value must be a Function0, or the cast fails.
                val callback = (if (changedItem || remembered === empty) CallbackFactory.create(14, item, impl) else remembered) as Function0<Any?>
                impl.endReplaceableGroup()
                HeaderWidgets.header(0, 0, impl, modifier, callback)
                return
            }
            3 -> {
                if ((changed and 0x51) == 16) {
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // The more button receives item and the text looked up for
                // R.string.con_links_section_more; the 8dp padded modifier is passed along into
                // that lookup call.
                ComponentsKt.moreButton(
                    item,
                    TextResources.stringOf(
                        R.string.con_links_section_more, 6, composer,
                        modifierCompanion.padding(Dp(8f))
                    ),
                    composer, 0, 0
                )
                return
            }
            4 -> {
                if ((changed and 0x51) == 16) {
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // The link list for item is laid out with 8dp horizontal padding.
                SectionContent.linkList(item, modifierCompanion.padding(horizontal = Dp(8f)), composer, 48, 0)
                return
            }
            5 -> {
                if ((changed and 0x51) == 16) {
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val impl = composer as Composer
                impl.startReplaceableGroup(2086596346)
                val changedItem = impl.changed(item)
                val remembered = impl.rememberedValue()
                // Variants 5 and 6 differ only in the group key and the selector passed to
                // Helpers.callback (11 versus 12); both render the same action item with the
                // resulting callback.
                val callback = (if (changedItem || remembered === empty) Helpers.callback(11, item, impl) else remembered) as Function0<Any?>
                impl.endReplaceableGroup()
                DateUtils.actionItem(callback, impl, 0)
                return
            }
            6 -> {
                if ((changed and 0x51) == 16) {
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val impl = composer as Composer
                impl.startReplaceableGroup(2064930742)
                val changedItem = impl.changed(item)
                val remembered = impl.rememberedValue()
                val callback = (if (changedItem || remembered === empty) Helpers.callback(12, item, impl) else remembered) as Function0<Any?>
                impl.endReplaceableGroup()
                DateUtils.actionItem(callback, impl, 0)
                return
            }
            7 -> {
                if ((changed and 0x51) == 16) {
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Builds two callbacks from item, each in its own replaceable group with a
                // distinct key so their remembered slots stay apart, and passes them to a button
                // row with 16dp bottom padding.
                val modifier = modifierCompanion.padding(bottom = Dp(16f))
                val impl = composer as Composer
                impl.startReplaceableGroup(-2114024068)
                val changedItem = impl.changed(item)
                val remembered = impl.rememberedValue()
                val callback = (if (changedItem || remembered === empty) Helpers.callback(14, item, impl) else remembered) as Function0<Any?>
                impl.endReplaceableGroup()
                impl.startReplaceableGroup(-2114023971)
                val changedItem1 = impl.changed(item)
                val remembered1 = impl.rememberedValue()
                val callback1 = (if (changedItem1 || remembered1 === empty) Helpers.callback(15, item, impl) else remembered1) as Function0<Any?>
                impl.endReplaceableGroup()
                ComponentsKt.buttonRow(modifier, callback, callback1, impl, 6, 0)
                return
            }
            else -> {
                if ((changed and 0x51) == 16) {
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Same layout as variant 7, but with selectors 17 and 18 and different group keys.
                // This branch also serves any variant not listed above, such as 8 or a negative
                // value.
                val modifier = modifierCompanion.padding(bottom = Dp(16f))
                val impl = composer as Composer
                impl.startReplaceableGroup(-2114024039)
                val changedItem = impl.changed(item)
                val remembered = impl.rememberedValue()
                val callback = (if (changedItem || remembered === empty) Helpers.callback(17, item, impl) else remembered) as Function0<Any?>
                impl.endReplaceableGroup()
                impl.startReplaceableGroup(-2114023944)
                val changedItem1 = impl.changed(item)
                val remembered1 = impl.rememberedValue()
                val callback1 = (if (changedItem1 || remembered1 === empty) Helpers.callback(18, item, impl) else remembered1) as Function0<Any?>
                impl.endReplaceableGroup()
                ComponentsKt.buttonRow(modifier, callback, callback1, impl, 6, 0)
                return
            }
        }
    }

    /**
     * Arguments are positional: o is the item scope, o1 the composer and o2 the change flags as a
     * Number. Variants 0 and 1 ignore o.
     */
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        val empty = Composer.Empty
        val unit = Unit.INSTANCE
        return when (variant) {
            0 -> {
                val impl = o1 as Composer
                // The outer group wraps the remember group, and the two end in reverse order
                // before the modifier is returned.
                impl.startReplaceableGroup(-1608161351)
                impl.startReplaceableGroup(1157296644)
                val changedItem = impl.changed(item)
                var remembered = impl.rememberedValue()
                // A new CallbackModifier is stored with updateRememberedValue, so later
                // compositions with the same item get the stored instance back.
                if (changedItem || remembered === empty) {
                    remembered = CallbackModifier(item)
                    impl.updateRememberedValue(remembered)
                }
                impl.endReplaceableGroup()
                val modifier = remembered as CallbackModifier
                impl.endReplaceableGroup()
                modifier
            }
            1 -> {
                val composer = o1 as Composer
                val changed = (o2 as Number).toInt()
                if ((changed and 0x51) == 16) {
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return unit
                    }
                }
                val impl = composer as Composer
                impl.startReplaceableGroup(-1259121824)
                val changedItem = impl.changed(item)
                val remembered = impl.rememberedValue()
                // Same remember pattern with CallbackFactory selector 4. The callback drives an
                // icon button sized 24dp square with 12dp end padding and
                // ArticleActionKeys.content as its content.
                val callback = (if (changedItem || remembered === empty) CallbackFactory.create(4, item, impl) else remembered) as Function0<Any?>
                impl.endReplaceableGroup()
                DateUtils.iconButton(
                    callback,
                    Modifier.padding(end = Dp(12f)).size(Dp(24f)),
                    false, null, null, ArticleActionKeys.content, impl, 196656, 28
                )
                unit
            }
            2 -> {
                // Every branch from here on makes the same call; the variant field alone decides
                // what content renders.
                content(o as LazyItemScope, o1 as Composer, (o2 as Number).toInt())
                unit
            }
            3 -> {
                content(o as LazyItemScope, o1 as Composer, (o2 as Number).toInt())
                unit
            }
            4 -> {
                content(o as LazyItemScope, o1 as Composer, (o2 as Number).toInt())
                unit
            }
            5 -> {
                content(o as LazyItemScope, o1 as Composer, (o2 as Number).toInt())
                unit
            }
            6 -> {
                content(o as LazyItemScope, o1 as Composer, (o2 as Number).toInt())
                unit
            }
            7 -> {
                content(o as LazyItemScope, o1 as Composer, (o2 as Number).toInt())
                unit
            }
            else -> {
                content(o as LazyItemScope, o1 as Composer, (o2 as Number).toInt())
                unit
            }
        }
    }
}
